/*
 * Robolectric tests for MainActivity's list of eleven surahs: the row names and numbers, the news
 * topic subscription, and each row starting S1 through S11.
 */
package ly.tabark1.TABARK

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import ly.tabark1.R
import ly.tabark1.tapBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Expected tx_name text by adapter position, from 0 to 10.
     */
    private val names = listOf("سورة الملك", "سورة القلم", "سورة الحاقة", "سورة المعارج", "سورة نوح", "سورة الجن",
            "سورة المزمل", "سورة المدثر", "سورة القيامة", "سورة الإنسان", "سورة المرسلات")

    /**
     * Scrolls to the row, then measures and lays out the list by hand so its view holder gets
     * bound; without that layout pass findViewHolderForAdapterPosition finds nothing.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun listsTheElevenSurahsAndSubscribesToNews() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.my_recycler_view)
        assertEquals(11, list.adapter!!.itemCount)
        for (position in 0..10) {
            val itemView = row(list, position).itemView
            assertEquals(names[position], itemView.findViewById<TextView>(R.id.tx_name).text.toString())
            // tx_age shows the zero-based position: row 0 shows "0" and row 10 shows "10".
            assertEquals(position.toString(), itemView.findViewById<TextView>(R.id.tx_age).text.toString())
        }
        // The subscription is read back from the topics set that FirebaseMessaging keeps.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("news"))
    }

    @Test
    fun eachRowOpensItsSurahWhoseBackControlClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.my_recycler_view)
        for (position in 0..10) {
            row(list, position).itemView.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            // Position p starts S(p+1): row 0 opens S1 and row 10 opens S11.
            assertEquals("ly.tabark1.TABARK.S${position + 1}", intent.component!!.className)
        }
        row(list, 3).itemView.performClick()
        // Row 3 opens S4; building S4 with that intent mimics the app's own launch.
        val s4 = Robolectric.buildActivity(S4::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tapBack(s4)
        assertTrue(s4.isFinishing)
    }
}
