/*
 * Types for a news-list API result: ListNewsResult re-parses the untyped response into a
 * ListNewsResponse holding a total and TopicRanking items.
 */
package brite.pandoraBox.data.response

import brite.pandoraBox.data.response.ResponseListRankingTopic.TopicRanking
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseListNews {


    class ListNewsResult : BaseApiResult() {
        val listNewsResponse: ListNewsResponse?
            get() {
                try {
                    val gson = GsonBuilder().create()
                    // Same JSON round trip as the comment list, redone on every read of the
                    // getter.
                    return gson.fromJson(gson.toJson(response), object : TypeToken<ListNewsResponse>() {

                    }.type)
                }
                catch (e:Exception){
                    // Unlike the comment list, the failure is printed before null is returned.
                    e.printStackTrace()
                }
                return  null
            }
    }


    data class ListNewsResponse(
        val total: Int,
        val data: List<TopicRanking>?

    )
}
