/*
 * Pages topic search results from the search API into a SearchAdapter, and turns the adapter's
 * bookmark, hide and undo actions into API calls. setData must run before fetchData, because
 * getTopic reads the lateinit keyword and category id. fetchData resets to page 1, and getTopic
 * sends those values with the sort type and range stored in PrefManager. Replies arrive on the
 * base class's getResult, which init observes; each page is appended to allTopic and pushed to the
 * adapter. Adapter callbacks record currentPositionSelect, which the bookmark and hide success
 * handlers later read. Navigation, dialogs, sharing and hiding the keyboard do nothing until
 * setFragment supplies a fragment.
 */
package brite.pandoraBox.viewmodel

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.adapter.SearchAdapter
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.base.BaseViewModelCallApi
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.data.response.ResponseSearch
import brite.pandoraBox.dialog.DialogUndo
import brite.pandoraBox.fragment.FrmSearchTopicArgs
import brite.pandoraBox.utils.performGetOperation
import brite.pandoraBox.utils.shareLink
import brite.pandoraBox.utils.eventbus.MessageEvent

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SearchTopicViewModel @Inject constructor(
    @ApplicationContext appContext: Context,
    private val gson: Gson,
    private val apiController: ApiController,
    private val prefManager: PrefManager
) :
    BaseViewModelCallApi<ResponseSearch.SearchResult>(appContext) {
    /**
     * Every use goes through a safe call or a resumed check, so UI work is skipped until
     * setFragment runs.
     */
    private var fragment: Fragment? = null
    var haveKeyWord = false
    /**
     * Both lateinit fields are read by getTopic; calling fetchData before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var keyWord: String
    private lateinit var categoryId: String
    /**
     * Set from the server total on each non-empty page; while it is still 0, loadMore never fires.
     */
    private var totalTopic = 0
    val topicAdapter: SearchAdapter by lazy { SearchAdapter() }
    /**
     * Stays -1 until an adapter callback runs; a later tap overwrites it before an earlier
     * request's reply arrives.
     */
    private var currentPositionSelect = -1
    private val allTopic = ArrayList<ResponseSearch.Search>()

    private val _statusListData = MutableLiveData<ApiResult<Any>>()
    val statusListData: LiveData<ApiResult<Any>> = _statusListData

    private val _status = MutableLiveData<ApiResult<Any>>()
    val status: LiveData<ApiResult<Any>> = _status

    private val _noTopic = MutableLiveData<Boolean>(false)
    val noTopic: LiveData<Boolean> = _noTopic

    /**
     * fetchData resets this to 1 and loadMore advances it; the result observer uses it to tell a
     * first page from a later one.
     */
    private var page = 1
    private val _isLoadMore = MutableLiveData<Boolean>(false)
    val isLoadMore: LiveData<Boolean> = _isLoadMore
    /**
     * Overrides the base class hook so that search params go to apiController.searchBy.
     */
    override fun callApi(params: HashMap<String, String>): LiveData<ApiResult<ResponseSearch.SearchResult>> =
        performGetOperation(gson) {
            apiController.searchBy(params)
        }

    private val _idTopic = MutableLiveData<Long>()
    val idTopic: LiveData<Long> = _idTopic

    private val _requestBookmarkOrUnBookmarkTopic = MutableLiveData<HashMap<String, String>>()
    private val _requestRecoveryHiddenTopic = MutableLiveData<HashMap<String, String>>()
    private val _requestHiddenTopic = MutableLiveData<HashMap<String, String>>()

    init {
        // A null body or a null list is an error, and an empty list still reports success. noTopic
        // is only set on page 1, so an empty later page leaves the shown list alone.
        getResult.observeForever { it ->
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    if (it.data != null) {
                        if (it.data!!.data == null) {
                            _statusListData.value = ApiResult.error()
                        } else {
                            if (it.data!!.data!!.isEmpty()) {
                                if (page <= 1) {
                                    _noTopic.value = true
                                }
                                _statusListData.value = ApiResult.success(1)
                            } else {
                                // The results are appended on Main, one reply at a time; a
                                // first page replaces the list, so two replies to close fetches
                                // (the spinners' first selections) don't show it twice.
                                viewModelScope.launch(Dispatchers.Main) {
                                    if (page <= 1) allTopic.clear()
                                    allTopic.addAll(it.data!!.data!!)

                                    withContext(Dispatchers.Main) {
                                        _noTopic.value = false
                                        _statusListData.value = ApiResult.success(1)
                                        topicAdapter.updateData(allTopic)
                                    }
                                    // The total is read on every non-empty reply, so the loadMore
                                    // limit follows the server's latest count.
                                    totalTopic = (it.data!!.response as ResponseSearch.ResponseSearch).total.toInt()
                                }

                            }
                        }
                    } else {
                        _statusListData.value = ApiResult.error()
                    }
                }

                ApiResult.Status.LOADING -> _statusListData.value = ApiResult.loading()
                else -> _statusListData.value = ApiResult.error()
            }
        }

        // The position is saved before the request, so the success handler toggles the same row.
        topicAdapter.callbackFavourite = { id, position ->
            currentPositionSelect = position
            requestBookmarkOrUnBookmarkTopic(id)
        }

        // Only records the row and publishes the id; idTopic observers decide what to do with it.
        topicAdapter.callbackHideTopic = { id, position ->
            currentPositionSelect = position
            _idTopic.value = id
        }

        // The cast assumes the fragment is hosted by MainActivity.
        topicAdapter.clickTopic = {
            fragment?.activity?.let { activity ->
                (activity as MainActivity).showDetailTopic(
                    it.id.toString(),
                    appContext.getString(R.string.search_results),
                    2
                )
            }
        }

        // With switchMap, a new params value replaces the previous call, and only the latest
        // call's results reach the observer.
        _requestBookmarkOrUnBookmarkTopic.switchMap {
            performGetOperation(gson) {
                apiController.bookmarkOrUnBookmarkTopic(it)
            }
        }.observeForever {
            when (it.status) {
                ApiResult.Status.ERROR -> _status.value = ApiResult.error()

                ApiResult.Status.SUCCESS -> {
                    topicAdapter.updateFavorite(currentPositionSelect)
                }

                else -> return@observeForever
            }
        }

        _requestRecoveryHiddenTopic.switchMap {
            performGetOperation(gson) {
                apiController.recoveryHiddenTopics(it)
            }
        }.observeForever {
            when (it.status) {
                ApiResult.Status.ERROR -> _status.value = ApiResult.error()

                ApiResult.Status.SUCCESS -> {
                    topicAdapter.recoveryItem()
                    // currentId is the id last passed to requestHiddenTopic, or -1 if none has
                    // been.
                    EventBus.getDefault().post(MessageEvent("HIDDEN_TOPIC_SUCCESS", currentId.toInt()))
                }

                else -> return@observeForever
            }
        }

        _requestHiddenTopic.switchMap {
            performGetOperation(gson) {
                apiController.hiddenTopic(it)
            }
        }.observeForever {
            when (it.status) {
                ApiResult.Status.ERROR -> _status.value = ApiResult.error()
                // If the fragment is not resumed, a successful hide leaves the adapter row in
                // place and shows no undo dialog.
                ApiResult.Status.SUCCESS -> if (fragment?.isResumed == true) {
                    viewModelScope.launch(Dispatchers.Main) {
                        topicAdapter.hiddenItem(positionCallback = currentPositionSelect)
                        EventBus.getDefault().post(MessageEvent("HIDDEN_TOPIC_SUCCESS", currentId.toInt()))
                        // The undo callback asks the server to restore the topic; otherwise the
                        // dialog dismisses itself after 3 seconds.
                        val dialogUndo = DialogUndo(fragment!!.requireContext(), callback = {
                            requestRecoveryHiddenTopic()
                            this.cancel()
                        })
                        dialogUndo.show()
                        delay(3000L)
                        dialogUndo.dismiss()
                    }
                }

                else -> return@observeForever
            }
        }
    }

    /**
     * The threshold is page*50 - 25 in integer maths, for example 25 on page 1 and 75 on page 2.
     * Passing Int.MAX_VALUE always asks for another page.
     */
    val scrollChange = fun(y: Int) {
        if (y >= page * 50 - 50 / 2 || y == Int.MAX_VALUE) loadMore()
    }

    private var categoryName = ""
    /**
     * Joins bracket and list strings from resources around the category name given by setData.
     */
    fun getTextCategoryName(): String {
        return StringBuilder().append(fragment?.getString(R.string.left_bracket)).append(categoryName)
            .append(fragment?.getString(R.string.right_bracket))
            .append(fragment?.getString(R.string.list)).toString()
    }

    // share link
    val share = fun() {
        // The keyword form is used when setData received a non-empty keyword; both forms carry the
        // stored sort type and range.
        val baseUrl = if (haveKeyWord) "http://share.example/topics/search?search=$keyWord&type=${getTypeSort()}&range=${getRangeTopic()}"
        else "http://share.example/topics/category/$categoryName?type=${getTypeSort()}&range=${getRangeTopic()}"
        fragment?.let { it.requireActivity().shareLink(baseUrl) }
    }

    private fun requestBookmarkOrUnBookmarkTopic(id: Long) {
        HashMap<String, String>().apply {
            this["id"] = "$id"
        }.also {
            // getRequestParams from the base class builds the final params map before switchMap
            // starts the call.
            _requestBookmarkOrUnBookmarkTopic.value = getRequestParams(it)
        }
    }

    fun setFragment(f: Fragment) {
        fragment = f
    }

    fun hiddenItem() {
        topicAdapter.hiddenItem(currentPositionSelect)
    }

    fun recoveryItem() {
        topicAdapter.recoveryItem()
    }

    /**
     * The ids value is a list's toString, for example "[42]" for currentId 42.
     */
    fun requestRecoveryHiddenTopic() {
        HashMap<String, String>().apply {
            this["ids"] = arrayListOf(currentId).toString()
        }.also {
            _requestRecoveryHiddenTopic.value = getRequestParams(it)
        }
    }

    private var currentId = -1L
    private fun requestHiddenTopic(id: Long) {
        // Stored so that recovery and the event posts can name the topic after the reply arrives.
        currentId = id
        HashMap<String, String>().apply {
            this["id"] = "$id"
        }.also {
            _requestHiddenTopic.value = getRequestParams(it)
        }
    }

    fun fetchData() {
        // Ignored while a load is in flight, so a reset cannot overlap a running page request.
        if (getResult.value?.status != ApiResult.Status.LOADING) {
            allTopic.clear()
            page = 1
            getTopic()
        }
    }

    private fun loadMore() {
        // Example: with total 120, 100 items loaded and page 2, this fetches page 3. It also waits
        // for the previous page to succeed.
        if (getResult.value?.status == ApiResult.Status.SUCCESS
            && allTopic.size < totalTopic
        ) {
            // isLoadMore is set to true here and is not reset anywhere in this class.
            _isLoadMore.value = true
            page++
            getTopic()
        }
    }

    private fun getTopic() {
        HashMap<String, String>().apply {
            this["page"] = "$page"
            // The limit of 50 matches the page size used by scrollChange's threshold.
            this["limit"] = "50"
            this["keyword"] = keyWord
            this["categoryId"] = categoryId
            this["range"] = getRangeTopic()
            this["type"] = getTypeSort()
        }.also {
            requestApi(it)
        }
    }

    fun setData(args: FrmSearchTopicArgs) {
        args.run {
            keyWord = keyword
            this@SearchTopicViewModel.categoryId = categoryId
            // haveKeyWord is fixed here; setKeyWord changes the keyword without updating it.
            haveKeyWord = keyWord.isNotEmpty()
            this@SearchTopicViewModel.categoryName = categoryName
        }
    }

    /**
     * Does not refetch; the new keyword is used on the next fetchData or loadMore.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    private val keyTypeSort = "keyTypeSort"
    private val listSort = listOf("new", "comments")
    fun setTypeSort(index: Int) {
        // Index 0 stores "new" and 1 stores "comments"; any other index throws
        // IndexOutOfBoundsException. The value is written before fetchData, so getTopic reads the
        // new sort type.
        prefManager.writeString(keyTypeSort, listSort[index])
        fetchData()
    }

    private val keyRangeTopic = "keyRangeTopic"
    private val listRange = listOf("y", "m", "w")

    fun setRangeTopic(index: Int) {
        // Same pattern as setTypeSort, with three valid indices from 0 to 2.
        prefManager.writeString(keyRangeTopic, listRange[index])
        fetchData()
    }

    fun hideKeyboard() {
        // Only acts while the fragment is resumed, since requireActivity would throw when it is
        // detached.
        fragment?.let { f ->
            if (f.isResumed) {
                (f.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                        f.requireActivity().window.decorView.windowToken,
                        0
                    );
            }
        }
    }

    /**
     * Falls back to the first list entry when nothing is stored.
     */
    private fun getTypeSort(): String = prefManager.getString(keyTypeSort, listSort[0])
    private fun getRangeTopic(): String = prefManager.getString(keyRangeTopic, listRange[0])

}
