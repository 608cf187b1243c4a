/*
 * Shows the s7 layout in portrait, started from MainActivity's seventh list row; back_activity
 * closes it.
 */
package ly.tabark1.TABARK

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ly.tabark1.R

class S7 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.s7)
    }

    /**
     * The View parameter lets a layout's android:onClick call it.
     */
    fun back_activity(view: View) {
        finish()
    }
}
