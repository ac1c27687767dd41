/*
 * Pulls the category list out of an API result by re-encoding its inherited response value with
 * Gson and decoding it as a CategoryResponse envelope, then returning that envelope's data list.
 * CategoryResponse and Category mirror the payload, so their property names act as the JSON keys.
 */
package brite.pandoraBox.data.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseCategory {
    class CategoryResult : BaseApiResult(){
        val data: List<ResponseCategory.Category>?
            get(){
                try {
                    val gson = GsonBuilder().create()
                    // The nullable cast covers a null envelope, and parse errors fall to the
                    // catch, so both paths give null.
                    val categoryResponse = gson.fromJson(
                        gson.toJson(response),
                        object : TypeToken<ResponseCategory.CategoryResponse>() {}.type
                    ) as ResponseCategory.CategoryResponse?
                    return categoryResponse?.data
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return null
            }
    }


    data class CategoryResponse(
        val total: Int,
        val data: ArrayList<ResponseCategory.Category>
    )

    data class Category(
        val created_at: String,
        val id: Long,
        val image: String?,
        val last_update: String,
        val numerical_order: Int,
        val title: String,
        val totalTopics: Int
    ) 

}
