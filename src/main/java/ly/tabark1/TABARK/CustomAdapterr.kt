/*
 * Shows a list of data items in a RecyclerView, one recycler_row per item, and opens a different
 * screen when a row is tapped. onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * item at that position to bindData. bindData fills the texts and image, sets the tap target from
 * the item's id and plays a pop-in animation.
 */
package ly.tabark1.TABARK

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ly.tabark1.R

class CustomAdapterr(val userDatalist : ArrayList<data>):RecyclerView.Adapter<CustomAdapterr.ViewHolder>() {

    class ViewHolder(itemView: View ,var mydata : data?  = null):RecyclerView.ViewHolder(itemView){
        /**
         * Loaded from the app assets once per holder when it is created, then reused on every bind
         * of that holder.
         */
        var mycustum:Typeface? = Typeface.createFromAsset(itemView.context.assets,"font/qww.ttf")

        fun bindData(usermodel : data ){
            val  t_name  = itemView.findViewById<TextView>(R.id.tx_name)
            val  t_age  = itemView.findViewById<TextView>(R.id.tx_age)
            val  m_img  = itemView.findViewById<ImageView>(R.id.iv_image)

            t_name.setText(usermodel.name)
            // Converted to a string because an Int passed to setText would be read as a string
            // resource id.
            t_age.setText(usermodel.id.toString())
            m_img.setImageResource(usermodel.image)


            t_name.setTypeface(mycustum)
            // Set again on every bind, so a reused row opens the screen for the item it shows now,
            // not the one it showed before.
            itemView.setOnClickListener {
                // Ids 0 to 10 open S1 to S11 in order, so id 3 opens S4; any other id does nothing
                // because the when has no else branch.
                when (usermodel.id) {
                    0 -> {

                        var intent = Intent(itemView.context, S1::class.java)
                        itemView.context.startActivity(intent)

                    }
                   1->
                    {
                        var intent = Intent(itemView.context, S2::class.java)
                        itemView.context.startActivity(intent)

                    }
                    2->
                    {
                        var intent = Intent(itemView.context, S3::class.java)
                        itemView.context.startActivity(intent)

                    }
                    3-> {
                        var intent = Intent(itemView.context, S4::class.java)
                        itemView.context.startActivity(intent)
                    }
                    4->
                    {
                        var intent = Intent(itemView.context, S5::class.java)
                        itemView.context.startActivity(intent)

                    }
                    5-> {
                        var intent = Intent(itemView.context, S6::class.java)
                        itemView.context.startActivity(intent)
                    }
                    6->
                    {
                        var intent = Intent(itemView.context, S7::class.java)
                        itemView.context.startActivity(intent)

                    }
                 7->  {
                        var intent = Intent(itemView.context, S8::class.java)
                        itemView.context.startActivity(intent)
                    }
                    8->
                    {
                    var intent = Intent(itemView.context, S9::class.java)
                    itemView.context.startActivity(intent)

                }
                    9->  {
                        var intent = Intent(itemView.context, S10::class.java)
                        itemView.context.startActivity(intent)
                    }
                    10->
                    {
                        var intent = Intent(itemView.context, S11::class.java)
                        itemView.context.startActivity(intent)

                    }

            }


        }

            // Grows the row from zero to full size about its centre over 500 ms, overshooting
            // slightly before it settles; it replays on every bind, including while scrolling.
            val scale = ScaleAnimation(0F,1F,0F,1F,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
            scale.duration = 500
            scale.interpolator = OvershootInterpolator()
            itemView.startAnimation(scale)
    }


}


    override fun onCreateViewHolder(parent : ViewGroup,viewType : Int):ViewHolder
    {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_row,parent,false)
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder : ViewHolder,position : Int)
    {
        holder.bindData(userDatalist.get(position))
        holder.mydata = userDatalist.get(position)

    }

    override fun getItemCount():Int
    {
        return userDatalist.size
    }
}
