/*
 * Shows the ramadan layout locked to portrait; back_activity closes the screen.
 */
package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ly.tabark1.R

class RAMADAN : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.ramadan)
    }

    /**
     * The View parameter lets a layout's android:onClick call this method.
     */
    fun back_activity(view: View) {
        finish()
    }
}
