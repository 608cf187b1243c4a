/*
 * Locks the main screen to portrait and subscribes the device to the "news" messaging topic. It
 * then fills a vertical list with eleven fixed entries shown through CustomAdapterr. Each entry's
 * id, 0 through 10, picks the screen that a tap opens.
 */
package ly.tabark1.TABARK

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import ly.tabark1.R

class MainActivity : AppCompatActivity() {
    internal lateinit var uptodown: Animation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_main)
        val topic = "news"
        // Runs on every onCreate, and the returned task is not observed.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
        val myrecyclerview = findViewById<RecyclerView>(R.id.my_recycler_view)

        myrecyclerview.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        var DataSet = ArrayList<data>()
        // Ids must stay within 0 to 10 to reach a click branch. Images run ss1 to ss6, then start
        // again at ss1 for id 6.
        DataSet.add(data("سورة الملك",0,R.drawable.ss1))
        DataSet.add(data("سورة القلم",1,R.drawable.ss2))
        DataSet.add(data("سورة الحاقة",2,R.drawable.ss3))
        DataSet.add(data("سورة المعارج",3,R.drawable.ss4))
        DataSet.add(data("سورة نوح",4,R.drawable.ss5))
        DataSet.add(data("سورة الجن",5,R.drawable.ss6))
        DataSet.add(data("سورة المزمل",6,R.drawable.ss1))
        DataSet.add(data("سورة المدثر",7,R.drawable.ss2))
        DataSet.add(data("سورة القيامة",8,R.drawable.ss3))
        DataSet.add(data("سورة الإنسان",9,R.drawable.ss4))
        DataSet.add(data("سورة المرسلات",10,R.drawable.ss5))
        val adapterr = CustomAdapterr(DataSet)
        myrecyclerview.adapter = adapterr




    }

    override fun onBackPressed() {
        // Ends this activity directly instead of using the default back handling.
        finish()

    }
}
