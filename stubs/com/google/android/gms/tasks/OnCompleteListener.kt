// Stand-in for Google Play services tasks (com.google.android.gms.tasks.OnCompleteListener), not the real library.
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
