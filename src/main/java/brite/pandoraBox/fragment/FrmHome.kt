/*
 * Hosts the home screen: a ViewPager2 of five child fragments that the user cannot swipe, whose
 * page is chosen by a bottom bar or by EventBus messages. Each page change calls resetSelectItem,
 * then marks the matching tab and posts the new index as a MessageEvent. When started with
 * notification arguments, initView navigates straight to a comment thread or topic detail and
 * clears the arguments so the jump happens once. It also asks for the notification permission when
 * Utils.isTIRAMISU holds, sends the Firebase token while the saved flag is false, and shows the
 * unread badge from shareViewModel.
 */
package brite.pandoraBox.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.R
import brite.pandoraBox.adapter.HomePagerAdapter
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.databinding.FrmHomeBinding
import brite.pandoraBox.utils.Utils
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.WelcomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Tab positions are fixed by the listFragment order: 0 ranking, 1 new, 2 make topic, 3 search and
 * 4 my page. The bottom bar, onPageSelected and onEvent all use these indices directly.
 */
@AndroidEntryPoint
class FrmHome : Hilt_FrmHome<FrmHomeBinding>() {
    private val welcomeViewModel: WelcomeViewModel by viewModels()
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started, and initView only launches it. A denial shows a snackbar
     * that points the user to the app settings for POST_NOTIFICATIONS.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Timber.e("$TAG has permission notification")
            } else {
                showSnackBarOpenSetting(getString(R.string.goto_setting), arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }
    /**
     * Created once per FrmHome instance and handed to the adapter, so the list order defines the
     * page index each tab selects.
     */
    private val listFragment =
        arrayListOf<Fragment>(FrmRanking(), FrmNews(), FrmMakeTopic(), FrmSearchNav(), FrmMyPageNav())
    override val layout: Int = R.layout.frm_home

    override fun loadControlsAndResize(binding: FrmHomeBinding?) {
        binding?.let { binding ->
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("ResourceAsColor")
                override fun onPageSelected(position: Int) {

                    // Every page change is broadcast with the new index, including changes made by
                    // setCurrentItem from the bottom bar or onEvent. FrmHome's own onEvent ignores
                    // this message.
                    EventBus.getDefault().post(MessageEvent("VIEW_PAGER_CHANG", position))
                    // Clears every tab first so that exactly one stays checked. For example,
                    // moving from page 0 to 3 unchecks Ranking and whitens its label, then checks
                    // Search.
                    resetSelectItem()
                    when (position) {
                        0 -> {
                            binding.layoutBottom.btnRanking.isChecked = true
                            binding.layoutBottom.tvRanking.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )

                        }
                        1 -> {
                            binding.layoutBottom.btnOrderNew.isChecked = true
                            binding.layoutBottom.tvOderNew.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )
                        }
                        2 -> {
                            binding.layoutBottom.btnNewTopic.isChecked = true
                            binding.layoutBottom.tvNewTopic.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )

                        }
                        3 -> {
                            binding.layoutBottom.btnSearch.isChecked = true
                            binding.layoutBottom.tvSearch.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )

                        }
                        4 -> {
                            binding.layoutBottom.btnMyPage.isChecked = true
                            binding.layoutBottom.tvMyPage.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )

                        }
                        else -> {
                            // The adapter holds only five pages, so positions run from 0 to 4 and
                            // this branch is not reached through it. Any other index would be
                            // shown as My Page.
                            binding.layoutBottom.btnMyPage.isChecked = true
                            binding.layoutBottom.tvMyPage.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorWhite60
                                )
                            )
                        }
                    }

                }
            })
            // Tab click handlers are wired only when a binding exists, after the page callback.
            onListenerNaviBottom()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are non-null only until getDataFromNotification clears them, so a recreated
        // view does not navigate again.
        if (arguments != null) {
            getDataFromNotification(requireArguments())
        }
        // Marks Ranking as the starting tab with colorPurpleMain, while onPageSelected gives a
        // selected label colorWhite60.
        binding?.layoutBottom?.btnRanking?.isChecked = true
        binding?.layoutBottom?.tvRanking?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPurpleMain
            )
        )
        initViewPager()
        observerNewNotification()
        // The runtime request runs only when Utils.isTIRAMISU is true and the permission is not
        // yet granted.
        if (Utils.isTIRAMISU()) {
            if (!checkGrantedPermission()) {
                permissionRequest.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
      // While HAVE_TOKEN reads false, each run of initView starts a token upload.
      val isExistToken=  PrefManager.getInstance(requireContext()).getBoolean("HAVE_TOKEN")
        if (!isExistToken){
            callApiRegisterTokenPush()
        }
    }

    /**
     * Fetches the Firebase token asynchronously. If the task succeeds with a non-null token, it
     * adds the token as fibToken to the base request params and passes them to
     * requestRegisterToken. A failed task is dropped without a retry, and the try/catch covers
     * only errors thrown while starting the request, not those inside the listener.
     */
    private fun callApiRegisterTokenPush() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let {
                        val paramsToken = mActivity!!.getRequestParams()
                        paramsToken["fibToken"] = it
                        welcomeViewModel.requestRegisterToken(paramsToken)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Picks one destination in priority order: comment id, then reply id, then topic id, where
     * empty or "0" counts as absent. For example, idComment "0", idCommentReply "57" and idTopic
     * "12" open the comment thread with 57 and 12, while only idTopic "12" opens topic detail with
     * the string "12".
     */
    private fun getDataFromNotification(bundle: Bundle) {
        val idTopic = bundle.getString("idTopic") ?: ""
        val idCommentReply = bundle.getString("idCommentReply") ?: ""
        val idComment = bundle.getString("idComment") ?: ""

        // Cleared before navigating so this launch data is used once, while the values already
        // read from the bundle stay in the local variables.
        arguments = null
        // open comment detail; send data to comment topic screen. The thread is found by its
        // comment id, so a missing or empty topic id goes as 0.
        if (idComment.isNotEmpty() && idComment != "0") {
            findNavController().navigate(
                FrmCommentTopicDirections.actionGlobalFrmCommentTopic(
                    idComment.toLong(),
                    idTopic.toLongOrNull() ?: 0,
                    getString(R.string.str_ranking)
                )
            )
            return
        }
        // A reply id opens the same comment screen and is passed where the comment id goes.
        if (idCommentReply.isNotEmpty() && idCommentReply != "0") {
            findNavController().navigate(
                FrmCommentTopicDirections.actionGlobalFrmCommentTopic(
                    idCommentReply.toLong(),
                    idTopic.toLongOrNull() ?: 0,
                    getString(R.string.str_ranking)
                )
            )
            return
        }
        // Topic detail takes the id as a raw string, unlike the Long ids above.
        if (idTopic.isNotEmpty() && idTopic != "0") {
            findNavController().navigate(
                FrmHomeDirections.actionGlobalFrmDetailTopic(
                    idTopic,
                    getString(R.string.str_ranking)
                )
            )
            return
        }

    }

    /**
     * True only when POST_NOTIFICATIONS is currently granted for this context.
     */
    private fun checkGrantedPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    }

    private fun observerNewNotification() {
        // The unread badge is shown exactly while notifyUnread is true. Tied to the view, since
        // initView runs again for each new view.
        shareViewModel.notifyUnread.observe(viewLifecycleOwner) {
            binding?.layoutBottom?.btnNotificationUnread?.isVisible = it
        }
    }

    /**
     * An exception while wiring is printed and swallowed, and any handlers after it stay unwired.
     */
    private fun onListenerNaviBottom() {
        try {
            binding?.let { binding ->
                binding.layoutBottom.lnRanking.setSingleClick {
                    // Passing false jumps without the scroll animation. The Ranking and New tabs
                    // also set their refresh flags on every tap, so tapping the active tab still
                    // asks it to refresh.
                    binding.viewPager.setCurrentItem(0, false)
                    shareViewModel.isRefreshLayoutRanking.value = true
                }
                binding.layoutBottom.lnOrderNew.setSingleClick {
                    binding.viewPager.setCurrentItem(1, false)
                    shareViewModel.isRefreshLayoutNew.value = true
                }
                binding.layoutBottom.lnNewTopic.setSingleClick {
                    binding.viewPager.setCurrentItem(2, false)
                }
                // Both lnNewTopic and lnTopicNew lead to page 2.
                binding.layoutBottom.lnTopicNew.setSingleClick {
                    binding.viewPager.setCurrentItem(2, false)
                }
                binding.layoutBottom.lnSearch.setSingleClick {
                    // A second tap on Search while it is shown posts REFRESH_SEARCH_SCREEN instead
                    // of selecting the page again.
                    when (binding.viewPager.currentItem) {
                        3 -> {
                            EventBus.getDefault().post(MessageEvent("REFRESH_SEARCH_SCREEN"))
                        }
                        else -> {
                            binding.viewPager.setCurrentItem(3, false)
                        }
                    }

                }
                binding.layoutBottom.lnMyPage.setSingleClick {
                    // From pages 0 to 3 this switches to My Page, and when page 4 is already shown
                    // the tap does nothing.
                    when (binding.viewPager.currentItem) {
                        0 -> {
                            binding.viewPager.setCurrentItem(4, false)
                        }
                        1 -> {
                            binding.viewPager.setCurrentItem(4, false)
                        }
                        2 -> {
                            binding.viewPager.setCurrentItem(4, false)
                        }
                        3 -> {
                            binding.viewPager.setCurrentItem(4, false)
                        }
                        else -> {

                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the bar to its unselected state, with all five buttons unchecked and all five labels
     * colorWhite. onPageSelected relies on this before it checks one tab.
     */
    private fun resetSelectItem() {
        binding?.layoutBottom?.let { layoutBottom ->
            layoutBottom.btnMyPage.isChecked = false
            layoutBottom.btnNewTopic.isChecked = false
            layoutBottom.btnOrderNew.isChecked = false
            layoutBottom.btnSearch.isChecked = false
            layoutBottom.btnRanking.isChecked = false
            layoutBottom.tvRanking.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            layoutBottom.tvMyPage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            layoutBottom.tvSearch.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            layoutBottom.tvOderNew.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            layoutBottom.tvNewTopic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }

    }

    /**
     * The adapter gets childFragmentManager and the fragment's own lifecycle. With
     * offscreenPageLimit 5 and five pages, every page lies within the limit from any position, so
     * from page 0 pages 1 to 4 are all kept. Disabling user input means pages change only through
     * setCurrentItem or currentItem calls.
     */
    private fun initViewPager() {
        val pagerAdapter = HomePagerAdapter(childFragmentManager, listFragment, lifecycle)
        binding?.viewPager?.let { viewPager ->
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = 5
            viewPager.isUserInputEnabled = false
        }

    }

    override val isBackPreviousEnable: Boolean = true

    /**
     * onStart can run many times, and EventBus throws when the same subscriber registers twice, so
     * the isRegistered check is needed.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Because unregistering happens only in onDestroy, events keep arriving while the fragment is
     * stopped or its view is gone. This is why onEvent goes through binding?.let.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * With the default posting thread mode this runs on the poster's thread and touches views, so
     * posts must come from the main thread. It receives every MessageEvent, including its own
     * VIEW_PAGER_CHANG, and acts only on HOME and MAKE_NEW_TOPIC.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        val msg = event.msg
        if (msg == "HOME") {
            binding?.let { binding ->
                binding.viewPager.currentItem = 0
                EventBus.getDefault().post(MessageEvent("REFRESH_LIST_RANKING"))
            }
        } else if (msg == "MAKE_NEW_TOPIC") {
            binding?.let { binding ->
                binding.viewPager.setCurrentItem(2, false)
            }
        }
    }

}
