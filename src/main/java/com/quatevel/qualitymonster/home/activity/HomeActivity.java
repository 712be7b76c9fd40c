/*
 * Builds the main tabbed screen. initViews picks a tab list and a fragment list from configuration
 * flags, stores both in the view model and registers observers on them. The tab adapter's
 * TabVisibilityCallback then shows the fragment whose index matches the selected tab. The binding,
 * view model, adapter and dialogs each come from an initializer held in a delegate field and read
 * with getValue(). checkPermissions may start a storage coroutine and, under one store setting,
 * load shared data and attach an ad dialog listener. The activity is handed to p7.c.b() between
 * onStart and onStop, and the annotated handlers below act on refresh events.
 */
package com.quatevel.qualitymonster.home.activity;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TabAdapter;

import base.BaseActivity;

import callback.AdDialogDismissListener;
import callback.FragmentListObserver;
import callback.InStoreCallback;
import callback.StorageTask;
import callback.TabListObserver;

import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;
import com.quatevel.qualitymonster.home.fragment.DiscoverFragment;
import com.quatevel.qualitymonster.home.fragment.HomeFragment;
import com.quatevel.qualitymonster.home.fragment.MonsterBlogFragment;
import com.quatevel.qualitymonster.home.fragment.MonsterBlogOnlineFragment;
import com.quatevel.qualitymonster.home.fragment.MonsterClassroomFragment;
import com.quatevel.qualitymonster.home.fragment.MonsterExclusiveFragment;
import com.quatevel.qualitymonster.home.fragment.ProfileFragment;
import com.quatevel.qualitymonster.home.fragment.TaskFragment;
import com.quatevel.qualitymonster.home.fragment.fake.FakeDeviceInfoFragment;
import com.quatevel.qualitymonster.home.fragment.fake.FakeHomeFragment;
import com.quatevel.qualitymonster.mvvm.response.HomeTabBean;

import common.GlobalStore;
import common.ResultCallback;

import config.AppConfig;

import databinding.ActivityHomeBinding;

import dialog.AdDialog;
import dialog.ExitDialog;
import dialog.LoadingDialog;

import event.RefreshTabEvent;
import event.SightBeadEvent;

import f6.j_2;

import java.util.List;

import n6.d1;
import n6.f0_2;
import n6.r_2;
import n6.w;
import n6.x0_2;

import org.greenrobot.eventbus.ThreadMode;

import s5.f_2;
import s5.h_2;

import store.StoreSettings;
import store.StoreState;

import viewmodel.HomeViewModel;
import viewmodel.SharedViewModel;

import w5.e_2;
import w5.g_2;

public final class HomeActivity extends BaseActivity {
    /**
     * Index 0 is the first tab, the only HomeTabBean in every list below built with true as its
     * second argument.
     */
    public static final int INITIAL_TAB_INDEX = 0;

    /**
     * Each delegate gets its value from the initializer passed to a0.b_2.X in the constructor.
     * Read it with getValue() so every caller goes through the same delegate.
     */
    public final f_2 adDialog$delegate;
    public final f_2 binding$delegate;
    public final f_2 exitDialog$delegate;
    public final f_2 loadingDialog$delegate;
    public final f_2 tabAdapter$delegate;
    public final f_2 viewModel$delegate;

    /**
     * Returns the binding built by BindingInitializer. BindingInitializer throws if any required
     * view ID is absent from the layout.
     */
    public final ActivityHomeBinding getViewBinding() {
        return (ActivityHomeBinding) this.binding$delegate.getValue();
    }

    /**
     * Only stores the initializers. Each one captures HomeActivity.this, so whatever it builds is
     * bound to this activity instance.
     */
    public HomeActivity() {
        this.loadingDialog$delegate = a0.b_2.X(new LoadingDialogInitializer());
        this.adDialog$delegate = a0.b_2.X(new AdDialogInitializer());
        this.binding$delegate = a0.b_2.X(new BindingInitializer());
        this.viewModel$delegate = a0.b_2.X(new ViewModelInitializer());
        this.tabAdapter$delegate = a0.b_2.X(new TabAdapterInitializer());
        this.exitDialog$delegate = a0.b_2.X(new ExitDialogInitializer());
    }

