/*
 * Binds one SightBeadInfo into a ShotBeadBinding row by filling the icon, name and description,
 * then tagging the use button with the item and giving it the adapter's click listener.
 */
package com.daldafen.module_business_quality.adapter

import android.view.View
import app.binding.ShotBeadBinding
import com.daldafen.module_business_quality.mvvm.response.SightBeadInfo
import com.quatevel.monster.R
import viewholder.BaseViewHolder

class SightBeadViewHolder(val clickHandler:SightBeadAdapter,val binding: ShotBeadBinding) :BaseViewHolder(binding) {
    override fun bind(data: Any?) {
        // The cast throws if data is null or not a SightBeadInfo.
        val data = data as SightBeadInfo
        bindItem(data)
    }

    fun bindItem(sightBeadInfo: SightBeadInfo) {
       binding.apply {
           shotStyleIcon.setImageResource(sightBeadInfo.iconRes)
           beadDescText.text = sightBeadInfo.desc
           beadNameText.text = sightBeadInfo.name
           // Every row gets the same listener, so this tag under R.id.sight_bead is what links a
           // click to its item.
           useBeadText.setTag(R.id.sight_bead,sightBeadInfo)
           useBeadText.setOnClickListener(clickHandler.clickHandler)
       }
    }
}
