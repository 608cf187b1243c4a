/*
 * Robolectric tests for SALAH's menu and the five screens its entries open, stepped on the paused
 * main looper so each delay is hit exactly. open() repeats the tap-then-75-ms start and builds the
 * started screen from its intent. The tests then check the Salaty tabs, the back controls, the
 * azan player and the wudu card stepper.
 */
package ly.tabark1.ARKAN_ESLAM

import android.app.Activity
import android.view.View
import android.widget.ImageView
import ly.tabark1.R
import ly.tabark1.checkMenu
import ly.tabark1.looper
import ly.tabark1.onTheClock
import ly.tabark1.shown
import ly.tabark1.tapBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SalahTest {
    /**
     * Ordered like the screens list below: l_salah1 opens SALATY, l_salah3 opens AZAN and l_salah5
     * opens Atawadaa.
     */
    private val entries = listOf(R.id.l_salah1, R.id.l_salah2, R.id.l_salah3, R.id.l_salah4, R.id.l_salah5)

    @Before
    fun setUp() = onTheClock()

    /**
     * Reads which drawable resource an ImageView was given, so icons and cards can be compared by
     * id.
     */
    private fun icon(activity: Activity, id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    /** Opens SALAH's entry as the app does: a tap, then the start 75 ms later. */
    private fun open(entry: Int): Activity {
        val salah = Robolectric.buildActivity(SALAH::class.java).setup().get()
        // Entries appear from 500 ms, 300 ms apart, so the fifth is visible at 500 + 4 × 300 =
        // 1700 ms and any entry can be clicked.
        looper.idleFor(Duration.ofMillis(1700))
        salah.findViewById<View>(entry).performClick()
        looper.idleFor(Duration.ofMillis(75))
        val intent = shadowOf(salah).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun entriesPopInWithTheSoundAndOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SALAH::class.java).setup().get()
        assertTrue(shown(activity, R.id.my_template))
        // SALAH's entries begin at 500 ms, later than ARKAN's 300.
        checkMenu(activity, entries, 500, activity.ss!!,
                listOf(SALATY::class.java, ELSALAH::class.java, AZAN::class.java, PRAYING::class.java, Atawadaa::class.java))
        tapBack(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun salatyTabSelectsItselfShowsItsPanelAndResetsTheOthers() {
        val activity = open(R.id.l_salah1)
        // Selecting the second tab makes only show_s2 visible at once, while its panel l_show2
        // waits 300 ms before appearing.
        activity.findViewById<View>(R.id.salah_s2).performClick()
        assertEquals(listOf(R.drawable.salah_shart, R.drawable.salah_ssa, R.drawable.salah_wwa),
                listOf(R.id.salah_s1, R.id.salah_s2, R.id.salah_s3).map { icon(activity, it) })
        assertEquals(listOf(false, true, false), listOf(R.id.show_s1, R.id.show_s2, R.id.show_s3).map { shown(activity, it) })
        assertFalse(shown(activity, R.id.l_show2))
        looper.idleFor(Duration.ofMillis(300))
        assertTrue(shown(activity, R.id.l_show2))
        // Choosing the third tab changes the second and third icons to salah_ssx and salah_wwx and
        // leaves only l_show3 shown.
        activity.findViewById<View>(R.id.salah_s3).performClick()
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(listOf(R.drawable.salah_shart, R.drawable.salah_ssx, R.drawable.salah_wwx),
                listOf(R.id.salah_s1, R.id.salah_s2, R.id.salah_s3).map { icon(activity, it) })
        assertEquals(listOf(false, false, true), listOf(R.id.l_show1, R.id.l_show2, R.id.l_show3).map { shown(activity, it) })
        activity.findViewById<View>(R.id.salah_s1).performClick()
        looper.idleFor(Duration.ofMillis(300))
        // Reselecting the first tab gives it salah_unsgart and restores show_s1 and l_show1 alone.
        assertEquals(R.drawable.salah_unsgart, icon(activity, R.id.salah_s1))
        assertEquals(listOf(true, false, false), listOf(R.id.show_s1, R.id.show_s2, R.id.show_s3).map { shown(activity, it) })
        assertEquals(listOf(true, false, false), listOf(R.id.l_show1, R.id.l_show2, R.id.l_show3).map { shown(activity, it) })
    }

    @Test
    fun elsalahAndPrayingOpenAndCloseWithTheirBackControl() {
        // l_salah2 and l_salah4 open ELSALAH and PRAYING.
        for (entry in listOf(R.id.l_salah2, R.id.l_salah4)) {
            val activity = open(entry)
            tapBack(activity)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun azanPlaysPausesResumesAndStopsOnEitherBack() {
        val activity = open(R.id.l_salah3) as AZAN
        val button = activity.findViewById<View>(R.id.azan_play)
        button.performClick()
        assertTrue(activity.player!!.isPlaying)
        assertEquals(R.drawable.pause, icon(activity, R.id.azan_play))
        // Two seconds of playback move currentPosition forward, giving a position to compare
        // against after resuming.
        looper.idleFor(Duration.ofSeconds(2))
        button.performClick()
        assertFalse(activity.player!!.isPlaying)
        assertEquals(R.drawable.play, icon(activity, R.id.azan_play))
        val paused = activity.player!!.currentPosition
        button.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // Resuming must continue past the paused position rather than start the clip again.
        assertTrue(activity.player!!.isPlaying && activity.player!!.currentPosition > paused)
        tapBack(activity)
        // The back control must stop the player as well as finish the screen.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.player).state)
        assertTrue(activity.isFinishing)

        val second = open(R.id.l_salah3) as AZAN
        second.findViewById<View>(R.id.azan_play).performClick()
        // A second screen checks the system back path: onBackPressed must stop playback in the
        // same way.
        second.onBackPressed()
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(second.player).state)
        assertTrue(second.isFinishing)
    }

    @Test
    fun wuduCardsWrapForwardAndStopAtTheFirstGoingBack() {
        val activity = open(R.id.l_salah5) as Atawadaa
        val cards = listOf(R.drawable.wa1, R.drawable.wa2, R.drawable.wa3, R.drawable.wa4, R.drawable.wa5,
                R.drawable.wa6, R.drawable.wa7, R.drawable.wa8, R.drawable.baby_imgs)
        assertEquals(cards[0], icon(activity, R.id.imge_wad))
        activity.findViewById<View>(R.id.rightgow).performClick()
        // Going back from the first card stays on wa1, yet still plays sou.
        assertEquals(cards[0], icon(activity, R.id.imge_wad))
        assertTrue(activity.sou!!.isPlaying)
        // drop(1) + cards[0] gives wa2 through baby_imgs and then wa1: nine forward taps, the last
        // wrapping to the start.
        for (card in cards.drop(1) + cards[0]) {
            activity.findViewById<View>(R.id.leftgow).performClick()
            assertEquals(card, icon(activity, R.id.imge_wad))
        }
        activity.findViewById<View>(R.id.leftgow).performClick()
        activity.findViewById<View>(R.id.rightgow).performClick()
        assertEquals(cards[0], icon(activity, R.id.imge_wad))
        assertTrue(shown(activity, R.id.my_template))
        tapBack(activity)
        assertTrue(activity.isFinishing)
    }
}
