/*
 * Gives each screen fragment a data-binding view lifecycle. onCreateView inflates getLayout(),
 * hands the binding to loadControlsAndResize and sets the status bar color, and onViewCreated then
 * calls initView. The binding exists only between onCreateView and onDestroyView. The size helpers
 * forward to the host MainActivity through mActivity, which onAttach sets, so the host must be a
 * MainActivity or the cast throws. A shared main-thread handler debounces clicks, and the
 * permission helper offers a shortcut to the app settings.
 */
package brite.pandoraBox.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.utils.ViewSize
import brite.pandoraBox.viewmodel.ShareViewModel

import com.google.android.material.snackbar.Snackbar

import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Used to tag the lifecycle log lines below.
     */
    protected val TAG: String = javaClass.simpleName ?: ""
    /**
     * Scoped to the host activity, so every fragment of the same activity gets the same instance.
     */
    val shareViewModel: ShareViewModel by activityViewModels()
    var mActivity: MainActivity? = null
        protected set
    var binding: T? = null
        private set
    /**
     * True while a click may pass; isClickAble sets it false and changeStateClickAble restores it
     * after the delay.
     */
    private var mIsClickAble = true
    private val mHandlerClick = Handler(Looper.getMainLooper())

    protected abstract fun loadControlsAndResize(binding: T)

    protected abstract fun getLayout(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Zero means use the main color; any other value is passed to resources.getString as a color
     * resource id.
     */
    public open fun statusBarColor(): Int {
        return 0
    }

    open fun isBackPreviousEnable(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("=>> $TAG: [onAttach]")
        if (context is Activity) {
            // The cast reads `activity`, not `context`, and throws ClassCastException if the host
            // is not a MainActivity.
            mActivity = activity as MainActivity
        }
    }

    protected fun hideKeyboard() {
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentView = requireActivity().currentFocus
        // Only the focused view's window token can close the keyboard; with no focused view
        // nothing happens.
        if (currentView != null) {
            inputManager.hideSoftInputFromWindow(currentView.windowToken, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("=>> $TAG: onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        val view = binding!!.root
        // Ties LiveData bindings to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        binding!!.lifecycleOwner = this.viewLifecycleOwner
        // Runs before initView, which onViewCreated calls, so sizes set here are already applied
        // when initView runs.
        loadControlsAndResize(binding!!)

        if (statusBarColor() != 0) {
            statusBarColor(statusBarColor())
        } else {
            statusBarColorMain()
        }
        return view
    }

    override fun onDestroyView() {
        Timber.d("=>> $TAG: onDestroyView")
        // Releases the view hierarchy; binding stays null until the next onCreateView, so code
        // running after this point must null-check it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("=>> $TAG: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)

        // Fallback in case onAttach did not set mActivity.
        if (mActivity == null) {
            mActivity = activity as MainActivity
        }
    }

    override fun onDestroy() {
        Timber.d("=>> $TAG: onDestroy")
        try {
            // Drops a pending click reset so the handler does not run it after the fragment is
            // destroyed.
            mHandlerClick.removeCallbacks(changeStateClickAble)
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onResume() {
        Timber.d("=>> $TAG: onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.d("=>> $TAG: onPause")
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("=>> $TAG: onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Timber.d("=>> $TAG: onStart")
        super.onStart()
    }

    override fun onStop() {
        Timber.d("=>> $TAG: onStop")
        super.onStop()
    }

    override fun onDetach() {
        Timber.d("=>> $TAG: [onDetach]")
        super.onDetach()
    }

    /**
     * These helpers use mActivity!!, so they throw if called before onAttach has set the activity.
     */
    protected fun getSizeWithScale(sizeDesign: Double): Int {
        return mActivity!!.getSizeWithScale(sizeDesign)
    }

    protected fun getHeightWithScale(sizeDesign: Double): Int {
        return mActivity!!.getHeightWithScale(sizeDesign)
    }

    protected fun getSizeWithScaleFloat(sizeDesign: Double): Float {
        return mActivity!!.getSizeWithScaleFloat(sizeDesign)
    }

    protected fun getRealWidth(sizeDesign: ViewSize): Int {
        return mActivity!!.getSizeWithScale(sizeDesign.width)
    }

    protected fun getRealHeight(sizeDesign: ViewSize): Int {
        return mActivity!!.getSizeWithScale(sizeDesign.height)
    }

    protected fun getRealSize(sizeDesign: ViewSize): ViewSize {
        return mActivity!!.getRealSize(sizeDesign)
    }

    // Lets one click through, then blocks further clicks for 350 ms
    fun isClickAble(): Boolean {
        if (mIsClickAble) {
            // Example: a click at 0 ms returns true and posts the reset for 350 ms, a click at 200
            // ms returns false, and a click at 400 ms returns true again.
            mIsClickAble = false
            mHandlerClick.removeCallbacks(changeStateClickAble)
            mHandlerClick.postDelayed(changeStateClickAble, 350)
            return true
        }
        return false
    }

    /**
     * A single Runnable instance, so removeCallbacks matches the one posted in isClickAble.
     */
    private val changeStateClickAble = Runnable { mIsClickAble = true }

    private fun statusBarColorMain() {
        try {
            mActivity?.run {
                // The main color also clears the activity's light status bar flag.
                updateStatusBarColor(resources.getString(R.color.colorPurpleMain))
                clearLightStatusBar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun statusBarColor(color: Int) {
        try {
            mActivity?.run {
                // A custom color leaves the light status bar flag as it was.
                updateStatusBarColor(resources.getString(color))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun statusBarColorWhite() {
        try {
            mActivity?.run {
                updateStatusBarColor(resources.getString(R.color.colorWhite))
                setLightStatusBar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun statusBarColorWhiteAndGrey() {
        try {
            mActivity?.run {
                updateStatusBarColor(resources.getString(R.color.colorWhiteAndGrey))
                setLightStatusBar()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showSnackBarOpenSetting(text: String, permissions: Array<String>) {
        // Posted to the main looper, so requireActivity and requireView run later and throw if the
        // fragment has been detached or has no view by then.
        Handler(Looper.getMainLooper()).post {
            val activity = requireActivity()
            // The snackbar with a settings action appears only when no listed permission would
            // show a rationale; otherwise a toast asks for the permission.
            if (!hasShowRequestPermissionRationale(activity, *permissions)) {
                val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
                snackbar.setAction(getString(R.string.str_setting)) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Opens this app's details page in the system settings.
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                    requireActivity().startActivity(intent)
                }
                snackbar.show()
            } else {
                Toast.makeText(activity, getString(R.string.grant_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true as soon as any permission should show a rationale; an empty array returns
     * false.
     */
    private fun hasShowRequestPermissionRationale(activity: Activity, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true
            }
        }
        return false
    }
}
