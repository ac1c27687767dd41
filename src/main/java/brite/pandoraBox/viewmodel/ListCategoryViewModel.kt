/*
 * Loads categories page by page, 50 per page, and accumulates them in one list. Each fetch sends
 * page and limit to requestApi, and results arriving on getResult are turned by a forever observer
 * into categoryLiveData, which appends each successful page and records the server total.
 * fetchData restarts at page one, while loadMore advances the page until the list reaches that
 * total.
 */
package brite.pandoraBox.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import brite.pandoraBox.api.ApiController
import brite.pandoraBox.api.ApiResult
import brite.pandoraBox.api.ApiResult.Companion.error
import brite.pandoraBox.api.ApiResult.Companion.loading
import brite.pandoraBox.api.ApiResult.Companion.success
import brite.pandoraBox.api.ApiResult.Status.LOADING
import brite.pandoraBox.api.ApiResult.Status.SUCCESS
import brite.pandoraBox.base.BaseViewModelCallApi
import brite.pandoraBox.data.response.ResponseCategory.Category
import brite.pandoraBox.data.response.ResponseCategory.CategoryResponse
import brite.pandoraBox.data.response.ResponseCategory.CategoryResult
import brite.pandoraBox.utils.performGetOperation
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ListCategoryViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val gson: Gson,
    private val apiController: ApiController
) : BaseViewModelCallApi<CategoryResult>(context) {
    var page = 1
        private set
    private val data: MutableList<Category>
    private val categoryMutableLiveData: MutableLiveData<ApiResult<List<Category>>> =
        MutableLiveData<ApiResult<List<Category>>>()
    val categoryLiveData: LiveData<ApiResult<List<Category>>> = categoryMutableLiveData
    private var totalCategory = 0

    init {
        data = ArrayList()
        getResult.observeForever(Observer<ApiResult<CategoryResult>> { result ->
            categoryMutableLiveData.value = when (result.status) {
                SUCCESS -> {
                    val categories = result.data?.data
                    // A page with no categories is reported as an error, not as an empty success,
                    // so running out of data also shows up as an error.
                    if (!categories.isNullOrEmpty()) {
                        data.addAll(categories)
                        // result.data is non-null here because categories was read from it.
                        val response = result.data!!.response as CategoryResponse
                        // The total is overwritten on each successful page, and loadMore compares
                        // the accumulated size against it.
                        totalCategory = response.total
                        success(data)
                    } else {
                        error()
                    }
                }
                LOADING -> loading()
                else -> error()
            }
        })
    }

    override fun callApi(params: HashMap<String, String>): LiveData<ApiResult<CategoryResult>> {
        return performGetOperation(gson) { apiController.getCategory(params) }
    }

    /**
     * Reading this property sends the request, which is why fetchData and loadMore read it as a
     * bare statement.
     */
    private val category: Unit
        private get() {
            val param = HashMap<String, String>()
            param["page"] = page.toString()
            param["limit"] = "50"
            requestApi(param)
        }

    fun fetchData() {
        // Skipped while a call is loading, so a restart does not clear data under an in-flight
        // page.
        if (getResult.getValue()?.status != LOADING) {
            page = 1
            data.clear()
            category
        }
    }

    fun loadMore() {
        if (getResult.getValue()?.status == SUCCESS) {
            // For example, with a total of 120 and 100 held after pages 1 and 2, page 3 is
            // requested; once 120 are held, nothing more is requested.
            if (data.size >= totalCategory) {
                return
            }
            page += 1
            category
        }
    }
}
