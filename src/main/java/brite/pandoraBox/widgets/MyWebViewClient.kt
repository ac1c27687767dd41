package brite.pandoraBox.widgets

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import brite.pandoraBox.BuildConfig
import brite.pandoraBox.constants.ApiConst
import brite.pandoraBox.data.local.PrefManager
import brite.pandoraBox.utils.AppUtils

class MyWebViewClient(private val context: Context) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A frame inside the page navigates on its own instead of replacing the whole page.
        if (request?.isForMainFrame == false) return false
        val url = request?.url?.toString()
        val headerMap = LinkedHashMap<String, String>()
        // The app's headers go only to the app's own host, never to another site.
        if (request?.url?.host == Uri.parse(ApiConst.DOMAIN_NAME).host) {
            headerMap["appVersion"] = BuildConfig.VERSION_NAME
            headerMap["deviceId"] = getDeviceId()
            headerMap["deviceModelName"] = getDeviceName()
        }

        val newRequest = object : WebResourceRequest {
            override fun getUrl(): Uri? {
                return request?.url
            }

            override fun isForMainFrame(): Boolean {
                return request?.isForMainFrame ?: false
            }

            override fun isRedirect(): Boolean {
                // WebResourceRequest.isRedirect exists only from API 24, so older devices report
                // false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return request?.isRedirect ?: false
                }
                return false
            }

            override fun hasGesture(): Boolean {
                return request?.hasGesture() ?: false
            }

            override fun getMethod(): String? {
                return request?.method
            }

            override fun getRequestHeaders(): MutableMap<String, String> {
                return headerMap
            }

        }

        // Reload the URL ourselves so the custom headers are sent along
        if (url != null && view != null) {
            // Loading the URL again is what sends appVersion, deviceId and deviceModelName along
            // with it to the app's own host.
            view.loadUrl(url, newRequest.requestHeaders)
        }
        // Always true for the main frame, so the WebView's own load is cancelled; with a null url
        // or view nothing loads.
        return true
    }

    private fun getDeviceId(): String {
        // Cached under DEVICE_UUID. If the Android id is null, an empty string is stored and the
        // lookup runs again on the next call.
        var deviceId = PrefManager.getInstance(context).getString("DEVICE_UUID", "")
        if (deviceId.isEmpty()) {
            deviceId = AppUtils.getAndroidId(context) ?: ""
            PrefManager.getInstance(context).writeString("DEVICE_UUID", deviceId)
        }

        return deviceId
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        var autoname = model
        // Avoids repeating the maker: manufacturer "Acme", model "X1" gives "Acme X1", while model
        // "Acme X1" stays as is.
        if (!model.startsWith(manufacturer)) {
            autoname = manufacturer + " " + model
        }
        return autoname
    }
}
