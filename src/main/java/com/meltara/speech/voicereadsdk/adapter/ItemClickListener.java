/*
 * Click listener that BaseRecyclerAdapter attaches to child views; it passes the clicked view and
 * the holder's current adapter position to the adapter's child-click listener.
 */
package com.meltara.speech.voicereadsdk.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final BaseRecyclerAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder holder;

    public ItemClickListener(BaseRecyclerAdapter adapter,
                             BaseRecyclerAdapter.BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BaseRecyclerAdapter adapter = this.adapter;
        // Read at click time, so the position follows rows moved after the holder was created.
        int pos = this.holder.getAdapterPosition();
        if (adapter.itemChildClickListener != null) {
            adapter.itemChildClickListener.onItemChildClick(adapter, v, pos);
        }
    }
}
