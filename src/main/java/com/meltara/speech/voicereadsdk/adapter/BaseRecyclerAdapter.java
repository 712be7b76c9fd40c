/*
 * Generic RecyclerView adapter that inflates the same layout for every row and hands each row's
 * item to the subclass's convert. Child clicks work through ids added with addChildClickViewIds
 * and a listener set with setOnItemChildClickListener. Both must be in place before view holders
 * are created, because onCreateViewHolder attaches an ItemClickListener to the found child views
 * only at that moment. BaseViewHolder caches looked-up views and offers chainable setters for
 * text, visibility and images.
 */
package com.meltara.speech.voicereadsdk.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.w1;

import com.meltara.speech.voicereadsdk.image.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 提供通用业务的 RecyclerView Adapter 类
 * <p>
 * 支持图片、文字、可见性、点击事件
 */
public abstract class BaseRecyclerAdapter<D> extends r0_2 {

    /**
     * Never null after construction; setData replaces the reference with the caller's list rather
     * than copying it.
     */
    public List<D> items;

    public int layoutId;

    /**
     * A set, so adding the same id twice still attaches one listener per view.
     */
    public LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public OnItemChildClickListener itemChildClickListener;

    public BaseRecyclerAdapter(int layoutId, List<D> items) {
        this.layoutId = layoutId;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
        this.items = new ArrayList<>();
    }

    /**
     * A null argument clears the current list in place, which may be a list an earlier caller
     * passed in.
     */
    public void setData(List<D> items) {
        if (items == null) {
            this.items.clear();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            this.childClickViewIds.add(id);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public w1 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder = new BaseViewHolder(inflater.inflate(layoutId, parent, false));
        // Holders created before a listener is set never get click handling, even if one is set
        // later.
        if (itemChildClickListener != null) {
            for (Integer childClickViewId : childClickViewIds) {
                View view = holder.itemView.findViewById(childClickViewId);
                // Ids missing from this layout are skipped silently.
                if (view != null) {
                    view.setOnClickListener(new ItemClickListener(this, holder));
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(w1 holder, int position) {
        // The cast holds because onCreateViewHolder always returns a BaseViewHolder.
        convert((BaseViewHolder) holder, items.get(position));
    }

    public abstract void convert(BaseViewHolder holder, D item);

    public interface OnItemChildClickListener {

        void onItemChildClick(BaseRecyclerAdapter<?> adapter, View view, int position);

    }

    public static class BaseViewHolder extends w1 {

        public SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            // A missing id caches null, so its lookup repeats on every later call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public BaseViewHolder setText2(int textViewId, CharSequence text) {
            TextView view = getView(textViewId);
            view.setText(text);
            return this;
        }

        public BaseViewHolder setVisible(int viewId, boolean isVisible) {
            View view = getView(viewId);
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            return this;
        }

        public BaseViewHolder setInvisible(int viewId, boolean isVisible) {
            View view = getView(viewId);
            // Unlike setVisible, hiding here keeps the view's space in the layout.
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            return this;
        }

        public BaseViewHolder setImageUrl(int viewId, String imageUrl) {
            ImageView img = getView(viewId);
            ImageLoaderHolder.getImageLoader().loadImage(img.getContext(), imageUrl, img);
            return this;
        }

    }

}
