package brite.pandoraBox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import brite.pandoraBox.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration

/**
 * Robolectric as the app's host, for the tests and the start command: one stub backend per JVM
 * (the app reads its address once, from the `pandoraBox.domain` setting), the launcher start of
 * MainActivity, and what a person would see on the screen.
 */
object AppHost {
    val backend: StubBackend by lazy {
        StubBackend().also {
            it.start()
            System.setProperty("pandoraBox.domain", it.baseUrl)
        }
    }

    fun launch(): ActivityController<MainActivity> {
        backend
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Runs the main looper until the background calls to the backend have answered. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A person's tap: later than the app's double-tap guard, then the app's answer. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        check(view.performClick()) { "nothing answers a tap on $view" }
        settle()
    }

    /** The texts of the shown views, in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
        } ?: emptyList()
        return listOfNotNull(own) + children
    }

    fun screenshot(view: View, file: File): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
