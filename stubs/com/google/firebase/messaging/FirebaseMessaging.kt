// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), not the real
// library: no server. The token is a random UUID made once, kept in memory and in a file in the
// app's temporary directory (java.io.tmpdir, the cache directory on Android), so it stays the same
// until that directory is cleared.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.io.File
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val storedToken: String by lazy {
        val file = File(System.getProperty("java.io.tmpdir"), "firebase-messaging-token")
        file.takeIf { it.isFile }?.readText()?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString().also { file.writeText(it) }
    }

    val token: Task<String>
        get() = Task(storedToken, null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
