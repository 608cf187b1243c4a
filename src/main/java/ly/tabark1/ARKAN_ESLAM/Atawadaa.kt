/*
 * Shows a deck of nine card images one at a time, stepping forward or back with a pop sound and an
 * animation on each tap, and loads a native ad below. The current position lives in index, set to
 * 0 in onCreate; next and previous read it with !!, so they depend on onCreate having run first.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd

import ly.tabark1.R

class Atawadaa : AppCompatActivity() {

    var sou: MediaPlayer? = null
    var index: Int? = null
    internal lateinit var mation_1: Animation
    /**
     * Card order; valid positions are 0 to 8, and both stepping methods rely on the array bounds
     * check to detect the ends.
     */
    var cards = arrayOf(R.drawable.wa1, R.drawable.wa2, R.drawable.wa3,
            R.drawable.wa4, R.drawable.wa5, R.drawable.wa6, R.drawable.wa7,R.drawable.wa8

                            ,R.drawable.baby_imgs)


    var b = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.atawadaa)

        sou = MediaPlayer.create(this, R.raw.blop)
        index = 0
        findViewById<ImageView>(R.id.imge_wad).setImageResource(cards[index!!])
        // The leftgow view advances to the next card and rightgow steps back.
        findViewById<ImageView>(R.id.leftgow).setOnClickListener {
            sou!!.start()

            next()
        }

        findViewById<ImageView>(R.id.rightgow).setOnClickListener {
            sou!!.start()

            previous()
        }

        MobileAds.initialize(this)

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
     * Steps forward one card; from the last card (index 8) the step to 9 throws, and the catch
     * wraps to card 0.
     */
    fun next() {
        mation_1 = AnimationUtils.loadAnimation(this, R.anim.lift3)
        // The animation is attached before the image changes, so the new card is drawn with it.
        findViewById<ImageView>(R.id.imge_wad).setAnimation(mation_1)
        try {
            index = index!! + 1
            findViewById<ImageView>(R.id.imge_wad).setImageResource(cards[index!!])
        } catch (e: Exception) {
            // Past either end of the cards: go back to the first one
            index = 0
            findViewById<ImageView>(R.id.imge_wad).setImageResource(cards[index!!])
        }
    }

    /**
     * Steps back one card; from card 0 the step to -1 throws and the catch sets index back to 0,
     * so the deck stops at the first card instead of wrapping to the last.
     */
    fun previous() {
        mation_1 = AnimationUtils.loadAnimation(this, R.anim.lift3)
        findViewById<ImageView>(R.id.imge_wad).setAnimation(mation_1)

        try {
            index = index!! - 1
            findViewById<ImageView>(R.id.imge_wad).setImageResource(cards[index!!])
        } catch (e: Exception) {
            index = 0
            findViewById<ImageView>(R.id.imge_wad).setImageResource(cards[index!!])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sou!!.release()
    }

    fun back_activity(view: View) {

        finish()
    }
}
