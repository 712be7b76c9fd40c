/*
 * Adapter whose items are image URL strings; each row loads its URL into the poster ImageView
 * through the shared image loader.
 */
package com.meltara.speech.voicereadsdk.poster;

import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.adapter.BaseRecyclerAdapter;
import com.meltara.speech.voicereadsdk.image.ImageLoaderHolder;

public class PosterAdapter extends BaseRecyclerAdapter<String> {

    public PosterAdapter() {
        super(R.layout.xlx_voice_tiktok_poster_item);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView img = holder.getView(R.id.xlx_voice_detail_ad_poster);
        ImageLoaderHolder.getImageLoader().loadImage(img.getContext(), item, img);
    }

}
