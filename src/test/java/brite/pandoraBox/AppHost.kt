package brite.pandoraBox

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.data.local.PrefManager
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

    private var current: ActivityController<MainActivity>? = null

    /**
     * Starts afresh (the last test's activity ended, the backend back at its seed, the app's
     * preferences emptied), then launches; with [acceptedTerms] the terms count as accepted.
     */
    fun launch(acceptedTerms: Boolean = true): ActivityController<MainActivity> {
        current?.let { runCatching { it.pause().stop().destroy() } }
        backend.reset()
        PrefManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val context = RuntimeEnvironment.getApplication()
        PrefManager.getInstance(context).writeBoolean("ACCEPT_TERM", acceptedTerms)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        current = controller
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

    /** The texts of the shown views, in layout order; a laid-out view of no width or height shows nothing. */
    fun texts(view: View): List<String> {
        if (!view.isShown || (view.isLaidOut && (view.width == 0 || view.height == 0))) return emptyList()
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
