/*
 * Shows a fixed list of blog entries, each a picture URL with a caption, in a vertical
 * RecyclerView. The binding and the adapter are each obtained through getValue on fields built
 * from the two inner initializer classes. initViews wires the list, replaces the adapter's data,
 * loads an ad container only under the store and switch checks, and sets a refresh listener. Item
 * clicks go to BlogItemClickHandler, which saves the entry's picture, while the adapter's second
 * callback ignores its input.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.quatevel.qualitymonster.helper.BlogInfo;

import ad.AdContainerLoader;
import ad.InStoreChecker;

import adapter.BlogListAdapter;

import callback.EmptyCallback;
import callback.SaveCompletionCallback;
import callback.SaveFailureCallback;

import config.AppInfo;

import databinding.FragmentBlogBinding;

import e6.a_2;

import f6.j_2;

import java.util.ArrayList;
import java.util.List;

import listener.RefreshListener;

import s5.f_2;

public final class MonsterBlogFragment extends BaseFragment {
    /**
     * Built from ViewBindingInitializer. Every access goes through getBinding, which casts the
     * getValue result to FragmentBlogBinding.
     */
    public final f_2 bindingLazy;
    /**
     * Built from BlogAdapterInitializer. Both the RecyclerView and the data fill in initViews read
     * it through getValue.
     */
    public final f_2 adapterLazy;
    public static final int DEFAULT_INDEX = 0;

    public MonsterBlogFragment() {
        this.bindingLazy = a0.b_2.X(new ViewBindingInitializer());
        this.adapterLazy = a0.b_2.X(new BlogAdapterInitializer());
    }

    @Override
    public final void initViews() {
        getBinding().headerView.setVisibility(View.GONE);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same getValue result is cast again on the next line so the entries can be filled
        // into the adapter that was just attached.
        getBinding().recyclerView.setAdapter((BlogListAdapter) adapterLazy.getValue());
        BlogListAdapter adapter = (BlogListAdapter) adapterLazy.getValue();
        // Builds nineteen fixed entries, each a picture URL and an escaped caption. They are
        // stored in an ArrayList in the order written.
        ArrayList data = a0.b_2.b0(new BlogInfo[]{new BlogInfo("https://mfiles.alphacoders.com/972/thumb-1920-972742.jpg",
                "\u6e05\u723d\u7eff\u8272\u5927\u519b\u6765\u88ad~NBA\u603b\u51b3\u8d5b\u5982\u706b\u5982\u837c\u7684\u8fdb\u884c\u4e2d,\u6709\u6ca1\u6709\u4f60\u652f\u6301\u7684\u961f\u4f0d\u5462?"),
                new BlogInfo("https://mfiles.alphacoders.com/971/thumb-1920-971799.jpg",
                "\u8ff7\u5f69\u63a7,\u6b66\u5668\u88c5\u5907,\u5feb\u88c5\u8fdb\u4f60\u7684\u53e3\u888b~"),
                new BlogInfo("https://w.wallhaven.cc/full/1k/wallhaven-1ky369.jpg",
                "\u26a0\ufe0f\u8d85\u7ea7\u9ad8\u6e05\u6c7d\u8f66\u7231\u597d\u8005\u5fc5\u6536\u85cf~\u8d85\u8dd1\u6765\u88ad"),
                new BlogInfo("https://w.wallhaven.cc/full/y8/wallhaven-y8lqo7.jpg",
                "\u53ef\u7231\u592a\u7a7a\u4eba,\u4ee5\u4e3a\u6709\u4f60\u800c\u7cbe\u5f69.."),
                new BlogInfo("https://w.wallhaven.cc/full/1k/wallhaven-1kj81v.jpg",
                "PUBG \u7a7a\u6295\u884c\u52a8 \u8d85\u9ad8\u6e05 \u6218\u573a\u7b49\u4f60\u6536\u85cf"),
                new BlogInfo("https://w.wallhaven.cc/full/kw/wallhaven-kwzj6q.jpg",
                "\u6211\u7684\u6218\u573a\u6211\u6765\u505a\u4e3b,\u7ecf\u5178\u4e09\u7ea7\u5934\u76d4,\u5982\u83b7\u73cd\u5b9d!"),
                new BlogInfo("https://w.wallhaven.cc/full/xl/wallhaven-xloer3.jpg",
                "\u65f6\u9694\u4e24\u5e74\u66fc\u5c9bTT\u5f00\u8d5b,\u81f4\u656c\u82f1\u96c4"),
                new BlogInfo("https://mfiles.alphacoders.com/971/thumb-1920-971815.jpg",
                "\u6e05\u723d\u7684\u684c\u9762,\u5982\u540c\u9752\u6625\u7684\u4f60,\u7231\u5417?\u5b64\u52c7\u8005"),
                new BlogInfo("https://mfiles.alphacoders.com/914/thumb-1920-914289.jpg",
                "\u6ca1\u9519,\u4f60\u81ea\u5df1\u5c31\u662f\u8d85\u7ea7\u82f1\u96c4,super Go"),
                new BlogInfo("https://mfiles.alphacoders.com/969/thumb-1920-969607.jpg",
                "\u6ca1\u6709\u54ea\u4e2a\u7537\u5b69\u5b50\u80fd\u62d2\u7edd\u8fd9\u6837\u7684LEGO\u5c0f\u5d3d\u5427~"),
                new BlogInfo("https://w.wallhaven.cc/full/4o/wallhaven-4o3g54.jpg",
                "\u8d85\u9ad8\u6e05LEGO\u88c5\u8fdb\u4f60\u7684\u684c\u9762\u5427"),
                new BlogInfo("https://w.wallhaven.cc/full/45/wallhaven-45e9z7.jpg",
                "\u8d85\u9ad8\u6e05LEGO\u88c5\u8fdb\u4f60\u7684\u684c\u9762\u5427\u26a0\ufe0f"),
                new BlogInfo("https://w.wallhaven.cc/full/83/wallhaven-83e8q2.jpg",
                "\u523a\u6fc0\u6218\u573a,PUBG\u4e3b\u4eba\u516c.\u6ee1\u7ea7\u88c5\u5907\u7b49\u4f60\u6765!"),
                new BlogInfo("https://w.wallhaven.cc/full/39/wallhaven-39y2pv.jpg",
                "\u539f\u6765\u4f60\u7684\u6d77\u62a5\u8fd8\u80fd\u8fd9\u4e48\u70ab\u9177."),
                new BlogInfo("https://w.wallhaven.cc/full/e7/wallhaven-e7pqew.png",
                "\u300a\u738b\u8005\u8363\u8000\u300b\u673a\u7532\u5b59\u7b56\u6765\u88ad,\u51fa\u53d1\u5427\u8239\u957f"),
                new BlogInfo("https://w.wallhaven.cc/full/j3/wallhaven-j3jrmm.jpg",
                "\u300a\u738b\u8005\u8363\u8000\u300b\u673a\u7532\u609f\u7a7a\u6765\u88ad,\u9ad8\u66b4\u51fb"),
                new BlogInfo("https://w.wallhaven.cc/full/z8/wallhaven-z8r3qj.jpg",
                "\u300a\u738b\u8005\u8363\u8000\u300b\u7edd\u5883\u9006\u98ce\u770b\u5bf9\u6297\u8def,\u514d\u4f24\u4e09\u5de8\u5934\u4e4b\u522e\u75e7\u590f\u6d1b\u7279"),
                new BlogInfo("https://w.wallhaven.cc/full/lm/wallhaven-lm6r9y.jpg",
                "\u300a\u738b\u8005\u8363\u8000\u300b\u9c81\u73ed\u51e0\u53f7\u7ed3\u5a5a?7\u53f7"),
                new BlogInfo("https://w.wallhaven.cc/full/j5/wallhaven-j5gl65.jpg",
                "\u300a\u738b\u8005\u8363\u8000\u300b\u695a\u9738\u738b-\u5bf9\u6297\u8def\u7684\u5c3d\u5934")});
        ((List) adapter.dataListLazy.getValue()).clear();
        ((List) adapter.dataListLazy.getValue()).addAll(data);
        // Clearing before addAll means a repeated initViews replaces the entries instead of
        // appending duplicates. notifyDataSetChanged then redraws every row, since no finer change
        // is reported.
        adapter.notifyDataSetChanged();
        // The ad load needs both conditions: a true in-store check, and at least one of the main
        // or backup ad switches on. For example, with the main switch off and the backup switch
        // on, isContained is true and the load proceeds.
        if (InStoreChecker.INSTANCE.hasRealInStore()) {
            boolean isContained = AppInfo.isAdSwitchOn() || AppInfo.isBackupAdSwitchOn();
            if (isContained) {
                FragmentActivity activity = getActivity();
                // getActivity returns null while the fragment is not attached. In that case no ad
                // load is attempted.
                if (activity != null) {
                    // Passes EmptyCallback.INSTANCE and two callbacks bound to this fragment to
                    // the loader, together with the host activity.
                    AdContainerLoader.load(EmptyCallback.INSTANCE, new SaveCompletionCallback(this), activity, new SaveFailureCallback(this));
                }
            }
        }
        getBinding().refreshLayout.setOnRefreshListener(new RefreshListener(3, this));
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    /**
     * Saved state is ignored. The entries come only from the fixed list built in initViews.
     */
    @Override
    public final void onRestoreState(Bundle savedInstanceState) {

    }

    /**
     * Left empty because all entries are hard-coded and filled in initViews.
     */
    @Override
    public final void initData() {
    }

    /**
     * Single access point to the binding. Every view reference in this class goes through it.
     */
    public final FragmentBlogBinding getBinding() {
        Object value = bindingLazy.getValue();
        return (FragmentBlogBinding) value;
    }

    /**
     * Inflates FragmentBlogBinding with the fragment's own layout inflater. As an inner class, it
     * reads MonsterBlogFragment.this at the moment invoke runs.
     */
    private final class ViewBindingInitializer extends j_2<FragmentBlogBinding> implements a_2<FragmentBlogBinding> {
        @Override
        public final FragmentBlogBinding invoke() {
            return FragmentBlogBinding.inflate(MonsterBlogFragment.this.getLayoutInflater());
        }

        public ViewBindingInitializer() {
            super(0);
        }
    }

    /**
     * Creates the adapter with a BlogItemClickHandler bound to this fragment as the first callback
     * and the shared NoOpBlogClickListener as the second.
     */
    private final class BlogAdapterInitializer extends j_2<BlogListAdapter> implements a_2<BlogListAdapter> {
        @Override
        public final BlogListAdapter invoke() {
            return new BlogListAdapter(
                    new BlogItemClickHandler(MonsterBlogFragment.this),
                    NoOpBlogClickListener.INSTANCE
            );
        }

        public BlogAdapterInitializer() {
            super(0);
        }
    }
}
