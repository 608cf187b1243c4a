/*
 * Robolectric tests for the ARKAN menu and four of the pillar screens it opens. Media is
 * registered and frames are paused, so every timed step moves only when the looper idles.
 */
package ly.tabark1.ARKAN_ESLAM

import ly.tabark1.R
import ly.tabark1.checkMenu
import ly.tabark1.onTheClock
import ly.tabark1.shown
import ly.tabark1.tapBack
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArkanTest {
    /**
     * Card i must open screen i of the list passed to checkMenu, from SHAHADA to HAG.
     */
    private val cards = listOf(R.id.l_arkan1, R.id.l_arkan2, R.id.l_arkan3, R.id.l_arkan4, R.id.l_arkan5)

    @Before
    fun setUp() = onTheClock()

    @Test
    fun cardsPopInWithTheSoundImagesSwapAndCardsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(ARKAN::class.java).setup().get()
        assertTrue(shown(activity, R.id.my_template))
        // ARKAN's cards start popping in at 300 ms, and ss is the sound expected to play with the
        // first card.
        checkMenu(activity, cards, 300, activity.ss!!,
                listOf(SHAHADA::class.java, SALAH::class.java, ZAKAH::class.java, RAMADAN::class.java, HAG::class.java))
        tapBack(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachPillarScreenClosesWithItsBackControlAndZakahShowsItsAd() {
        for (screen in listOf(SHAHADA::class.java, ZAKAH::class.java, RAMADAN::class.java, HAG::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            // Only ZAKAH is expected to show the ad template.
            if (screen == ZAKAH::class.java) assertTrue(shown(activity, R.id.my_template))
            tapBack(activity)
            assertTrue(screen.name, activity.isFinishing)
        }
    }
}
