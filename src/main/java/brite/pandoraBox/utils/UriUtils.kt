package brite.pandoraBox.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * The file path behind a picked image: a file: uri gives its path, a content: uri the MediaStore
 * DATA column (a media document is looked up by its id). Null when no path is known.
 */
fun Uri.getRealPathFromURI(context: Context): String? {
    if (ContentResolver.SCHEME_FILE == scheme) return path
    var uri = this
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    if (DocumentsContract.isDocumentUri(context, this) && authority == "com.android.providers.media.documents") {
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        selection = MediaStore.Images.Media._ID + "=?"
        selectionArgs = arrayOf(DocumentsContract.getDocumentId(this).substringAfter(":"))
    }
    return context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), selection, selectionArgs, null)?.use {
        val column = it.getColumnIndex(MediaStore.Images.Media.DATA)
        if (column != -1 && it.moveToFirst()) it.getString(column) else null
    }
}

@JvmName("getRealPathFromURIOf")
fun getRealPathFromURI(uri: Uri, context: Context): String? = uri.getRealPathFromURI(context)

fun Uri.isGooglePhotosUri(): Boolean = "com.google.android.apps.photos.content" == authority

@JvmName("isGooglePhotosUriOf")
fun isGooglePhotosUri(uri: Uri): Boolean = uri.isGooglePhotosUri()
