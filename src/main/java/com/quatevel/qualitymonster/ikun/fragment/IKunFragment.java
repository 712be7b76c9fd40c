/*
 * Shows the items of one category as a three-column grid. parseArguments reads the category from
 * the argument bundle, and setupList builds the grid and loads that category's item list into the
 * adapter. If setupList runs while ikunType is still null, the adapter is emptied and the grid
 * shows nothing. The view binding is inflated on first access, by either getRootView or setupList,
 * and that one instance serves both.
 */
package com.quatevel.qualitymonster.ikun.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.quatevel.qualitymonster.ikun.mvvm.response.IKunInfo;
import com.quatevel.qualitymonster.ikun.mvvm.response.IKunTypeInfo;

import a0.ViewBindingUtils;
import c5.IKunAdapter;
import c5.SpaceItemDecoration;
import d4.AppInfo;
import s5.LazyValue;
import t4.FragmentIkunDetailBinding;

import java.util.List;

public final class IKunFragment extends BaseFragment {

    public IKunTypeInfo ikunType;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Inflates fragment_ikun_detail with no parent on first getValue. If rlv_kun_list is absent,
     * it throws a NullPointerException naming that resource, so a layout mismatch fails here at
     * once. The root view is cast to ConstraintLayout.
     */
    public final LazyValue<FragmentIkunDetailBinding> binding = ViewBindingUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_ikun_detail, null, false);
        RecyclerView rlvKunList = (RecyclerView) ViewBindingUtils.findChildViewById(R.id.rlv_kun_list, view);
        if (rlvKunList == null) {
            String resourceName = view.getResources().getResourceName(R.id.rlv_kun_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentIkunDetailBinding((ConstraintLayout) view, rlvKunList);
    });

    /**
     * Created once on first access and reused for every later refill of the grid.
     */
    public final LazyValue<IKunAdapter> adapter = ViewBindingUtils.lazy(IKunAdapter::new);

    @Override
    public final void parseArguments(Bundle bundle) {
        // A null bundle or a missing "bundle_ikun" entry leaves ikunType null, which setupList
        // treats as an empty list.
        ikunType = (IKunTypeInfo) (bundle != null ? bundle.getSerializable("bundle_ikun") : null);
    }

    @Override
    public final void setupList() {
        binding.getValue().rlvKunList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Both spacing values are 6 dp, converted to pixels for the current screen density.
        binding.getValue().rlvKunList.addItemDecoration(new SpaceItemDecoration(AppInfo.dpToPx(6.0f), AppInfo.dpToPx(6.0f)));
        binding.getValue().rlvKunList.setAdapter(adapter.getValue());
        IKunAdapter kunAdapter = adapter.getValue();
        // Clearing runs even when the category is null, so stale items never survive a refill.
        List<IKunInfo> iKunList = ikunType == null ? null : ikunType.getIKunList();
        // 用当前分类的列表替换适配器数据
        kunAdapter.dataList.getValue().clear();
        if (iKunList != null) {
            kunAdapter.dataList.getValue().addAll(iKunList);
        }
        // A full refresh is used because the whole list was replaced rather than edited.
        kunAdapter.notifyDataSetChanged();
    }

    @Override
    public final ConstraintLayout getRootView() {
        return binding.getValue().rootView;
    }

    @Override
    public final void onViewReady() {

    }
}
