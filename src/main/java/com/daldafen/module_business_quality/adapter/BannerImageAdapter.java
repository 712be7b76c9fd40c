/*
 * Turns a list of QualityBannerInfo items into banner pages, each built from the item_game_banner
 * layout with an image and a description. onCreateHolder looks up both views by ID and wraps them
 * in a SubPanelBinding. onBindView fills in the text, loads the picture with Glide, and stores the
 * item as a tag on the image. One shared ActionClickListener with code 5 then reads that tag when
 * the image is clicked.
 */
package com.daldafen.module_business_quality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SubPanelBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.daldafen.module_business_quality.activity.ActionClickListener;
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo;
import com.quatevel.monster.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class BannerImageAdapter extends BannerAdapter<QualityBannerInfo, BannerViewHolder> {
    /**
     * One listener serves all pages. It holds no per-item state because each click reads its item
     * from the clicked view's tag.
     */
    public final ActionClickListener clickListener;

    public BannerImageAdapter() {
        // Starts with no data. Items arrive later through setDatas.
        super(null);
        this.clickListener = new ActionClickListener(5);
    }

    @Override
    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindView(BannerViewHolder holder, QualityBannerInfo data, int position, int size) {
        RecyclerView.ViewHolder viewHolder = holder;
        QualityBannerInfo qualityBannerInfo = data;
        // True for any non-null holder, so a null holder binds nothing.
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            SubPanelBinding subPanelBinding = bannerViewHolder.binding;
            ((ShapeTextView) subPanelBinding.secondView).setText(qualityBannerInfo != null ? qualityBannerInfo.getBannerDesc() : null);
            ShapeableImageView shapeableImageView = (ShapeableImageView) subPanelBinding.firstView;
            shapeableImageView.setVisibility(View.VISIBLE);
            // The tag key must match the one ActionClickListener reads in case 5. A null item
            // stores a null tag, which makes a click on this page do nothing.
            shapeableImageView.setTag(R.id.game_banner_item, qualityBannerInfo);
            shapeableImageView.setOnClickListener(bannerViewHolder.adapter.clickListener);
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // revisiting a page can load from the cache.
            Glide.with(shapeableImageView).load(qualityBannerInfo != null ? qualityBannerInfo.getBannerPic() : null)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(shapeableImageView);
        }
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group != null ? group.getContext() : null)
                .inflate(R.layout.item_game_banner, group, false);
        // missingId tracks which lookup is in progress, so the exception names the first view that
        // is absent.
        int missingId = R.id.iv_game_banner;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_game_banner);
        if (imageView != null) {
            missingId = R.id.tv_desc;
            ShapeTextView descView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
            if (descView != null) {
                // Assumes the layout root is a ConstraintLayout. Any other root type fails here
                // with ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                SubPanelBinding subPanelBinding = new SubPanelBinding(layout, imageView, descView, 0);
                return new BannerViewHolder(this, subPanelBinding);
            }
        }
        // For example, if tv_desc were missing from the layout, the message would name tv_desc.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void setDatas(List<QualityBannerInfo> list) {
        super.setDatas(list);
    }
}
