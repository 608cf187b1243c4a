package ly.tabark1

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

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
