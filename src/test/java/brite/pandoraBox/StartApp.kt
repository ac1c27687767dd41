package brite.pandoraBox

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the stub backend, launches MainActivity from the launcher
 * intent in Robolectric, prints the texts on the current screen and saves a screenshot.
 * Left out of the normal test run; run it with `mvn -B -ntp test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.launch(acceptedTerms = false).get()
        val root = activity.window.decorView
        println("== Backend: ${AppHost.backend.baseUrl}")
        println("== Screen texts:")
        AppHost.texts(root).forEach { println("  $it") }
        val png = AppHost.screenshot(root, File(System.getProperty("screenshot", "target/start-screen.png")))
        println("== Screenshot: ${png.absolutePath}")
    }
}
