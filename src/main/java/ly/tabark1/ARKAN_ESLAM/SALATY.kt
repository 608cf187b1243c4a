/*
 * Three-tab screen: tapping one of the images salah_s1, salah_s2 or salah_s3 plays a pop, marks
 * that image as selected and reveals its panel with a short scale-in, while the other two images
 * are reset and their panels hidden. The three listeners follow the same steps and differ only in
 * which index is selected. The shared handler holds at most one pending reveal, since each tap
 * clears it before posting, and the MediaPlayer ss lives from onCreate to onDestroy.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import ly.tabark1.R

class SALATY : AppCompatActivity() {

    var ss: MediaPlayer? = null
    // Holds the pending panel, so a new tap cancels the one an earlier tap scheduled.
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_salaty)
        ss = MediaPlayer.create(this, R.raw.blop)
        // Tab 1 selected: salah_s1 gets salah_unsgart (the other tabs restore it to salah_shart),
        // and s2 and s3 are reset to their unselected salah_ssx and salah_wwa.
        findViewById<ImageView>(R.id.salah_s1).setOnClickListener {

                ss!!.start()
                findViewById<ImageView>(R.id.salah_s1).setImageResource(R.drawable.salah_unsgart)
                findViewById<ImageView>(R.id.show_s1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.salah_s2).setImageResource(R.drawable.salah_ssx)
                findViewById<ImageView>(R.id.show_s2).visibility = View.GONE
                findViewById<ImageView>(R.id.salah_s3).setImageResource(R.drawable.salah_wwa)
                findViewById<ImageView>(R.id.show_s3).visibility = View.GONE

                // Only the other two panels are hidden; l_show1 is left as is, so tapping tab 1
                // again re-runs its scale-in on an already visible panel.
                findViewById<LinearLayout>(R.id.l_show2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.l_show3).visibility = View.GONE


                // A null token clears every callback on handler. Example: tap tab 1, then tab 2
                // 100 ms later; tab 1's reveal due at 300 ms is removed, so only l_show2 appears,
                // 300 ms after the second tap.
                handler.removeCallbacksAndMessages(null)
                // The panel starts growing 300 ms after the tap and reaches full size, with an
                // overshoot, 500 ms after that.
                handler.postDelayed({
                    val mation_1 = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    mation_1.duration = 500
                    mation_1.interpolator = OvershootInterpolator()
                    findViewById<LinearLayout>(R.id.l_show1).startAnimation(mation_1)
                    findViewById<LinearLayout>(R.id.l_show1).visibility = View.VISIBLE
                }, 300)




        }
        // Tab 2 mirrors tab 1: salah_ssa marks it selected, and s1 and s3 return to salah_shart
        // and salah_wwa.
        findViewById<ImageView>(R.id.salah_s2).setOnClickListener {
            ss!!.start()
            findViewById<ImageView>(R.id.salah_s2).setImageResource(R.drawable.salah_ssa)
            findViewById<ImageView>(R.id.show_s2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.salah_s1).setImageResource(R.drawable.salah_shart)
            findViewById<ImageView>(R.id.show_s1).visibility = View.GONE
            findViewById<ImageView>(R.id.salah_s3).setImageResource(R.drawable.salah_wwa)
            findViewById<ImageView>(R.id.show_s3).visibility = View.GONE

            findViewById<LinearLayout>(R.id.l_show1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.l_show3).visibility = View.GONE

            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val mation_1 = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                mation_1.duration = 500
                mation_1.interpolator = OvershootInterpolator()
                findViewById<LinearLayout>(R.id.l_show2).startAnimation(mation_1)
                findViewById<LinearLayout>(R.id.l_show2).visibility = View.VISIBLE
            }, 300)




        }
        // Tab 3: salah_wwx marks it selected, s1 and s2 return to salah_shart and salah_ssx, and
        // its reveal replaces any pending one from tabs 1 or 2.
        findViewById<ImageView>(R.id.salah_s3).setOnClickListener {
            ss!!.start()
            findViewById<ImageView>(R.id.salah_s3).setImageResource(R.drawable.salah_wwx)
            findViewById<ImageView>(R.id.show_s3).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.salah_s1).setImageResource(R.drawable.salah_shart)
            findViewById<ImageView>(R.id.show_s1).visibility = View.GONE
            findViewById<ImageView>(R.id.salah_s2).setImageResource(R.drawable.salah_ssx)
            findViewById<ImageView>(R.id.show_s2).visibility = View.GONE

            findViewById<LinearLayout>(R.id.l_show1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.l_show2).visibility = View.GONE

            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val mation_1 = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                mation_1.duration = 500
                mation_1.interpolator = OvershootInterpolator()
                findViewById<LinearLayout>(R.id.l_show3).startAnimation(mation_1)
                findViewById<LinearLayout>(R.id.l_show3).visibility = View.VISIBLE
            }, 300)




        }
    }

    /**
     * Frees the pop player created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        ss!!.release()
    }

    /**
     * Takes a View so it fits an XML onClick handler; finish returns to the previous screen.
     */
    fun back_activity(view: View) {
        finish()
    }
}
