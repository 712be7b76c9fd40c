/*
 * Holds the binding for one banner page plus a reference back to its adapter. onBindView uses that
 * reference to reach the shared click listener.
 */
package com.daldafen.module_business_quality.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubPanelBinding;
import com.hjq.shape.view.ShapeTextView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerImageAdapter adapter;
    public final SubPanelBinding binding;

    public BannerViewHolder(BannerImageAdapter bannerImageAdapter, SubPanelBinding subPanelBinding) {
        // The binding's root becomes the item view that the banner recycles.
        super(subPanelBinding.root);
        this.adapter = bannerImageAdapter;
        this.binding = subPanelBinding;
        retrofit2.a_2.x((ShapeTextView) subPanelBinding.secondView);
    }
}
