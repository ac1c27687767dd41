/*
 * Parses a search API reply into typed results: the inherited response is re-encoded as JSON, read
 * as a wrapper holding a total and a list, and that list of Search entries is returned, or null if
 * parsing fails.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseSearch {
    class SearchResult: BaseApiResult() {
        val data: List<Search>? get() {
            return try {
                val gson = GsonBuilder().create()
                val jsonData = gson.toJson(response)
                // Here ResponseSearch names the nested wrapper class below, not the enclosing
                // object.
                val searchResponse: ResponseSearch? = gson.fromJson<ResponseSearch>(jsonData, object : TypeToken<ResponseSearch>() {}.type)
                searchResponse?.data
            } catch (e: Exception){
                e.printStackTrace()
                null
            }
        }
    }

    data class ResponseSearch(
        val total: Double,
        val data: ArrayList<Search>
    )

    data class Search(
        val bookmarked: Int,
        val comments: Int,
        val content: String,
        val created_at: String,
        val display_author_name: Int,
        val hash: String,
        val id: Long,
        val image: String,
        val last_active: String,
        val last_update: String,
        var read: Int,
        val status: Int,
        val title: String
    )
}
