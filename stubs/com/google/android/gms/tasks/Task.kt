// Stand-in for Google Play services tasks (com.google.android.gms.tasks.Task), not the real library.
// Only completed tasks exist here; listeners run on the main thread, as with the real Task.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<TResult> internal constructor(val result: TResult?, private val exception: Exception?) {

    val isSuccessful: Boolean
        get() = exception == null

    /** A stand-in task is never cancelled. */
    val isCanceled: Boolean
        get() = false

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        if (exception != null) Handler(Looper.getMainLooper()).post { listener.onFailure(exception) }
        return this
    }
}
