/*
 * Hosts a four-page swipeable screen whose tab row stays highlighted in step with the current
 * page, whether the user taps a tab or swipes. EventBus messages switch the header into a
 * comment-deletion mode: "CHANGE_SELECT_MY_COMMENT" enters it, while the close button,
 * "REFRESH_MY_COMMENT_SCREEN" or "DELETE_COMMENT_SUCCESS" leave it. The submit button only posts
 * "DELETE_COMMENT" and waits for a reply event. A shared unread flag shows or hides a badge and is
 * cleared once the fourth page is shown.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import brite.pandoraBox.R
import brite.pandoraBox.adapter.MyPagePagerAdapter
import brite.pandoraBox.databinding.FrmMypageBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmMyPage : Hilt_FrmMyPage<FrmMypageBinding>() {

    //list fragment
    private val listFrm = arrayListOf<Fragment>(
        FrmFavourite(),
        FrmMyComment(),
        FrmMyTopic(),
        FrmNotifications()
    )

    override fun statusBarColor(): Int {
        return R.color.colorPurpleMain
    }


    override fun loadControlsAndResize(binding: FrmMypageBinding?) {
        binding?.apply {
            listenerSelectIndicator()
            listenerOnChangePage()
            // The header is restored locally before posting, so it resets even if no subscriber
            // answers.
            btnClose.setSingleClick {
                resetLayout()
                //call back to fragment
                EventBus.getDefault().post(MessageEvent("CLOSE_DELETE_MY_COMMENT"))
            }
            // This only requests deletion; the header stays in deletion mode until
            // "DELETE_COMMENT_SUCCESS" reaches onEvent.
            tvSubmit.setSingleClick {
                EventBus.getDefault().post(MessageEvent("DELETE_COMMENT"))
            }
            //open setting screen
            btnSetting.setSingleClick {
                findNavController().navigate(
                    FrmMyPageDirections.actionGlobalFrmSetting()
                )
            }
        }
    }

    /**
     * Undoes every change made by the "CHANGE_SELECT_MY_COMMENT" branch of onEvent, so the two
     * must be edited together.
     */
    private fun resetLayout() {
        binding?.apply {
            lnTop.setBackgroundResource(R.color.colorPurpleMain)
            tvTitle.text = getString(R.string.str_mypage)
            btnSetting.visibility = View.VISIBLE
            tvSubmit.visibility = View.GONE
            lnIndicator.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            mActivity?.clearLightStatusBar()
            //active scroll view pager
            viewPager.isUserInputEnabled = true
        }
    }

    /**
     * update the selected indicator when the page changes
     */
    private fun listenerOnChangePage() {
        binding?.apply {
            // Fires for swipes and for programmatic currentItem changes, so a tab tap reaches
            // selectViewPager twice; repeating it is harmless because it repaints all tabs.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            selectViewPager(tvFavourite)
                        }
                        1 -> {
                            selectViewPager(tvComment)
                        }
                        2 -> {
                            selectViewPager(tvMyTopic)
                        }
                        3 -> {
                            selectViewPager(tvNotice)
                            // Clearing the shared flag also hides the badge through
                            // observerNewNotification.
                            shareViewModel.setNotifyUnread(false)
                        }
                    }
                    super.onPageSelected(position)
                }
            })
        }
    }

    override fun initViewModel() {
        observerNewNotification()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
    }

    private fun observerNewNotification() {
        // true shows btnNotificationUnread, false removes it from the layout.
        shareViewModel.notifyUnread.observe(this) {
            binding?.btnNotificationUnread?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * listener select indicator of viewpager
     */
    private fun listenerSelectIndicator() {
        binding?.apply {
            tvFavourite.setSingleClick {
                viewPager.currentItem = 0
                selectViewPager(tvFavourite)
            }
            tvComment.setSingleClick {
                viewPager.currentItem = 1
                selectViewPager(tvComment)
            }
            tvMyTopic.setSingleClick {
                viewPager.currentItem = 2
                selectViewPager(tvMyTopic)
            }
            // The click target is the clNotice container rather than tvNotice, which is also where
            // selectViewPager draws the notice highlight.
            clNotice.setSingleClick {
                viewPager.currentItem = 3
                selectViewPager(tvNotice)
            }
        }

    }

    /**
     * Resets all four tabs to gray text with no background, then highlights only the given one;
     * passing tvNotice puts the indicator drawable on clNotice but turns tvNotice's text white.
     */
    fun selectViewPager(textView: TextView) {
        binding?.apply {
            tvFavourite.background = null
            tvFavourite.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorTextColorGray
                )
            )

            tvComment.background = null
            tvComment.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorTextColorGray
                )
            )

            tvMyTopic.background = null
            tvMyTopic.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorTextColorGray
                )
            )

            clNotice.background = null
            tvNotice.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorTextColorGray
                )
            )

            if (textView != tvNotice) {
                textView.setBackgroundResource(R.drawable.bg_indicator_my_page)
            } else {
                clNotice.setBackgroundResource(R.drawable.bg_indicator_my_page)
            }
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorWhite
                )
            )
        }


    }

    private fun initViewPager() {
        binding?.apply {
            val pagerAdapter = MyPagePagerAdapter(childFragmentManager, listFrm, lifecycle)
            viewPager.adapter = pagerAdapter
            // With only four pages, a limit of 4 keeps every page created and retained, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = 4
            viewPager.currentItem = 0

        }
    }

    override fun getLayout(): Int {
        return R.layout.frm_mypage
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment returns to the foreground, and EventBus rejects a
        // second registration of the same subscriber, hence the guard; unregistering only in
        // onDestroy keeps events arriving while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "CHANGE_SELECT_MY_COMMENT" -> {
                binding?.apply {
                    lnTop.setBackgroundResource(R.color.colorGrayTextTitleTopic)
                    // event.dataInt supplies the number formatted into str_number_delete_comment.
                    tvTitle.text = getString(R.string.str_number_delete_comment, event.dataInt)
                    btnSetting.visibility = View.GONE
                    tvSubmit.visibility = View.VISIBLE
                    // Hiding the tabs and disabling swipe keep the user on the current page during
                    // deletion mode.
                    lnIndicator.visibility = View.GONE
                    btnClose.visibility = View.VISIBLE
                    mActivity?.updateStatusBarColor(resources.getString(R.color.colorGrayTextTitleTopic))
                    //disable scroll view pager
                    viewPager.isUserInputEnabled = false
                }
            }
            "REFRESH_MY_COMMENT_SCREEN", "DELETE_COMMENT_SUCCESS" -> {
                resetLayout()
            }
        }
    }

}
