/*
 * Hosts the app's navigation graph and the screen-wide services the fragments rely on. At startup
 * it stores a device id for crash and analytics reporting, picks the first screen from a stored
 * terms flag, and ties the progress dialog to the shared loading flag. It also registers two local
 * broadcast receivers, one for new notifications and one for new push tokens, and loads a banner
 * ad. On every resume it asks the server for unread notifications. Notification extras that arrive
 * through onNewIntent open a comment or topic screen. The DEVICE_UUID preference is written lazily
 * by both setCrashUserId and getRequestParams, so whichever runs first stores it.
 */
package brite.pandoraBox.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import brite.pandoraBox.BuildConfig
import brite.pandoraBox.R
import brite.pandoraBox.ads.AdBannerManager
import brite.pandoraBox.ads.AdUtils
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.databinding.ActMainLayoutBinding
import brite.pandoraBox.dialog.DialogError
import brite.pandoraBox.dialog.DialogProgress
import brite.pandoraBox.fragment.FrmHomeDirections
import brite.pandoraBox.utils.AppUtils
import brite.pandoraBox.utils.FirebaseAnalyticsHelper
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.ViewSize
import brite.pandoraBox.viewmodel.MainViewModel
import brite.pandoraBox.viewmodel.ShareViewModel
import brite.pandoraBox.viewmodel.WelcomeViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity  : Hilt_MainActivity<ActMainLayoutBinding>(){

    /**
     * Created on first use and then reused, so at most one error dialog exists per activity.
     */
    private var mDialogError: DialogError? = null
    // Scale relative to a 390 x 844 design
    private var scaleValue: Float = 0.0f
        get() {
            // Zero means the value has not been computed yet. On a 1080 px wide screen the first
            // read stores 1080 / 390 ≈ 2.77. If widthPixels were 0, the value would be recomputed
            // on every read.
            if(field == 0.0f){
                scaleValue = resources.displayMetrics.widthPixels * 1.0f / 390
            }
            return field
        }

    private var scaleValueHeight: Float = 0.0f
        get() {
            if(field == 0.0f) {
                // For example, a 2340 px tall screen gives 2340 / 844 ≈ 2.77.
                scaleValueHeight = resources.displayMetrics.heightPixels * 1.0f / 844
            }
            return field
        }

    private var dialogProgress: DialogProgress? = null
    /**
     * These view models are scoped to the activity, so they outlive fragment changes and
     * configuration changes.
     */
    private val shareViewModel : ShareViewModel by viewModels()
    private val welcomeViewModel : WelcomeViewModel by viewModels()
    private val mViewModel : MainViewModel by viewModels()

    /**
     * Kept so onDestroy can unregister the token receiver. It stays null until listenerNewToken
     * runs.
     */
    private var mTokenReceiver: BroadcastReceiver? = null

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any "notify-receive-listener" broadcast marks notifications unread, whatever the
            // intent carries.
            shareViewModel.setNotifyUnread(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so DEVICE_UUID is stored before any request parameters are built.
        setCrashUserId()
        navigationApp()
        observerShowLoading()
        listenerNewToken()

        listenerNewNotification()
        loadAd()
        observerNewNotification()
    }

    private fun observerNewNotification(){
        // Only SUCCESS results are handled. lastId falls back to -1 when data is null. The unread
        // flag is only ever set here, never cleared.
        mViewModel.detectNewNotificationResult.observe(this){
            if(it.status == ApiResult.Status.SUCCESS){
                shareViewModel.lastId = it.data?.lastestId ?: -1L
                if((it.data?.total ?: 0) > 0){
                    shareViewModel.setNotifyUnread(true) // co thong bao moi
                }
            }
        }
    }

    /**
     * Called on every resume. It sends the stored LASTEST_ID_NOTIFICATION as text ("-1" when none
     * is stored). Any failure while building the request is printed and ignored.
     */
    private fun callApiDetectNewNotification(){
        try {
            val params = getRequestParams()
            val lastId = PrefManager.getInstance(this).getLong("LASTEST_ID_NOTIFICATION", -1L)
            params["lastestId"] = lastId.toString()
            mViewModel.requestDetectNewNotification(params)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setCrashUserId() {
        // An empty stored value counts as missing. If getAndroidId returns null, an empty string
        // is stored, so the lookup is retried on the next launch.
        val uuid = PrefManager.getInstance(this).getString("DEVICE_UUID", "")
        val mUserUUID = if (uuid.isEmpty()) {
            val android_id = AppUtils.getAndroidId(this) ?: ""
            PrefManager.getInstance(this).writeString("DEVICE_UUID", android_id)
            android_id
        } else {
            uuid
        }
        Firebase.crashlytics.setUserId(mUserUUID)
        val analyticsHelper = FirebaseAnalyticsHelper(this)
        analyticsHelper.setUserId(mUserUUID)
    }

    override fun onNewIntent(intent: Intent) {
        var extras : Bundle? = null
        if(intent != null){
            // Extras are routed before super.onNewIntent. Intents without extras change nothing.
            extras = intent.extras
        }
        if(extras != null){
            getDataFromNotification(extras)
        }
        super.onNewIntent(intent)
    }

    /**
     * Each key becomes "" when it is missing or null. For example, idComment "0", idCommentReply
     * "57" and idTopic "12" call showDetailComment(57, 12, ranking). If idTopic is non-numeric, it
     * becomes 0.
     */
    private fun getDataFromNotification(extras: Bundle) {
        var topicId = ""
        if (extras.containsKey("idTopic")) {
            topicId = extras.getString("idTopic") ?: ""
        }
        var commentReplyId = ""
        if (extras.containsKey("idCommentReply")) {
            commentReplyId = extras.getString("idCommentReply") ?: ""
        }
        var commentId = ""
        if (extras.containsKey("idComment")) {
            commentId = extras.getString("idComment") ?: ""
        }
        // A comment id wins over a reply id, and a reply id wins over a topic id. An empty value
        // or "0" counts as absent; a thread opened without a topic id gets 0.
        if (commentId.isNotEmpty() && commentId != "0") {
            showDetailComment(
                commentId.toLong(),
                topicId.toLongOrNull() ?: 0L, getString(R.string.str_ranking)
            )
        } else if (commentReplyId.isNotEmpty() && commentReplyId != "0") {
            showDetailComment(
                commentReplyId.toLong(),
                topicId.toLongOrNull() ?: 0L, getString(R.string.str_ranking)
            )
        } else if (topicId.isNotEmpty() && topicId != "0") {
            // The topic screen opens with the default oldFragment of -1.
            showDetailTopic(topicId, getString(R.string.str_ranking))
        }
    }

    /**
     * Stays registered for the activity's whole life.
     */
    private fun listenerNewNotification(){
        // Register to receive message events.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
            IntentFilter("notify-receive-listener"));
    }

    override fun setBinding(): ActMainLayoutBinding {
        return ActMainLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Truncates toward zero. On a 1080 px screen, a design size of 16 gives 44.3, which becomes
     * 44.
     */
    fun getSizeWithScale(sizeDesign: Double): Int {
        return (scaleValue * sizeDesign).toInt()
    }

    fun getSizeWithScaleFloat(sizeDesign: Double): Float {
        return (scaleValue * sizeDesign).toFloat()
    }

    /**
     * Both dimensions use the width factor, so the design aspect ratio is kept.
     */
    fun getRealSize(sizeDesign: ViewSize): ViewSize {
        return ViewSize(scaleValue.times(sizeDesign.width), scaleValue.times(sizeDesign.height))
    }

    /**
     * Uses the height factor. A design size of 100 on a 2340 px tall screen gives 277.
     */
    fun getHeightWithScale(sizeDesign: Double): Int {
        return (scaleValueHeight * sizeDesign).toInt()
    }

    fun openWeb(url: String) {
        try {
            // Errors such as having no app that handles the URL are printed and swallowed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // Errors from the ad manager are caught so that the receivers below are still
            // unregistered.
            AdBannerManager.getInstance().onDestroy()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Both receivers were registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        mTokenReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onPause() {
        // Ads pause before super.onPause and resume after super.onResume, mirroring the activity
        // lifecycle.
        AdBannerManager.getInstance().onPause()
        super.onPause()
    }

    fun updateStatusBarColor(color: String) {
        try {
            val window = this.window
            // This flag is needed for statusBarColor to take effect. Color.parseColor throws on a
            // malformed string such as "purple"; that error is caught below.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor(color)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requests dark status-bar icons. On API 30 and later the insets controller sets only the
     * light-status appearance bit. Older versions replace the whole systemUiVisibility value,
     * which also turns on light navigation-bar icons from O onward and drops any other flags.
     */
    fun setLightStatusBar() {
        try {
            if (Utils.isAndroidR()) {
                val wic = window.insetsController
                if (wic != null) {
                    wic.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                window.decorView.systemUiVisibility = if (Utils.isAndroidO()) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        AdBannerManager.getInstance().onResume()
        // Polls for new notifications each time the activity returns to the foreground.
        callApiDetectNewNotification()
    }

    private fun loadAd() {
        // MobileAds is initialised before the shared banner view is built. The banner is attached
        // only if the manager produced a layout. binding!! throws if the binding is null.
        MobileAds.initialize(this)
        AdUtils.setListTestDevice()
        AdBannerManager.getInstance().setAdView(this)
        val adLayout = AdBannerManager.getInstance().adLayout
        if(adLayout != null){
            binding!!.adView.addView(adLayout)
        }
    }

    fun clearLightStatusBar(){
        // Resets the bar to the main purple color before clearing the light appearance.
        updateStatusBarColor(resources.getString(R.color.colorPurpleMain))
        try {
            if (Utils.isAndroidR()) {
                val wic = window.insetsController
                if (wic != null) {
                    wic.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            // Runs after either branch, so the legacy light-status flag is cleared on the decor
            // view even on API 30 and later.
            var flags = window.decorView.systemUiVisibility // get current flag
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()// clear flag
            window.decorView.systemUiVisibility = flags
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun showDialogError(msg: String, callback: (() -> Unit)? = null) {
        // Each call replaces the callback, and passing null drops any earlier one. A dialog that
        // is already showing is dismissed and shown again with the new message.
        if(mDialogError == null) mDialogError = DialogError(this)
        mDialogError?.callback = callback
        if (mDialogError?.isShowing == true) mDialogError?.dismiss()
        mDialogError?.show(msg)
    }

    private fun listenerNewToken(){
        // Each "NEW_TOKEN" broadcast fetches the current push token and registers it with the
        // server.
        val messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callApiRegisterTokenPush()
            }
        }

        // Register to receive message events.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
            IntentFilter("NEW_TOKEN"));
        mTokenReceiver = messageReceiver
    }

    private fun callApiRegisterTokenPush() {
        try {
            // The token arrives asynchronously. A failed task or a null token sends nothing.
            // Otherwise the standard device parameters plus fibToken go to the welcome view model.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val mToken = task.result
                    if (mToken != null) {
                        val params = getRequestParams()
                        params["fibToken"] = mToken
                        welcomeViewModel.requestRegisterToken(params)
                    }
                }
            })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun navigationApp() {
        // The cast throws if nav_host_fragment is not a NavHostFragment. A missing ACCEPT_TERM
        // value is read through getBoolean with no default given.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.main_nav)
        val mStatusTerm = PrefManager.getInstance(this).getBoolean("ACCEPT_TERM")
        if (mStatusTerm){
            graph.setStartDestination(R.id.frmHome)
        }else{
            graph.setStartDestination(R.id.frmWelcome)
        }
        val navController = navHostFragment.navController
        // The launching intent's extras become the start destination's arguments.
        navController.setGraph(graph, intent.extras)
    }

    private fun observerShowLoading(){
        // true shows a non-cancelable progress dialog; false hides it.
        shareViewModel.isShowLoading.observe(this){
            if(it){
                showProgress(false)
            }else{
                hideProgress()
            }
        }
    }

    fun showWebView(url: String, title: String){
        val action = FrmHomeDirections.actionGlobalFrmWebView2(url, title)
        findNavController(R.id.nav_host_fragment).navigate(action)
    }

    fun showDetailTopic(id: String, title: String, oldFragment: Int = -1){
        // Stored in the shared view model before navigating, so the destination can read it.
        shareViewModel.oldFragment = oldFragment
        val actionDetail = FrmHomeDirections.actionGlobalFrmDetailTopic(id, title)
        findNavController(R.id.nav_host_fragment).navigate(actionDetail)
    }

    fun showDetailComment(id: Long,
                          idTopic: Long,
                          stringBack: String = ""
    ){
        val actionDetail = FrmHomeDirections.actionGlobalFrmCommentTopic(id, idTopic, stringBack)
        findNavController(R.id.nav_host_fragment).navigate(actionDetail)
    }

    /**
     * The JvmName keeps this getter from clashing with getRequestParams() on the JVM. Every read
     * builds a new map.
     */
    val requestParams: HashMap<String, String> @JvmName("requestParams") get() = getRequestParams()

    /**
     * Returns a fresh mutable map that callers extend with their own keys, such as lastestId or
     * fibToken. deviceType is always "2". deviceUUID follows the same store-on-first-use rule as
     * setCrashUserId.
     */
    fun getRequestParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["apiKey"] = ApiConst.API_KEY
        params["appVersion"] = BuildConfig.VERSION_NAME
        params["deviceType"] = "2"
        var deviceUUID = PrefManager.getInstance(this).getString("DEVICE_UUID", "")
        if (deviceUUID.isEmpty()) {
            val android_id = AppUtils.getAndroidId(this) ?: ""
            PrefManager.getInstance(this).writeString("DEVICE_UUID", android_id)
            deviceUUID = android_id
        }
        params["deviceUUID"] = deviceUUID
        return params
    }

    fun showProgress(cancelAble: Boolean){
        try {
            if(dialogProgress == null) {
                dialogProgress = DialogProgress(this)
            }
            // Returning while the dialog is already showing stops repeated true loading values
            // from stacking dialogs.
            if(dialogProgress!!.isShowing) return
            dialogProgress?.show(cancelAble)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun hideProgress(){
        try {
            // Does nothing if no dialog was ever created. The dialog is dismissed first, then its
            // animation is stopped.
            dialogProgress?.dismiss()
            dialogProgress?.stopAnimation()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
