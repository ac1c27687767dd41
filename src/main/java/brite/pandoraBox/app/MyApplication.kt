/*
 * Keeps the running application object in a static field and turns off dark mode app-wide when the
 * process starts.
 */
package brite.pandoraBox.app

import androidx.appcompat.app.AppCompatDelegate

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    companion object {
        private lateinit var mInstance: MyApplication
        @Synchronized
        fun getInstance(): MyApplication {
            return mInstance
        }
    }

    override fun onCreate() {
        super.onCreate()
        // getInstance works only after this assignment, because reading the lateinit field earlier
        // throws.
        mInstance = this

        // force disable dark mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }


}
