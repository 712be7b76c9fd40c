/*
 * Shows a paged list of classroom entries. The view model, binding and adapter are Lazy values
 * built by local factory classes. observeData starts loading page pageIndex and hands this
 * fragment to the view model's list live data. Each time the list is scrolled to its end,
 * pageIndex is raised and the next page is loaded the same way. setupViews shows the game handle
 * and its background only when InStoreChecker reports an in-store local open, and onResume and
 * onPause report start and end of the same page name to the analytics agent.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import ad.InStoreChecker;

import adapter.ClassroomAdapter;

import databinding.FragmentClassroomBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import launcher.ViewModelLauncher;

import observer.LiveDataObserver;

import toast.ToastUtil;

import util.ViewBindingUtils;

import viewmodel.ClassroomErrorHandler;
import viewmodel.ClassroomLoadBlock;
import viewmodel.ClassroomViewModel;

public final class MonsterClassroomFragment extends BaseFragment {

    public final Lazy binding;
    public final Lazy viewModel;
    public final Lazy adapter;
    public static final int ZERO_INDEX = 0;
    /**
     * Page requested by the next load. It starts at 0, so observeData asks for page 0 and the
     * first scroll to the end asks for page 1; it only ever increases.
     */
    public int pageIndex;

    public MonsterClassroomFragment() {
        super();
        final class ClassroomViewModelFactory extends Lambda<ClassroomViewModel> implements Function0<ClassroomViewModel> {
            @Override
            public final ClassroomViewModel invoke() {
                // ViewModelProvider scopes the ClassroomViewModel to this fragment, so repeated
                // calls return the same instance for the fragment's lifetime.
                return new ViewModelProvider(MonsterClassroomFragment.this).get(ClassroomViewModel.class);
            }

            ClassroomViewModelFactory() {
                super(0);
            }
        }
        viewModel = ViewBindingUtils.lazy(new ClassroomViewModelFactory());
        final class ClassroomBindingFactory extends Lambda<FragmentClassroomBinding> implements Function0<FragmentClassroomBinding> {
            @Override
            public final FragmentClassroomBinding invoke() {
                View view = MonsterClassroomFragment.this.getLayoutInflater()
                        .inflate(com.quatevel.monster.R.layout.fragment_monster_classroom, null, false);
                // id is updated before each lookup, so the exception below names the first
                // required view that is missing. For example, if iv_main_logo is absent, id still
                // holds that ID when the chain stops, and its resource name appears in the
                // message.
                int id = com.quatevel.monster.R.id.iv_game_handle;
                AppCompatImageView gameHandle = (AppCompatImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_game_handle, view);
                if (gameHandle != null) {
                    id = com.quatevel.monster.R.id.iv_main_logo;
                    if ((AppCompatImageView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.iv_main_logo, view) != null) {
                        id = com.quatevel.monster.R.id.rlv_friend;
                        RecyclerView friendList = (RecyclerView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.rlv_friend, view);
                        if (friendList != null) {
                            id = com.quatevel.monster.R.id.tv_main_app_name;
                            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.tv_main_app_name, view) != null) {
                                id = com.quatevel.monster.R.id.view_handle_bg;
                                View handleBg = ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.view_handle_bg, view);
                                if (handleBg != null) {
                                    id = com.quatevel.monster.R.id.view_top_bg;
                                    if (ViewBindingUtils.findChildViewById(com.quatevel.monster.R.id.view_top_bg, view) != null) {
                                        // Six views must exist, but only the root, game handle,
                                        // friend list and handle background are kept in the
                                        // binding.
                                        return new FragmentClassroomBinding((ConstraintLayout) view, gameHandle, friendList, handleBg);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            ClassroomBindingFactory() {
                super(0);
            }
        }
        binding = ViewBindingUtils.lazy(new ClassroomBindingFactory());
        ViewBindingUtils.lazy(ClassroomDataFactory.INSTANCE);
        final class ClassroomAdapterFactory extends Lambda<ClassroomAdapter> implements Function0<ClassroomAdapter> {
            @Override
            public final ClassroomAdapter invoke() {
                FragmentActivity activity = MonsterClassroomFragment.this.getActivity();
                // Returns null when the fragment has no activity; setupViews then passes that null
                // to setAdapter.
                return activity != null ? new ClassroomAdapter(activity) : null;
            }

            ClassroomAdapterFactory() {
                super(0);
            }
        }
        adapter = ViewBindingUtils.lazy(new ClassroomAdapterFactory());
    }

    /**
     * Loads page pageIndex with ClassroomLoadBlock and ClassroomErrorHandler, then passes this
     * fragment and a LiveDataObserver to d on listLiveData. onDestroy passes the fragment to i on
     * both listLiveData and dataLiveData.
     */
    @Override
    public final void observeData() {
        ClassroomViewModel viewModelValue = (ClassroomViewModel) this.viewModel.getValue();
        int page = this.pageIndex;
        ViewModelLauncher.launch(viewModelValue, new ClassroomLoadBlock(viewModelValue, page, null), new ClassroomErrorHandler(viewModelValue), true, true, null, 48);
        ((s_2) ((ClassroomViewModel) this.viewModel.getValue()).listLiveData.getValue()).d(this, new LiveDataObserver(2, this));
    }

    @Override
    public final void onInit(Bundle bundle) {
    }

    @Override
    public final void setupViews() {

        // Both views are switched together, so the handle and its background are either both shown
        // or both gone.
        if (!InStoreChecker.instance.hasInStoreWithLocalOpen()) {
            getBinding().iGameHandle.setVisibility(View.GONE);
            getBinding().viewHandleBg.setVisibility(View.GONE);
        } else {
            getBinding().viewHandleBg.setVisibility(View.VISIBLE);
            getBinding().iGameHandle.setVisibility(View.VISIBLE);
        }

        this.getBinding().friendList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.getBinding().friendList.setAdapter((ClassroomAdapter) this.adapter.getValue());
        this.getBinding().friendList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list has been scrolled to its end.
                int extent = recyclerView.computeVerticalScrollExtent();
                // The end of the list is reached when the offset plus the visible extent covers
                // the full range: with range 2000, extent 800 and offset 1200, 1200 + 800 = 2000
                // triggers a load. Every onScrolled call that meets this raises pageIndex, shows a
                // toast and launches a page load with the same handler and flags as observeData.
                if (recyclerView.computeVerticalScrollOffset() + extent >= recyclerView.computeVerticalScrollRange()) {
                    MonsterClassroomFragment.this.pageIndex++;
                    ToastUtil.show("😄加载中...");
                    ClassroomViewModel viewModelValue = (ClassroomViewModel) MonsterClassroomFragment.this.viewModel.getValue();
                    int page = MonsterClassroomFragment.this.pageIndex;
                    ViewModelLauncher.launch(viewModelValue, new ClassroomLoadBlock(viewModelValue, page, null), new ClassroomErrorHandler(viewModelValue), true, true, null, 48);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((s_2) ((ClassroomViewModel) this.viewModel.getValue()).dataLiveData.getValue()).i(this);
        ((s_2) ((ClassroomViewModel) this.viewModel.getValue()).listLiveData.getValue()).i(this);
    }

    public final FragmentClassroomBinding getBinding() {
        return (FragmentClassroomBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = this.getBinding().rootView;
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课堂fragment");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same page name as onPause, so the start and end reports match.
        MobclickAgent.onPageStart("课堂fragment");
    }
}