    final class LoadingDialogInitializer extends j_2<LoadingDialog> implements e6.a_2<LoadingDialog> {
        public LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(HomeActivity.this);
        }
    }

    final class AdDialogInitializer extends j_2<AdDialog> implements e6.a_2<AdDialog> {
        public AdDialogInitializer() {
            super(0);
        }

        @Override
        public final AdDialog invoke() {
            return new AdDialog(HomeActivity.this);
        }
    }

    /**
     * Inflates activity_home by hand and checks three required IDs in order before wrapping them.
     */
    final class BindingInitializer extends j_2<ActivityHomeBinding> implements e6.a_2<ActivityHomeBinding> {
        public BindingInitializer() {
            super(0);
        }

        @Override
        public final ActivityHomeBinding invoke() {
            // Inflated with no parent and without attaching. getRootLayout exposes the root so
            // BaseActivity can place it.
            View view = HomeActivity.this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
            // missingId always names the ID currently being checked and advances after each
            // successful lookup. For example, if fl_ad_container is found but rlv_bottom_bar is
            // not, the exception names rlv_bottom_bar.
            int missingId = R.id.fl_ad_container;
            FrameLayout adContainer = (FrameLayout) a0.b_2.A(R.id.fl_ad_container, view);
            if (adContainer != null) {
                missingId = R.id.rlv_bottom_bar;
                RecyclerView bottomBar = (RecyclerView) a0.b_2.A(R.id.rlv_bottom_bar, view);
                if (bottomBar != null) {
                    missingId = R.id.viewpager_main;
                    // viewpager_main is only checked for presence and is not stored in the
                    // binding. TabVisibilityCallback still adds fragments into it by ID, so it
                    // must stay in the layout.
                    if (a0.b_2.A(R.id.viewpager_main, view) != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one.
                        return new ActivityHomeBinding((ConstraintLayout) view, adContainer, bottomBar);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    final class ViewModelInitializer extends j_2<HomeViewModel> implements e6.a_2<HomeViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final HomeViewModel invoke() {
            return new g0_2(HomeActivity.this).a(HomeViewModel.class);
        }
    }

    /**
     * The adapter gets a callback that, for a tab position, shows the fragment at that index and
     * hides the others.
     */
    final class TabAdapterInitializer extends j_2<TabAdapter> implements e6.a_2<TabAdapter> {
        public TabAdapterInitializer() {
            super(0);
        }

        @Override
        public final TabAdapter invoke() {
            return new TabAdapter(new TabVisibilityCallback(HomeActivity.this));
        }
    }

    /**
     * The exit dialog is given MoveToBackAction, so confirming it moves the task to the back
     * instead of finishing the activity.
     */
    final class ExitDialogInitializer extends j_2<ExitDialog> implements e6.a_2<ExitDialog> {
        public ExitDialogInitializer() {
            super(0);
        }

        @Override
        public final ExitDialog invoke() {
            HomeActivity activity = HomeActivity.this;
            MoveToBackAction moveToBack = new MoveToBackAction(HomeActivity.this);
            return new ExitDialog(HomeActivity.this, moveToBack);
        }
    }

    /**
     * Shared by several fragments so they can ask the activity to redraw the bottom tabs. It only
     * calls refresh() on the adapter from the delegate.
     */
    final class RefreshTabsAction extends j_2 implements e6.a_2 {
        public RefreshTabsAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            invoke_2();
            return h_2.a;
        }

        public final void invoke_2() {
            HomeActivity activity = HomeActivity.this;
            int initialTab = HomeActivity.INITIAL_TAB_INDEX;
            ((TabAdapter) activity.tabAdapter$delegate.getValue()).refresh();
        }
    }

    /**
     * Returns the root of the binding built by BindingInitializer.
     */
    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout constraintLayout = getViewBinding().root;
        return constraintLayout;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * With the in-store setting on, back opens the exit dialog, whose action moves the task to the
     * back rather than finishing. Otherwise the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (StoreSettings.INSTANCE.hasInStoreWithLocalOpen()) {
            ((ExitDialog) this.exitDialog$delegate.getValue()).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Two independent steps run here. First, a storage coroutine may start. Second, a shared data
     * load and an ad dialog listener are set up only when full features are off and the in-store
     * setting is on.
     */
    @Override
    public final void checkPermissions() {
        boolean granted = hasPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // Both conditions must hold: on API 30 and above, or without both storage permissions, no
        // storage task starts.
        if (Build.VERSION.SDK_INT <= 29 && granted) {
            // Launch the storage task in a new coroutine
            StorageTask storageTask = new StorageTask(this, null);
            g_2 emptyContext = g_2.INSTANCE;
            w start = w.DEFAULT;
            w5.f_2 context = r_2.a(emptyContext, emptyContext, true);
            t6.c dispatcher = f0_2.a;
            // f0_2.a is added only when the context is not that object itself and has no entry
            // under e_2.a_2.a. An existing entry under that key is kept as is.
            if (context != dispatcher && context.get(e_2.a_2.a) == null) {
                context = context.plus(dispatcher);
            }
            d1 coroutine;
            // The coroutine object depends on start.isLazy(): an x0_2 that also holds storageTask
            // when it is true, otherwise a d1 with true. start.invoke then receives the task and
            // that object in both trailing positions.
            if (start.isLazy()) {
                coroutine = new x0_2(context, storageTask);
            } else {
                coroutine = new d1(context, true);
            }
            start.invoke(storageTask, coroutine, coroutine);
        }
        // This early return skips the second step whenever full features are enabled or the
        // in-store setting is off.
        if (AppConfig.isFullFeatureEnabled() || !StoreSettings.INSTANCE.hasInStoreWithLocalOpen()) {
            return;
        }
        f_2 sharedViewModelLazy = GlobalStore.sharedViewModel;
        InStoreCallback inStoreCallback = new InStoreCallback(this);
        ((SharedViewModel) GlobalStore.sharedViewModel.getValue()).load(null, new ResultCallback(inStoreCallback));
        ((AdDialog) this.adDialog$delegate.getValue()).setOnDismissListener(new AdDialogDismissListener(this));
    }

    /**
     * Chooses tabs, then fragments, by the same flag priority: full features first, then the
     * in-store setting, then blog mode, then the lite flags. The tab count therefore always
     * matches the fragment count that TabVisibilityCallback indexes.
     */
    @Override
    public final void initViews() {
        HomeViewModel viewModel = getViewModel();
        // The second and third tab titles depend on the in-store setting; the first string of each
        // pair is used when it is on. The full-feature branch ignores these and uses fixed titles.
        String taskTitle = StoreSettings.INSTANCE.hasInStoreWithLocalOpen() ? "任务" : "课堂";
        String exclusiveTitle = StoreSettings.INSTANCE.hasInStoreWithLocalOpen() ? "专属" : "分享";
        // Full features always produce five tabs with fixed titles, checked before any other flag.
        if (AppConfig.isFullFeatureEnabled()) {
            List<HomeTabBean> swTabList = a0.b_2.b0(new HomeTabBean("首页", true, R.drawable.home_tab_room_s, R.drawable.home_tab_room_u, R.color.black, R.color.black, "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png", "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"), new HomeTabBean("专属", false, R.drawable.home_tab_feed_s, R.drawable.home_tab_feed_u, R.color.black, R.color.black, "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png", "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"), new HomeTabBean("任务", false, R.drawable.ic_match_s, R.drawable.ic_match_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("广场", false, R.drawable.home_tab_msg_s, R.drawable.home_tab_msg_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("我的", false, R.drawable.home_tab_profile_s, R.drawable.home_tab_profile_u, R.color.black, R.color.black, "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png", "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"));
            ((s_2) viewModel.tabList.getValue()).k(swTabList);
        } else if (!AppConfig.isLiteMode() && !AppConfig.isLiteChannel() || AppConfig.isBlogMode() || StoreSettings.INSTANCE.hasInStoreWithLocalOpen()) {
            // This branch is reached when neither lite flag is set, or blog mode is on, or the
            // in-store setting is on, because && binds before ||. In store gives five tabs;
            // otherwise four.
            if (StoreSettings.INSTANCE.hasInStoreWithLocalOpen()) {
                List<HomeTabBean> homeTabList = a0.b_2.b0(new HomeTabBean("首页", true, R.drawable.home_tab_room_s, R.drawable.home_tab_room_u, R.color.black, R.color.black, "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png", "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"), new HomeTabBean(exclusiveTitle, false, R.drawable.home_tab_feed_s, R.drawable.home_tab_feed_u, R.color.black, R.color.black, "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png", "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"), new HomeTabBean(taskTitle, false, R.drawable.ic_match_s, R.drawable.ic_match_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("广场", false, R.drawable.home_tab_msg_s, R.drawable.home_tab_msg_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("我的", false, R.drawable.home_tab_profile_s, R.drawable.home_tab_profile_u, R.color.black, R.color.black, "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png", "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"));
                ((s_2) viewModel.tabList.getValue()).k(homeTabList);
            } else {
                // Four tabs: the five-tab layout without its fourth entry, using the non-store
                // titles. The fall-through else below gives three tabs, for lite mode or lite
                // channel with blog mode and the in-store setting off.
                List<HomeTabBean> swTabList2 = a0.b_2.b0(new HomeTabBean("首页", true, R.drawable.home_tab_room_s, R.drawable.home_tab_room_u, R.color.black, R.color.black, "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png", "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"), new HomeTabBean(exclusiveTitle, false, R.drawable.home_tab_feed_s, R.drawable.home_tab_feed_u, R.color.black, R.color.black, "http://img.momocdn.com/app/CE/72/CE722FC1-0FB0-F651-43A2-AEE5F0B004D320210811.png", "http://img.momocdn.com/app/44/A8/44A8991F-78D0-7B49-F7D2-C6D3B4F25A5320210811.png"), new HomeTabBean(taskTitle, false, R.drawable.ic_match_s, R.drawable.ic_match_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("我的", false, R.drawable.home_tab_profile_s, R.drawable.home_tab_profile_u, R.color.black, R.color.black, "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png", "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png"));
                ((s_2) viewModel.tabList.getValue()).k(swTabList2);
            }
        } else {
            ((s_2) viewModel.tabList.getValue()).k(a0.b_2.b0(new HomeTabBean("首页", true, R.drawable.home_tab_room_s, R.drawable.home_tab_room_u, R.color.black, R.color.black, "http://img.momocdn.com/app/1E/3B/1E3B48D4-B0F4-24C3-046D-E7D6BA71553620210811.png", "http://img.momocdn.com/app/05/BE/05BEF6FA-CFD6-1D9E-EB84-D37D29AC6E7D20210811.png"), new HomeTabBean(taskTitle, false, R.drawable.ic_match_s, R.drawable.ic_match_u, R.color.black, R.color.black, "http://img.momocdn.com/app/5A/37/5A37B343-7C70-8176-39DC-3B9B4044F87320210811.png", "http://img.momocdn.com/app/F0/3F/F03FE4D8-5240-5F59-EEE2-199366DEB34220210811.png"), new HomeTabBean("我的", false, R.drawable.home_tab_profile_s, R.drawable.home_tab_profile_u, R.color.black, R.color.black, "http://img.momocdn.com/app/9D/35/9D352188-5088-E36C-8D39-F73E12B3722B20210811.png", "http://img.momocdn.com/app/48/51/4851D75D-0715-B49D-8F26-49CCF246F62D20210811.png")));
        }
        ((s_2) getViewModel().tabList.getValue()).d(this, new TabListObserver(0, this));
        // Fragment counts per case are full features 5, in store 5, blog mode 4, lite 3, otherwise
        // 4, matching the tab lists above. For example, lite channel without blog or store gives
        // MonsterBlogFragment, DiscoverFragment and ProfileFragment for the three tabs.
        HomeViewModel viewModel2 = getViewModel();
        // One RefreshTabsAction instance is shared by every fragment constructor that accepts it.
        RefreshTabsAction refreshTabs = new RefreshTabsAction();
        ((s_2) viewModel2.fragmentList.getValue()).k(AppConfig.isFullFeatureEnabled() ? a0.b_2.b0(new BaseFragment[]{new HomeFragment(refreshTabs), new MonsterExclusiveFragment(), new TaskFragment(), new MonsterBlogOnlineFragment(refreshTabs), new ProfileFragment(refreshTabs)}) : StoreSettings.INSTANCE.hasInStoreWithLocalOpen() ? a0.b_2.b0(new BaseFragment[]{new HomeFragment(refreshTabs), new MonsterExclusiveFragment(), new TaskFragment(), new MonsterBlogOnlineFragment(refreshTabs), new ProfileFragment(refreshTabs)}) : AppConfig.isBlogMode() ? a0.b_2.b0(new BaseFragment[]{new FakeHomeFragment(), new DiscoverFragment(), new MonsterBlogFragment(), new ProfileFragment(refreshTabs)}) : (AppConfig.isLiteMode() || AppConfig.isLiteChannel()) ? a0.b_2.b0(new BaseFragment[]{new MonsterBlogFragment(), new DiscoverFragment(), new ProfileFragment(refreshTabs)}) : a0.b_2.b0(new BaseFragment[]{new FakeHomeFragment(), new DiscoverFragment(), AppConfig.isDeviceInfoMode() ? new FakeDeviceInfoFragment() : new MonsterClassroomFragment(), new ProfileFragment(refreshTabs)}));
        ((s_2) getViewModel().fragmentList.getValue()).d(this, new FragmentListObserver(1, this));
    }

    /**
     * After the superclass teardown, passes this activity to i on both view-model lists and resets
     * StoreState.homeShowing to false.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((s_2) getViewModel().tabList.getValue()).i(this);
        ((s_2) getViewModel().fragmentList.getValue()).i(this);
        StoreState.homeShowing = false;
    }

    /**
     * Paired with the k(this) call in onStop, so the activity is handed to p7.c.b() only while it
     * is started.
     */
    @Override
    public final void onStart() {
        super.onStart();
        p7.c.b().i(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        p7.c.b().k(this);
    }

    @p7.j_2(threadMode = ThreadMode.MAIN)
    public final void showSightBeadEvent(SightBeadEvent event) {
    }

    /**
     * Pause and resume use the same page name, so each resume opens and each pause closes one
     * analytics page span for this screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("首页");
    }

    /**
     * Runs on the main thread per the annotation. A null event is ignored, and any other event
     * redraws the tabs exactly as RefreshTabsAction does.
     */
    @p7.j_2(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(RefreshTabEvent event) {
        if (event == null) {
            return;
        }
        ((TabAdapter) this.tabAdapter$delegate.getValue()).refresh();
    }
}
