package ly.tabark1.ARKAN_ESLAM

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import ly.tabark1.R

class AZAN : AppCompatActivity() {
    var player: MediaPlayer? = null
    /**
     * Tracks the user's play/pause taps and the end of the azan, not the player's own state, and
     * decides which icon the button shows.
     */
    var isPlaying = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.azan)
        player = MediaPlayer.create(this, R.raw.azan)
        // At the end of the azan the button returns to play, so one tap replays it.
        player!!.setOnCompletionListener {
            isPlaying = false
            findViewById<ImageView>(R.id.azan_play).setImageResource(R.drawable.play)
        }
        findViewById<ImageView>(R.id.azan_play).setOnClickListener(View.OnClickListener {
            if (isPlaying) {
                if (player != null) {
                    player!!.pause()
                    isPlaying = false
                    findViewById<ImageView>(R.id.azan_play).setImageResource(R.drawable.play)
                }
            } else {
                // After a pause, start resumes from the paused position.
                player!!.start()
                isPlaying = true
                findViewById<ImageView>(R.id.azan_play).setImageResource(R.drawable.pause)
            }
        })
    }

    /**
     * Leaving the screen pauses the audio; coming back resumes it if the user had it playing.
     */
    override fun onStop() {
        super.onStop()
        if (player!!.isPlaying) player!!.pause()
    }

    override fun onStart() {
        super.onStart()
        if (isPlaying) player!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        player!!.release()
    }

    /**
     * Stops the audio before closing so it does not keep playing after the screen is gone.
     */
    override fun onBackPressed() {
        if (player!!.isPlaying) {
            player!!.stop()
            finish()
        } else {
            finish()
        }
    }

    fun back_activity(view: View) {
        if (player!!.isPlaying) {
            player!!.stop()
            finish()
        } else {
            finish()
        }
    }
}
