package ly.tabark1.ARKAN_ESLAM

import android.view.View
import ly.tabark1.R
import ly.tabark1.looper
import ly.tabark1.onTheClock
import ly.tabark1.shown
import ly.tabark1.tapBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArkanTest {
    private val cards = listOf(R.id.l_arkan1, R.id.l_arkan2, R.id.l_arkan3, R.id.l_arkan4, R.id.l_arkan5)

    @Before
    fun setUp() = onTheClock()

    @Test
    fun cardsPopInWithTheSoundImagesSwapAndCardsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(ARKAN::class.java).setup().get()
        assertTrue(cards.none { shown(activity, it) })
        looper.idleFor(Duration.ofMillis(300))
        assertTrue(shown(activity, R.id.l_arkan1) && !shown(activity, R.id.l_arkan2))
        assertTrue(activity.ss!!.isPlaying)
        looper.idleFor(Duration.ofMillis(1200))
        assertTrue(cards.all { shown(activity, it) })
        for ((second, girl) in listOf(5 to true, 10 to false, 15 to true, 20 to false)) {
            looper.idleFor(Duration.ofSeconds(5))
            assertEquals("at $second s", girl, shown(activity, R.id.girl_img))
            assertEquals("at $second s", !girl, shown(activity, R.id.baby_imag))
        }
        assertTrue(shown(activity, R.id.my_template))
        val screens = listOf(SHAHADA::class.java, SALAH::class.java, ZAKAH::class.java, RAMADAN::class.java, HAG::class.java)
        for ((card, screen) in cards.zip(screens)) {
            activity.findViewById<View>(card).performClick()
            looper.idleFor(Duration.ofMillis(74))
            assertEquals(null, shadowOf(activity).peekNextStartedActivity())
            looper.idleFor(Duration.ofMillis(1))
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        tapBack(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachPillarScreenClosesWithItsBackControlAndZakahShowsItsAd() {
        for (screen in listOf(SHAHADA::class.java, ZAKAH::class.java, RAMADAN::class.java, HAG::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            if (screen == ZAKAH::class.java) assertTrue(shown(activity, R.id.my_template))
            tapBack(activity)
            assertTrue(screen.name, activity.isFinishing)
        }
    }
}
