/*
 * Walks the first run from start to finish through AppHost. It launches with the terms not yet
 * accepted, ticks the accept box, taps continue, then checks the saved preferences, the five
 * bottom tabs and the ranking list. Every check reads real views of the launched MainActivity. The
 * ranking check compares what is shown with the stub backend's topics, so it can pass only after
 * AppHost.settle has let the background calls answer.
 */
package brite.pandoraBox

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.data.local.PrefManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J01 and J02 from the app's own start: the terms on first run, then home with its tabs and the ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @Test
    fun firstRunAcceptsTheTermsThenShowsHomeWithTheRanking() {
        val activity = AppHost.launch(acceptedTerms = false).get()
        val continueButton = activity.findViewById<TextView>(R.id.btnContinue)
        assertTrue(AppHost.texts(activity.window.decorView).contains(activity.getString(R.string.str_welcome)))
        // Continue starts disabled; setting isChecked in code, with no tap, must be enough to
        // enable it.
        assertFalse(continueButton.isEnabled)

        activity.findViewById<CheckBox>(R.id.chkBoxAccept).isChecked = true
        assertTrue(continueButton.isEnabled)
        AppHost.click(continueButton)

        assertTrue(PrefManager.getInstance(activity).getBoolean("ACCEPT_TERM"))
        assertTrue(PrefManager.getInstance(activity).getBoolean("HAVE_TOKEN"))
        val tabs = listOf(R.id.lnRanking, R.id.lnOrderNew, R.id.lnNewTopic, R.id.lnSearch, R.id.lnMyPage)
        tabs.forEach { id ->
            val tab = activity.findViewById<android.view.View>(id)
            // Each tab must lie wholly inside the window: its top in window coordinates plus its
            // height may not pass the decor view's height. For example, a 150-px tab at y=1600 in
            // a 1750-px window ends at 1750 and passes.
            val at = IntArray(2).also { tab.getLocationInWindow(it) }
            assertTrue(tab.isShown && tab.width > 0 && tab.height > 0)
            assertTrue(at[1] + tab.height <= activity.window.decorView.height)
            assertTrue(AppHost.texts(tab).isNotEmpty())
        }
        val ranking = activity.findViewById<RecyclerView>(R.id.rvRanking)
        val shown = AppHost.texts(ranking)
        // Passes when at least one backend topic title is among the ranking's texts; on failure
        // the message lists everything that was shown.
        assertTrue(shown.toString(), AppHost.backend.state.topics.any { topic -> shown.contains(topic.title) })
    }
}
