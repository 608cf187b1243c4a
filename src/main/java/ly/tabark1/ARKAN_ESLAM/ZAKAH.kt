/*
 * Static zakah screen locked to portrait that also loads one native ad: onCreate initializes the
 * Mobile Ads SDK, builds an AdLoader for the unit id and requests an ad, and when one arrives the
 * callback applies default styles to my_template and reveals it.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import ly.tabark1.R

class ZAKAH : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.zakah)
        MobileAds.initialize(this)
        val builder = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // Runs only when an ad loads; until then my_template keeps its layout visibility, so a
        // failed load leaves that slot unchanged.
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

    fun back_activity(view: View) {
        finish()
    }
}
