/*
 * Models a ranking-topic API response whose untyped data payload becomes a list of TopicRanking
 * through listTopic, which writes it to JSON with Gson and parses it back. The response can also
 * go into an Android Parcel and be rebuilt from one. The Parcel constructor and writeToParcel must
 * handle the fields in the same order.
 */
package brite.pandoraBox.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ResponseListRankingTopic {

    data class TopicRanking(
        var id: Int,
        var title: String,
        var content: String,
        var status: Int,
        var author_name: String?,
        var display_author_name: Int?,
        var comments: Int?,
        var last_active: String?,
        var image: String?,
        var created_at: String?,
        var hash: String?,
        var last_update: String?,
        var numerical_order: Int,
        var bookmarked: Int,
        var read: Int
    ) {
        /**
         * Declared in the body, so equals, hashCode, toString and copy ignore it.
         */
        var nativeAd: NativeAd? = null
    }

    data class RankingTopicResponse(
        val time: String?,
        val data: Any?,
        var last_date: String?,
        val total: Int
    ) : Parcelable {
        /**
         * Reads time, data, last_date and total in the order writeToParcel writes them.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(RankingTopicResponse::class.java.classLoader),
            source.readString(),
            source.readInt()
        )

        // Re-serializes the untyped payload and parses it as a list of topics
        val listTopic: ArrayList<TopicRanking>? get() {
            // Each access parses again and returns a new list; any failure, such as data not being
            // a JSON array, is printed and yields null.
            try {
                val gson = GsonBuilder().create()
                return gson.fromJson(gson.toJson(data),
                    object : TypeToken<ArrayList<TopicRanking>>() {}.type
                ) as ArrayList<TopicRanking>
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(time)
                // data must be a type that Parcel.writeValue can marshal, or writing throws at
                // runtime.
                writeValue(data)
                writeString(last_date)
                writeInt(total)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RankingTopicResponse> = object : Parcelable.Creator<RankingTopicResponse> {
                override fun createFromParcel(source: Parcel): RankingTopicResponse = RankingTopicResponse(source)
                override fun newArray(size: Int): Array<RankingTopicResponse?> = arrayOfNulls(size)
            }
        }
    }

    class ListRankingTopicResult : BaseApiResult()
}
