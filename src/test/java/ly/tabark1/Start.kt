/*
 * Renders a chosen activity after 21 simulated seconds. Visible texts go to standard output and
 * the drawn window goes to a PNG; native graphics mode makes the bitmap hold real pixels.
 */
package ly.tabark1

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host: -Dactivity=CLASS names the activity (MainActivity by default).
 * Prints the texts the screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun start() {
        // Registers the media files so that screens calling MediaPlayer.create can start.
        knowMedia()
        val name = System.getProperty("activity", "ly.tabark1.TABARK.MainActivity")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // 21 s passes the last timed swap that checkMenu expects at 20 s, so menus are captured
        // after they settle.
        looper.idleFor(Duration.ofSeconds(21))
        val root = activity.window.decorView
        println("== $name shows:")
        printTexts(root)
        // The window size comes from @Config: 360 dp wide at xhdpi (2×) is 720 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved target/start.png")
    }

    private fun printTexts(view: View) {
        // isShown also checks ancestors, so each hidden subtree is skipped whole.
        if (!view.isShown) return
        if (view is TextView) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
