/*
 * Keeps app settings in one private SharedPreferences file reached through one lazily created
 * shared instance. Each getter falls back to a default when the key is missing (the caller's for
 * strings and longs, false for booleans, 0 for ints), and each writer saves with apply(), so the
 * call returns before the disk write ends.
 */
package brite.pandoraBox.data.local

import android.content.Context
import android.content.SharedPreferences

/**
 * App preferences in one SharedPreferences file. Values are written with apply().
 */
class PrefManager private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The elvis operator gives a non-null String even if a null comes back from the platform.
     */
    fun getString(key: String, def: String): String = preferences.getString(key, def) ?: def

    fun writeString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getLong(key: String, def: Long): Long = preferences.getLong(key, def)

    fun writeLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun writeBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun writeInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    companion object {
        private const val PREF_NAME = "pandoraBox"

        // Volatile so a thread that reads a non-null instance outside the lock sees it fully
        // built.
        @Volatile
        private var instance: PrefManager? = null

        // The second null test inside the lock stops two threads that both saw null from building
        // two instances; the application context is kept, so no Activity is held.
        fun getInstance(context: Context): PrefManager =
            instance ?: synchronized(this) {
                instance ?: PrefManager(context.applicationContext).also { instance = it }
            }
    }
}
