/*
 * Builds a menu screen of five entries that pop into view one after another with a sound, each
 * opening its own screen when tapped, while two images swap in a timed sequence and a native ad
 * loads. All timing comes from delayed messages posted on the main thread during onCreate, so
 * every entry, swap and ad callback runs later on that thread in the order of its delay. The
 * MediaPlayer in ss is shared by the five entry callbacks and is released in onDestroy.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd

import ly.tabark1.R

class ARKAN : AppCompatActivity() {
    /**
     * One player is reused for all five entry sounds rather than one per entry.
     */
    var ss: MediaPlayer? = null
    lateinit var mation_1: Animation
    lateinit var mycustum: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.arkan)

        ss = MediaPlayer.create(this, R.raw.blop)
        val fa_arkan1: LinearLayout = findViewById(R.id.l_arkan1)
        val fa_arkan2: RelativeLayout = findViewById(R.id.l_arkan2)
        val fa_arkan3: RelativeLayout = findViewById(R.id.l_arkan3)
        val fa_arkan4: RelativeLayout = findViewById(R.id.l_arkan4)
        val fa_arkan5: RelativeLayout = findViewById(R.id.l_arkan5)
        // Entries appear 300 ms apart (300, 600, 900, 1200 and 1500 ms), and each scale runs 500
        // ms, so an entry is still growing when the next starts: the first runs from 300 to 800 ms
        // and the second begins at 600 ms.
        Handler().postDelayed({
            // Scales both axes from 0 to full size around the view's centre (pivot at 0.5 of its
            // own width and height); the overshoot interpolator grows it past full size before it
            // settles back.
            val mation_1: Animation =ScaleAnimation(0.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            mation_1.duration=500
            mation_1.interpolator=OvershootInterpolator()
            fa_arkan1.startAnimation(mation_1)
            // Visibility is set in the same callback as the animation, so the entry becomes
            // visible only at the moment it starts to grow.
            fa_arkan1.visibility=View.VISIBLE
            // The same shared player is started for every entry.
            ss?.start()
        }, 300)
        Handler().postDelayed({
            val mation_2: Animation =ScaleAnimation(0.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            mation_2.duration=500
            mation_2.interpolator=OvershootInterpolator()
            fa_arkan2.startAnimation(mation_2)
            fa_arkan2.visibility= View.VISIBLE
            ss?.start()
        }, 600)
        Handler().postDelayed({
            val mation_3: Animation =ScaleAnimation(0.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            mation_3.duration=500
            mation_3.interpolator=OvershootInterpolator()
            fa_arkan3.startAnimation(mation_3)
            fa_arkan3.visibility= View.VISIBLE
            ss?.start()
        }, 900)
        Handler().postDelayed({
            val mation_4: Animation =ScaleAnimation(0.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            mation_4.duration=500
            mation_4.interpolator=OvershootInterpolator()
            fa_arkan4.startAnimation(mation_4)
            fa_arkan4.visibility= View.VISIBLE
            ss?.start()
        }, 1200)
        Handler().postDelayed({
            val mation_5: Animation =ScaleAnimation(0.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            mation_5.duration=500
            mation_5.interpolator=OvershootInterpolator()
            fa_arkan5.startAnimation(mation_5)
            fa_arkan5.visibility= View.VISIBLE
            ss?.start()
        }, 1500)
        // Both image-swap sequences count from this moment, not from the end of the entry
        // animations.
        loop()
        loop2()
        fa_arkan1.setOnClickListener {
            // The screen opens 75 ms after the tap rather than at once; the other four entries
            // follow the same pattern, each with its own target screen.
            Handler().postDelayed({ startActivity(Intent(this@ARKAN, SHAHADA::class.java)) }, 75)
        }
        fa_arkan2.setOnClickListener {
            Handler().postDelayed({ startActivity(Intent(this@ARKAN, SALAH::class.java)) }, 75)
        }
        fa_arkan3.setOnClickListener {
            Handler().postDelayed({ startActivity(Intent(this@ARKAN, ZAKAH::class.java)) }, 75)
        }
        fa_arkan4.setOnClickListener {
            Handler().postDelayed({ startActivity(Intent(this@ARKAN, RAMADAN::class.java)) }, 75)
        }
        fa_arkan5.setOnClickListener {
            Handler().postDelayed({ startActivity(Intent(this@ARKAN, HAG::class.java)) }, 75)
        }

        MobileAds.initialize(this)

        // The template is shown only once an ad arrives; if loading fails, the callback never runs
        // and the view stays as the layout left it.
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd { nativeAd: NativeAd ->
                    // Show the ad.
                    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                    val template: TemplateView = findViewById(R.id.my_template)
                    template.visibility=View.VISIBLE
                    template.setStyles(styles)
                    template.setNativeAd(nativeAd)
                }
                .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * Swaps girl_img in and baby_imag out at 5 s, then the reverse at 10 s, both counted from
     * onCreate; loop2 repeats the pair at 15 s and 20 s.
     */
    fun loop() {
        Handler().postDelayed({
            val first: Animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            first.setDuration(500)
            first.setInterpolator(OvershootInterpolator())
            findViewById<ImageView>(R.id.girl_img).startAnimation(first)
            // The outgoing image is hidden with GONE, so it gives up its space to the incoming
            // one.
            findViewById<ImageView>(R.id.baby_imag).visibility= View.GONE
            findViewById<ImageView>(R.id.girl_img).visibility= View.VISIBLE
        }, 5000)
        Handler().postDelayed({
            val second: Animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            second.setDuration(500)
            second.setInterpolator(OvershootInterpolator())
            findViewById<ImageView>(R.id.baby_imag).startAnimation(second)
            findViewById<ImageView>(R.id.girl_img).visibility= View.GONE
            findViewById<ImageView>(R.id.baby_imag).visibility= View.VISIBLE
        }, 10000)
    }
    /**
     * Continues the sequence begun in loop; after its 20 s step the baby image is left showing and
     * nothing schedules another swap, so the sequence runs once.
     */
    fun loop2() {
        Handler().postDelayed({
            val first: Animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            first.setDuration(500)
            first.setInterpolator(OvershootInterpolator())
            findViewById<ImageView>(R.id.girl_img).startAnimation(first)
            findViewById<ImageView>(R.id.baby_imag).visibility= View.GONE
            findViewById<ImageView>(R.id.girl_img).visibility= View.VISIBLE
        }, 15000)
        Handler().postDelayed({
            val second: Animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

            second.setDuration(500)
            second.setInterpolator(OvershootInterpolator())
            findViewById<ImageView>(R.id.baby_imag).startAnimation(second)
            findViewById<ImageView>(R.id.girl_img).visibility= View.GONE
            findViewById<ImageView>(R.id.baby_imag).visibility= View.VISIBLE
        }, 20000)
    }

    /**
     * Releases the pop sound. Entries still scheduled then find no player and pop silently.
     */
    override fun onDestroy() {
        super.onDestroy()
        ss?.release()
        ss = null
    }

    /**
     * Takes a View so it can serve as a click handler; it only finishes this screen, returning to
     * the one beneath it.
     */
    fun back_activity(view: View) {

        finish()
    }
}
