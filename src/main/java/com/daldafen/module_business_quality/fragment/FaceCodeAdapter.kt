/*
 * Shows the fragment's faceCodes list in a RecyclerView. Each call reads the list again, so rows
 * reflect whatever the fragment holds at that moment.
 */
package com.daldafen.module_business_quality.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaceCodeBinding
import com.daldafen.module_business_quality.adapter.QualityItemBinder
import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo

class FaceCodeAdapter(val fragment: FaceCodeFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = FaceCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each row inflates FaceCodeBinding without attaching it and wraps it in a
        // QualityItemBinder that also holds this adapter.
        return QualityItemBinder(this,inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as QualityItemBinder
        val faceCodes = fragment.faceCodes
        var info :FaceCodeInfo?= null
        // If the list is null, no row is bound. getItemCount also reports 0 in that case, so this
        // branch isn't normally reached.
        if (faceCodes!=null){
            info = faceCodes[position]
        }
        info?.apply {
            itemHolder.bind(info)
        }
    }

    /**
     * A null list counts as zero rows. After replacing faceCodes, the adapter still has to be
     * notified before the rows change.
     */
    override fun getItemCount(): Int {
        val faceCodes = fragment.faceCodes
        return faceCodes?.size ?:0
    }
}
