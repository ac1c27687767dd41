/*
 * Static helpers used across the app: WebView setup, splitting post text around its URL entries,
 * labels for paged comment lists, yyyy/MM/dd date arithmetic and formatting, saving a Bitmap to
 * the shared Pictures collection, and loading report reasons from a JSON asset. Most helpers catch
 * their own exceptions, print the stack trace and return a neutral value ("", -1 or null) rather
 * than throwing, so callers must check for those values. StringConverter is a Gson adapter for
 * String fields.
 */
package brite.pandoraBox.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import brite.pandoraBox.R
import brite.pandoraBox.data.entity.ReportEntity
import brite.pandoraBox.data.entity.UrlInfoData
import brite.pandoraBox.data.response.ResponseDetailTopic
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AppUtils {

    companion object {
        /**
         * Turns off caching and appends the device manufacturer and model to the default user
         * agent, then wipes history, form data and cache; the wipe still runs if the settings step
         * threw.
         */
        fun setupWebView(webView: WebView) {
            try {
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.userAgentString =
                    webView.settings.userAgentString + " " +
                            Build.MANUFACTURER + " " + Build.MODEL
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            clearWebViewSetting(webView)
        }

        private fun clearWebViewSetting(webView: WebView){
            try {
                webView.clearHistory()
                webView.clearFormData()
                webView.clearCache(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Splits content into segments, each holding the text before one URL paired with that URL,
         * plus a final segment for any leftover text. For "see A then B end" with URLs A and B,
         * the result is ("see ", A), ("then ", B), ("end", null). Each URL must occur in the
         * remaining text in list order: if indexOf returns -1, substring(0, -1) throws, and this
         * method does not catch it.
         */
        fun getListContent(
            content: String,
            listUrl: ArrayList<ResponseDetailTopic.UrlInfo>?,
            like: Int = 0,
            dislike: Int = 0
        ): ArrayList<UrlInfoData> {
            var contentString = content
            val result = arrayListOf<UrlInfoData>()
            // A null or empty list gives a single segment holding the whole content with no URL.
            if (listUrl.isNullOrEmpty()) {
                result.add(UrlInfoData(content, null, like, dislike))
            } else {
                for (item in listUrl) {
                    val urlString = item.url
                    // Entries with a null or empty url are skipped, and their text stays in the
                    // remainder.
                    if (!urlString.isNullOrEmpty()) {
                        val index = contentString.indexOf(urlString)
                        val text = contentString.substring(0, index)
                        contentString = contentString.substring(index + urlString.length)
                            .trim()
                        result.add(UrlInfoData(text, item, like, dislike))
                    }
                }
                if (contentString.isNotEmpty()) {
                    result.add(UrlInfoData(contentString, null, like, dislike))
                }
            }
            return result
        }

        /**
         * Builds one label per page, each covering 50 comments, with the last page ending at
         * totalComment. For lastPage 3 and totalComment 120 the ranges are 1-50, 51-100 and
         * 101-120. A lastPage below 1 gives an empty list.
         */
        fun getListPage(lastPage: Int, totalComment: Int, context: Context): ArrayList<String> {
            val list = arrayListOf<String>()
            var item: String
            var from: Int
            var to: Int
            for (index in 1..lastPage) {
                if (index < lastPage) {
                    from = 1 + (index - 1) * 50
                    to = index * 50
                    item = context.getString(R.string.str_des_page_1, index, from, to)
                } else {
                    from = 1 + (index - 1) * 50
                    to = totalComment
                    item = context.getString(R.string.str_des_page_1, index, from, to)
                }
                list.add(item)
            }
            return list
        }

        /**
         * Parses with the input pattern, then reuses the same formatter with applyPattern to print
         * the output pattern. An empty or unparseable time gives "".
         */
        fun formatTime(formatOutput: String, time: String, formatTimeInput: String): String {
            val dateFormat = SimpleDateFormat(formatTimeInput)
            if (time.isEmpty()) {
                return ""
            }
            try {
                val date = dateFormat.parse(time)
                dateFormat.applyPattern(formatOutput)
                if (date != null) {
                    return dateFormat.format(date)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Returns -1 for non-numeric or out-of-range text, so a genuine -1 cannot be told apart
         * from a failure.
         */
        fun parseInt(value: String): Int {
            return try {
                value.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * Returns null when no context is given; otherwise returns the device's ANDROID_ID
         * setting.
         */
        fun getAndroidId(context: Context?): String? {
            return if (context != null)
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            else
                null
        }

        /**
         * If the view or its context is null, the cast of null to InputMethodManager throws and is
         * caught, so the call does nothing.
         */
        fun hideKeyboard(view: View?) {
            try {
                val imm =
                    view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    view?.windowToken, 0
                )
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        /**
         * Calendar rolls the month and year over, so the last day of a month moves to the first of
         * the next. Unparseable input makes parse throw, and the method returns "".
         */
        fun increaseDay(day: String): String {
            return try {
                val formatter = SimpleDateFormat("yyyy/MM/dd")
                val calendar = Calendar.getInstance()
                calendar.time = formatter.parse(day)!!
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                convertTimeLongToString(calendar.timeInMillis, "yyyy/MM/dd")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Same as increaseDay but one day back, with the same yyyy/MM/dd format and "" on failure.
         */
        fun minusDay(day: String): String {
            return try {
                val formatter = SimpleDateFormat("yyyy/MM/dd")
                val calendar = Calendar.getInstance()
                calendar.time = formatter.parse(day) ?: Date()
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                convertTimeLongToString(calendar.timeInMillis, "yyyy/MM/dd")
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Saves the bitmap as a JPEG in shared storage and returns its content Uri, or null if
         * saving failed.
         */
        fun getImageUri(context: Context, inImage: Bitmap): Uri? {
            val imageName = "IMG_" + System.currentTimeMillis() + ".jpg"
            var imageUri: Uri? = null
            if (Utils.isAndroidQ()) {

                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    // IS_PENDING = 1 hides the row from other apps while the bytes are still being
                    // written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val resolver = context.contentResolver

                imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                imageUri?.let {
                    // Writes at JPEG quality 70; if the insert returned null, nothing is written
                    // and null is returned.
                    resolver.openOutputStream(it)?.use { outputStream ->
                        inImage.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
                    }
                }

                // Clearing first makes the update touch only IS_PENDING; setting it to 0 publishes
                // the finished image.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                if (imageUri != null) {
                    resolver.update(imageUri, contentValues, null, null)
                }
            } else {
                try {
                    val bytes = ByteArrayOutputStream()
                    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                    // insertImage does its own compression, and a null path makes Uri.parse throw;
                    // the empty catch then leaves imageUri null.
                    val path = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        inImage,
                        "IMG_" + System.currentTimeMillis(),
                        null
                    )
                    imageUri = Uri.parse(path)
                } catch (e: Exception) {
                }
            }
            return imageUri
        }

        /**
         * Maps the weekday of a yyyy/MM/dd date to a Japanese label in parentheses; unparseable
         * input gives "".
         */
        fun getDayOfWeek(time: String): String {
            return try {
                val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                val date = dateFormat.parse(time)
                var dayOfWeek = ""
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> dayOfWeek = "(月)"
                    Calendar.TUESDAY -> dayOfWeek = "(火)"
                    Calendar.WEDNESDAY -> dayOfWeek = "(水)"
                    Calendar.THURSDAY -> dayOfWeek = "(木)"
                    Calendar.FRIDAY -> dayOfWeek = "(金)"
                    Calendar.SATURDAY -> dayOfWeek = "(土)"
                    Calendar.SUNDAY -> dayOfWeek = "(日)"
                }
                dayOfWeek
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        /**
         * Parses the report_violation_reason.json asset as a list of ReportEntity. Malformed JSON
         * returns null, and if the asset could not be read, fromJson gets a null string and also
         * returns null.
         */
        fun getListReport(context: Context): ArrayList<ReportEntity>? {
            return try {
                val jsonFileString = getJsonDataFromAsset(context)
                val gson = GsonBuilder().create()
                gson.fromJson(
                    jsonFileString,
                    object : TypeToken<ArrayList<ReportEntity>>() {}.type
                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                null
            }
        }

        private fun getJsonDataFromAsset(context: Context): String? {
            return try {
                // Reads the whole asset as text and closes the reader even on failure; an
                // IOException returns null.
                context.assets.open("report_violation_reason.json").bufferedReader()
                    .use { it.readText() }
            } catch (exc: IOException) {
                exc.printStackTrace()
                null
            }
        }

        /**
         * serialize turns a null source into an empty string primitive. deserialize returns the
         * primitive's text, so JSON numbers and booleans come back as strings, and a non-primitive
         * element throws.
         */
        class StringConverter : JsonSerializer<String?>, JsonDeserializer<String?> {
            override fun serialize(
                src: String?,
                typeOfSrc: Type,
                context: JsonSerializationContext?
            ): JsonElement {
                return src?.let { JsonPrimitive(it) } ?: JsonPrimitive("")
            }

            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext?
            ): String {
                return json.asJsonPrimitive.asString
            }

        }
    }
}
