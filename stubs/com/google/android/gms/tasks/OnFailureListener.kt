// Stand-in for Google Play services tasks (com.google.android.gms.tasks.OnFailureListener), not the real library.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
