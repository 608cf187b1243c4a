package ly.tabark1

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The host's part for MediaPlayer.create: Robolectric knows no media until it is told. */
fun knowMedia() {
    val app = RuntimeEnvironment.getApplication()
    for ((raw, duration) in listOf(R.raw.blop to 120, R.raw.azan to 60000)) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$raw"),
                ShadowMediaPlayer.MediaInfo(duration, 0))
    }
}

val looper get() = shadowOf(Looper.getMainLooper())

/** Media known, and frames that come with the clock, not ahead of it, so a screen's schedule can be read. */
fun onTheClock() {
    knowMedia()
    ShadowChoreographer.setPaused(true)
}

/** Taps the screen's back control, the first view of each layout. */
fun tapBack(activity: Activity) {
    (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
}

fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

/**
 * A menu as ARKAN and SALAH make it, checked from its creation: the entries pop in 300 ms apart
 * from [first] ms, the first with its [sound] playing; girl_img and baby_imag swap at 5, 10, 15
 * and 20 s; each entry opens its screen 75 ms after a tap, not sooner.
 */
fun checkMenu(activity: Activity, entries: List<Int>, first: Long, sound: MediaPlayer, screens: List<Class<*>>) {
    assertTrue(entries.none { shown(activity, it) })
    looper.idleFor(Duration.ofMillis(first))
    assertTrue(shown(activity, entries[0]) && !shown(activity, entries[1]))
    assertTrue(sound.isPlaying)
    looper.idleFor(Duration.ofMillis(1200))
    assertTrue(entries.all { shown(activity, it) })
    for ((second, girl) in listOf(5 to true, 10 to false, 15 to true, 20 to false)) {
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("at $second s", girl, shown(activity, R.id.girl_img))
        assertEquals("at $second s", !girl, shown(activity, R.id.baby_imag))
    }
    for ((entry, screen) in entries.zip(screens)) {
        activity.findViewById<View>(entry).performClick()
        looper.idleFor(Duration.ofMillis(74))
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
