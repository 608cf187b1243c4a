/*
 * Static screen locked to portrait that shows the shahada layout and holds no state.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ly.tabark1.R

class SHAHADA : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.shahada)
    }

    /**
     * Takes a View to fit an XML onClick handler, then closes this screen.
     */
    fun back_activity(view: View) {
        finish()
    }
}
