/*
 * Shows a list of pictures and turns a tap on one into an IKunEventMessage on the default
 * EventBus. The caller fills items and must notify the adapter after changing it.
 */
package app.ikun

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunInfo
import com.quatevel.monster.R
import event.IKunEventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The picture grid of one club tab. Tapping a picture posts it, and the club screen saves it.
 */
class IKunDetailAdapter : RecyclerView.Adapter<IKunDetailAdapter.PicHolder>() {
    val items: MutableList<IKunInfo> = mutableListOf()

    class PicHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picView: AppCompatImageView = view.findViewById(R.id.iv_pic)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        return PicHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ikun_pic, parent, false))
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        val info = items[position]
        // Glide ties the load to the view, so a recycled holder's old request is replaced by this
        // one.
        Glide.with(holder.picView).load(info.picUrl).into(holder.picView)
        // A fresh listener on each bind captures this position's info, so a recycled holder posts
        // the picture it now shows.
        holder.picView.setOnClickListener {
            EventBus.getDefault().post(IKunEventMessage(info))
        }
    }
}
