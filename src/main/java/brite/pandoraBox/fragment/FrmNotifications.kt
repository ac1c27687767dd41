/*
 * Shows a paged list of notifications. The fragment asks NotificationsViewModel for pages, and its
 * observers either replace or extend the data in AdapterNotification and switch between the list
 * and the empty view. The isCallApi flag acts as a gate that lets only one page request be sent at
 * a time. Tapping an item first asks the server to mark it read; only when that succeeds is the
 * item marked in the adapter and the related comment or topic opened. A shared unread signal
 * reloads page 1, and while the fragment is resumed it clears that signal and cancels all system
 * notifications.
 */
package brite.pandoraBox.fragment

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.adapter.AdapterNotification
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseNotifications
import brite.pandoraBox.databinding.FrmNotificationsBinding
import brite.pandoraBox.utils.listenerToLoadMore
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.viewmodel.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrmNotifications : Hilt_FrmNotifications<FrmNotificationsBinding>() {
    private var mAdapter: AdapterNotification? = null
    private var notificationSelected: ResponseNotifications.Notification? = null

    /**
     * Cleared whenever a page request is sent. It is set again by refresh, retry, the unread
     * signal, an empty first page, or a successful page that leaves items still to load.
     */
    private var isCallApi = true
    private val mViewModel: NotificationsViewModel by viewModels()
    /**
     * Set before the response arrives, so the observer can tell a first page (replace the data)
     * from a later page (append to it).
     */
    var currentPage = 1

    override fun getLayout(): Int {
        return R.layout.frm_notifications
    }

    override fun loadControlsAndResize(binding: FrmNotificationsBinding?) {
        binding?.apply {
            swipeLayout.setOnRefreshListener {
                swipeLayout.isRefreshing = false
                currentPage = 1
                isCallApi = true
                callApiGetListNotification()
            }
            // Load the next page only when the list holds whole pages of 30
            scrollView.listenerToLoadMore {
                // A partial page means the last page has arrived. For example, 30 items request
                // page currentPage + 1, but 45 items request nothing. If mAdapter is null, the -1
                // fallback makes the first test fail.
                if ((mAdapter?.itemCount ?: -1) > 0 && (mAdapter?.itemCount ?: -1) % 30 == 0 && isCallApi) {
                    callApiGetListNotification(currentPage + 1)
                }
            }

            tvTryAgain.setSingleClick {
                isCallApi = true
                callApiGetListNotification()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = mViewModel
        // Reopens the gate so the first page-1 request is not blocked by an earlier closed state.
        isCallApi = true
        callApiGetListNotification()
        initAdapter()
    }

    // Init adapter
    private fun initAdapter() {
        if (mAdapter == null) {
            mAdapter = AdapterNotification(requireContext(), clickItem = {
                notificationSelected = it
                callApiReadNotification()
            })
        }

        binding?.rvNotification?.adapter = mAdapter


    }

    private fun callApiReadNotification() {
        if (notificationSelected != null) {
            val id = notificationSelected!!.id
            // Any exception, such as a null mActivity hitting the !!, is only printed, so no read
            // request is sent.
            try {
                val map = mActivity!!.getRequestParams()
                map["id"] = id.toString()
                mViewModel.requestReadNotifications(map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleNextFragment(notification: ResponseNotifications.Notification) {
        // Checked in order: comment id, then reply id, then topic id, where 0 means absent. A
        // notification with all three at 0 opens nothing.
        if (notification.idComment != 0L) {
            mActivity?.showDetailComment(
                notification.idComment,
                notification.idTopic,
                getString(R.string.str_mypage)
            )
        } else if (notification.idCommentReply != 0L) {
            mActivity?.showDetailComment(
                notification.idCommentReply,
                notification.idTopic,
                getString(R.string.str_mypage)
            )
        } else if (notification.idTopic != 0L) {
            mActivity?.showDetailTopic(notification.idTopic.toString(),getString(R.string.str_mypage))
        }
    }

    // call api get list notification
    private fun callApiGetListNotification(page: Int = 1) {
        if (!isCallApi) return
        isCallApi = false
        try {
            val map = mActivity!!.getRequestParams()
            map["page"] = page.toString()
            // Stored here because the observer reads currentPage when the response arrives.
            currentPage = page
            mViewModel.requestGetNotifications(map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        observerGetNotifications()
        observerReadNotifications()
        observerNewNotifications()

    }

    private fun observerNewNotifications() {
        shareViewModel.notifyUnread.observe(this) {
            if (it) {
                isCallApi = true
                callApiGetListNotification()
                resetNotificationUnRead()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resetNotificationUnRead()
    }

    private fun resetNotificationUnRead() {
        // The observer can fire while the fragment is not in front, so the unread flag and system
        // notifications are cleared only while it is resumed.
        if (!isResumed) {
            return
        }
        shareViewModel.setNotifyUnread(false)
        (mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    private fun observerReadNotifications() {
        mViewModel.readNotificationsResult.observe(
            this,
        ) { result ->
            shareViewModel.showOrHideLoading(result)
            if (result.status == ApiResult.Status.SUCCESS) {
                // Uses the item tapped most recently, read at the time the result arrives.
                notificationSelected?.let {
                    mAdapter?.readItem(it)
                    handleNextFragment(it)
                }


            } else if (result.status != ApiResult.Status.LOADING) {
                mActivity?.showDialogError(result.message.toString())
            }
        }
    }


    private fun observerGetNotifications() {
        mViewModel.getNotificationsResult.observe(this, Observer { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                if (result.data?.data?.data == null || result.data!!.data!!.data.isEmpty()) {
                    // An empty first page shows the empty view and reopens the gate so refresh or
                    // retry can load again. An empty later page closes the gate, which stops
                    // load-more.
                    if (currentPage == 1) {
                        binding?.lnEmpty?.visibility = View.VISIBLE
                        binding?.rvNotification?.visibility = View.GONE
                        isCallApi = true
                    } else {
                        isCallApi = false
                    }

                } else {
                    binding?.lnEmpty?.visibility = View.GONE
                    binding?.rvNotification?.visibility = View.VISIBLE
                    if (currentPage == 1) {
                        // The newest id, taken from the first item of page 1, is kept in
                        // shareViewModel and saved to preferences.
                        shareViewModel.lastId = result.data!!.data!!.data[0].id.toLong()

                        PrefManager.getInstance(requireContext())
                            .writeLong(
                                "LASTEST_ID_NOTIFICATION",
                                shareViewModel.lastId
                            )
                        mAdapter?.initData(result.data!!.data!!.data)
                    } else {
                        mAdapter?.addData(result.data!!.data!!.data)
                    }
                    // Example: with a total of 75, the adapter holds 60 after page 2, so the gate
                    // stays open; it holds 75 after page 3, so the gate closes.
                    isCallApi = (mAdapter?.itemCount ?: 0) < (result.data!!.data?.total ?: 0)
                }
            } else if (result.status != ApiResult.Status.LOADING) {
                // After an error the gate stays closed; only refresh, retry or the unread signal
                // reopens it.
                mActivity?.showDialogError(result.message.toString())
            }
        })
    }


}
