/*
 * Holds state that screens share through one ViewModel: cached prepare data, a selected id and
 * URL, refresh flags, a stack of topic detail pairs, a loading flag and an unread flag.
 * showOrHideLoading maps an ApiResult status onto isShowLoading.
 */
package brite.pandoraBox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.data.response.ResponsePrepareComment
import brite.pandoraBox.data.response.ResponsePrepareTopic
import java.util.Stack
import javax.inject.Inject

class ShareViewModel @Inject constructor(

) : ViewModel() {
    var prepareDataComment: ResponsePrepareComment.DataPrepareComment? = null
    var prepareDataTopic: ResponsePrepareTopic.DataPrepare? = null
    var lastId: Long = -1
    var urlSelect: String = ""
    val isRefreshLayoutRanking = MutableLiveData(false)
    val isRefreshLayoutNew = MutableLiveData(false)
    var oldFragment: Int = -1
    /**
     * Entries are Pair<Any, Any>, so readers must cast both parts; as a Stack, the last pushed
     * entry is read first.
     */
    val dataDetailTopic = Stack<Pair<Any, Any>>()
    val isShowLoading = MutableLiveData(false)
    var notifyUnread = MutableLiveData<Boolean>().apply { value = false }

    fun setNotifyUnread(isNotification: Boolean) {
        notifyUnread.value = isNotification
    }
    /**
     * LOADING sets the flag true and any other status sets it false; with isNeedShowLoading false
     * the flag is left untouched.
     */
    fun <T> showOrHideLoading(result: ApiResult<T>, isNeedShowLoading: Boolean = true) {
        try {
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    if (isNeedShowLoading) {
                        isShowLoading.value = true
                    }
                }
                else -> {
                    if (isNeedShowLoading) {
                        isShowLoading.value = false
                    }
                }
            }
        } catch (e: Exception) {
            // setValue throws off the main thread, and such an exception is printed here, leaving
            // the flag unchanged.
            e.printStackTrace()
        }
    }

}
