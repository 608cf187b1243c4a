/*
 * Menu screen where five panels pop into view one after another, each opening another screen on
 * tap, while a picture alternates between two images and a native ad loads. onCreate only
 * schedules work: five timed reveals on the main thread, each a scale-in plus the shared pop from
 * ss, then loop and loop2 queue four image swaps, then the click listeners and the ad request are
 * set up. ss is the one piece of state the callbacks share, and onDestroy releases it.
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

import ly.tabark1.R

class SALAH : AppCompatActivity() {
    /**
     * Shared pop player for all five reveals; onDestroy sets it to null, hence the ?. calls.
     */
    var ss: MediaPlayer? = null
    lateinit var mycustum: Typeface
    lateinit var mation_1: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.salah)
        ss = MediaPlayer.create(this, R.raw.blop)

        // Handler() binds to the main looper because onCreate runs on the main thread, so these
        // callbacks may touch views. Panel n fires at 200 + 300·n ms (500 up to 1700); each scale
        // lasts 500 ms, so panel 1 is still growing until 1000 ms when panel 2 starts at 800.
        Handler().postDelayed({
            // Scales from 0 to full size about the view's center (0.5 of its own width and
            // height); the overshoot interpolator passes full size briefly, then settles back.
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<LinearLayout>(R.id.l_salah1).startAnimation(animation)
            // Set in the same callback that starts the animation, so the first frame drawn already
            // shows the panel at scale 0.
            findViewById<LinearLayout>(R.id.l_salah1).visibility = View.VISIBLE
            ss?.start()
        }, 500)

        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<RelativeLayout>(R.id.l_salah2).startAnimation(animation)
            findViewById<RelativeLayout>(R.id.l_salah2).visibility = View.VISIBLE
            ss?.start()
        }, 800)
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<RelativeLayout>(R.id.l_salah3).startAnimation(animation)
            findViewById<RelativeLayout>(R.id.l_salah3).visibility = View.VISIBLE
            ss?.start()
        }, 1100)
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<RelativeLayout>(R.id.l_salah4).startAnimation(animation)
            findViewById<RelativeLayout>(R.id.l_salah4).visibility = View.VISIBLE
            ss?.start()
        }, 1400)
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<RelativeLayout>(R.id.l_salah5).startAnimation(animation)
            findViewById<RelativeLayout>(R.id.l_salah5).visibility = View.VISIBLE
            ss?.start()
        }, 1700)
        // Both return at once; together they swap girl_img and baby_imag at 5, 10, 15 and 20 s
        // after this call.
        loop()
        loop2()
        // Each tap opens its screen after 75 ms; this activity is not finished, so going back
        // returns here with the panels already shown.
        findViewById<LinearLayout>(R.id.l_salah1).setOnClickListener {
            Handler().postDelayed({
                startActivity(Intent(this, SALATY::class.java))
            }, 75)
        }
        findViewById<RelativeLayout>(R.id.l_salah2).setOnClickListener {
            Handler().postDelayed({
                startActivity(Intent(this, ELSALAH::class.java))
            }, 75)
        }
        findViewById<RelativeLayout>(R.id.l_salah3).setOnClickListener {
            Handler().postDelayed({
                startActivity(Intent(this, AZAN::class.java))
            }, 75)
        }
        findViewById<RelativeLayout>(R.id.l_salah4).setOnClickListener {
            Handler().postDelayed({
                startActivity(Intent(this, PRAYING::class.java))
            }, 75)
        }
        findViewById<RelativeLayout>(R.id.l_salah5).setOnClickListener {
            Handler().postDelayed({
                startActivity(Intent(this, Atawadaa::class.java))
            }, 75)
        }







        // initialize is called before the request; loadAd returns at once, and the forNativeAd
        // block runs later only if an ad loads.
        MobileAds.initialize(this)
        val builder = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // my_template is made visible only when an ad arrives, so with no ad it keeps the
        // visibility the layout gives it.
        builder.forNativeAd { unifiedNativeAd ->
            val styles = NativeTemplateStyle.Builder().build()
            val template = findViewById<TemplateView>(R.id.my_template)
            template.visibility = View.VISIBLE
            template.setStyles(styles)
            template.setNativeAd(unifiedNativeAd)
        }
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())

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
     * Takes a View so it fits an XML onClick handler; finish returns to the previous screen.
     */
    fun back_activity(view: View) {
        finish()
    }


    /**
     * One-shot, not repeating: girl_img replaces baby_imag at 5 s, then baby_imag replaces
     * girl_img at 10 s, and the outgoing image is set GONE so only one shows.
     */
    fun loop(){
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<ImageView>(R.id.girl_img).startAnimation(animation)
            findViewById<ImageView>(R.id.baby_imag).visibility = View.GONE
            findViewById<ImageView>(R.id.girl_img).visibility = View.VISIBLE
        }, 5000)
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<ImageView>(R.id.baby_imag).startAnimation(animation)
            findViewById<ImageView>(R.id.girl_img).visibility = View.GONE
            findViewById<ImageView>(R.id.baby_imag).visibility = View.VISIBLE
        }, 10000)
    }


    /**
     * Continues at 15 s (girl_img) and 20 s (baby_imag); nothing follows, so baby_imag stays shown
     * after 20 s.
     */
    fun loop2(){
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<ImageView>(R.id.girl_img).startAnimation(animation)
            findViewById<ImageView>(R.id.baby_imag).visibility = View.GONE
            findViewById<ImageView>(R.id.girl_img).visibility = View.VISIBLE
        }, 15000)
        Handler().postDelayed({
            val animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            animation.interpolator = OvershootInterpolator()
            findViewById<ImageView>(R.id.baby_imag).startAnimation(animation)
            findViewById<ImageView>(R.id.girl_img).visibility = View.GONE
            findViewById<ImageView>(R.id.baby_imag).visibility = View.VISIBLE

        }, 20000)

    }
}
