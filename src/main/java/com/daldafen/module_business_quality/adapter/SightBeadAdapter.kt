/*
 * Lists sight beads in ShotBeadBinding rows, each drawn by SightBeadViewHolder, which is handed
 * this adapter. One click listener serves every row and opens SightBeadSettingActivity for the
 * bead stored on the tapped view, using the fragment's activity as context.
 */
package com.daldafen.module_business_quality.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShotBeadBinding
import com.daldafen.module_business_quality.activity.SightBeadSettingActivity
import com.daldafen.module_business_quality.fragment.RealSightBeadFragment
import com.daldafen.module_business_quality.mvvm.response.SightBeadInfo
import com.quatevel.monster.R

/**
 * 准星列表；点击“使用”打开该准星的设置页
 */
class SightBeadAdapter(private val fragment: RealSightBeadFragment) : RecyclerView.Adapter<SightBeadViewHolder>() {

    /**
     * Empty until filled through getSightBeads; onBindViewHolder indexes it directly by position.
     */
    private val sightBeads = lazy { ArrayList<SightBeadInfo>() }

    fun getSightBeads(): Lazy<MutableList<SightBeadInfo>> = sightBeads

    /**
     * Shared by every row; the row's bead is read from the tag R.id.sight_bead.
     */
    val clickHandler = View.OnClickListener { v ->
        val info = v.getTag(R.id.sight_bead) as SightBeadInfo? ?: return@OnClickListener
        // A view with no bead tag, or a fragment no longer attached to an activity, makes the tap
        // do nothing.
        val context = fragment.activity ?: return@OnClickListener
        val intent = Intent(context, SightBeadSettingActivity::class.java)
        intent.putExtra("bundle_key_slight_bead", info)
        context.startActivity(intent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SightBeadViewHolder {
        return SightBeadViewHolder(this, ShotBeadBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: SightBeadViewHolder, position: Int) {
        holder.bind(sightBeads.value[position])
    }

    override fun getItemCount(): Int = sightBeads.value.size
}
