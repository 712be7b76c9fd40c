/*
 * Task screen fragment that inflates its own layout and shows either a personal-lock entry or a
 * name input with an unlock button, depending on the device channel. It also animates five icons,
 * loads the activation state for this device and shows an express ad. The view model, binding,
 * shared translation holder and five animators are lazy values built on first access, so the first
 * getBinding or animator call inflates the layout. initView subscribes to two LiveData streams;
 * initData wires the clicks, starts the animations and fires the load and ad requests; onDestroy
 * cancels the animators and removes the observers.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import app.ads.AdManager;
import base.BaseViewModel;
import binding.TaskBinding;
import app.home.lambda.TaskClickListener;
import app.home.CallbackDispatcher;
import app.home.UiUpdateObserver;
import app.viewmodel.ActivationStateQueryCoroutine;
import viewmodel.TaskStackCallback;
import viewmodel.TaskStackNoOpAction;
import app.viewmodel.TaskViewModel;

import device.DeviceUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import result.TaskResultCallback;

import util.AppUtils;

public final class TaskFragment extends BaseFragment {
    
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the CREATED state; registering later throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    
    /**
     * Each lazy value below runs its initializer on the first getValue and builds nothing until
     * then, so the constructor can run before any view or view model exists.
     */
    public final Lazy viewModel;
    
    /**
     * One PropertyValuesHolder is shared by all five animators, so every icon travels the same
     * distance.
     */
    public final Lazy translateYHolder;
    
    public final Lazy animator1;
    
    public final Lazy animator2;
    
    public final Lazy animator3;
    
    public final Lazy animator4;
    
    public final Lazy animator5;
    
    /**
     * Holds the inflated layout; the first access inflates it and throws NullPointerException if a
     * required view is absent.
     */
    public final Lazy taskBinding;
    
    public static final Companion companion = new Companion();
    
    public int pendingCount;
    
    // ==================== 生命周期方法 ====================
    
    @Override
    public final void initView() {
        // 观察数据变化（LiveData）
        getViewModel().getActivationKeyLiveData().observe(this, new CallbackDispatcher(this, 1));
        // Both observers use the fragment as lifecycle owner, so they get values only while it is
        // at least started and are dropped automatically on destroy; onDestroy also removes them
        // explicitly.
        getViewModel().getTaskStackLiveData().observe(this, new UiUpdateObserver(this, 5));
    }
    
    @Override
    public final void initData() {
        // Whitelisted channels see only the personal-lock entry, which has its own click listener.
        // Other channels see only the name input and the unlock button, so the two entry paths are
        // never visible together.
        if (DeviceUtils.INSTANCE.isChannelWhitelisted()) {
            getBinding().tvPersonalLock.setVisibility(0);
            getBinding().tvPersonalLock.setOnClickListener(new TaskClickListener(this, 1));
            // 隐藏输入框和解锁按钮
            getBinding().etInputName.setVisibility(8);
            getBinding().tvUnLock.setVisibility(8);
        } else {
            getBinding().tvPersonalLock.setVisibility(8);
            // 显示输入框和解锁按钮
            getBinding().etInputName.setVisibility(0);
            getBinding().tvUnLock.setVisibility(0);
        }
        
        // The first getValue on each animator builds it, which inflates the binding if needed and
        // reads the shared translation holder. Because the start delays step by 300 ms, starting
        // all five together makes the icons set off one after another.
        getAnimator1().start();
        getAnimator2().start();
        ((ObjectAnimator) animator3.getValue()).start();
        getAnimator4().start();
        getAnimator5().start();
        
        // 解锁按钮
        getBinding().tvUnLock.setOnClickListener(new TaskClickListener(this, 0));
        // 加载当前任务
        loadCurrentTask();
        // 展示广告
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached to an activity; in that case
        // no ad is requested.
        if (activity != null) {

            // The ad manager receives four things: a no-op action, an AdViewCallback that shows or
            // clears a delivered ad view, the host activity, and a callback that empties and hides
            // the ad container, as AdViewCallback does for a null view.
            AdManager.showExpressAd(TaskFragmentNoOpAction.INSTANCE, new AdViewCallback(this), activity, new Function0() {

                @Override
                public Object invoke() {
                    hideAdContainer();
                    return Unit.INSTANCE;
                }

                private final void hideAdContainer() {
                    TaskFragment fragment = TaskFragment.this;
                    TaskFragment.Companion companion = TaskFragment.companion;
                    fragment.getBinding().flAdContainer.removeAllViews();
                    TaskFragment.this.getBinding().flAdContainer.setVisibility(8);
                }
            });
        }
    }
    
    @Override
    public final void onFragmentArguments(Bundle arguments) {
    }
    
    @Override
    public final View createContentView() {
        // The root is the binding's ConstraintLayout, so the first call inflates the layout and
        // later calls return the same view.
        ConstraintLayout root = getBinding().root;
        return root;
    }
    
    @Override
    public final void onDestroy() {
        // Each animator repeats forever, so pausing and cancelling them here stops updates to the
        // icon views. A getAnimator call on an animator not yet built creates it first, inflating
        // the binding if needed.
        super.onDestroy();
        // 停止并释放动画资源
        getAnimator1().pause();
        getAnimator1().cancel();
        getAnimator2().pause();
        getAnimator2().cancel();
        ((ObjectAnimator) animator3.getValue()).pause();
        ((ObjectAnimator) animator3.getValue()).cancel();
        getAnimator4().pause();
        getAnimator4().cancel();
        getAnimator5().pause();
        getAnimator5().cancel();
        // 移除LiveData观察者
        getViewModel().getTaskStackLiveData().removeObservers(this);
        getViewModel().getActivationKeyLiveData().removeObservers(this);
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so Umeng can pair the
        // two calls into one page visit.
        MobclickAgent.onPageEnd("任务fragment");
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("任务fragment");
    }
    
    // ==================== 业务方法 ====================
    
    public final void loadCurrentTask() {
        // Starts an asynchronous activation-state query for this device through the view model.
        // ActivationStateQueryCoroutine carries the view model and device id, TaskStackCallback
        // hands a successful result back to the same view model, and a failure goes to a no-op.
        TaskViewModel viewModel = getViewModel();
        String deviceId = DeviceUtils.INSTANCE.getDeviceUniqueId();
        
        ActivationStateQueryCoroutine action = new ActivationStateQueryCoroutine(viewModel, deviceId, null);
        TaskStackCallback onSuccess = new TaskStackCallback(viewModel);
        TaskStackNoOpAction onFailure = TaskStackNoOpAction.INSTANCE;
        boolean showLoading = true;
        
        // The two true flags and the trailing arguments are passed to BaseViewModel.launch as they
        // stand; the first flag is the showLoading value named above.
        BaseViewModel.launch(viewModel, action, onSuccess, showLoading, true, onFailure, null, 32, null);
    }
    
    // ==================== 属性获取 ====================
    
    public final ObjectAnimator getAnimator1() {
        // Each getter unwraps its lazy, so the first call builds the animator and later calls
        // return that same instance.
        return (ObjectAnimator)this.animator1.getValue();
    }
    
    public final ObjectAnimator getAnimator2() {
        return (ObjectAnimator)this.animator2.getValue();
    }
    
    public final ObjectAnimator getAnimator4() {
        return (ObjectAnimator)this.animator4.getValue();
    }
    
    public final ObjectAnimator getAnimator5() {
        return (ObjectAnimator)this.animator5.getValue();
    }
    
    /**
     * The first call inflates fragment_task through TaskBindingInitializer; every later call
     * returns the same binding.
     */
    public final TaskBinding getBinding() {
        return (TaskBinding)this.taskBinding.getValue();
    }
    
    public final TaskViewModel getViewModel() {
        return (TaskViewModel)this.viewModel.getValue();
    }

    /**
     * Returns the single holder that TranslateYHolderFactory builds on first use; all five
     * animator initializers pass this fragment in, so they share one instance.
     */
    public static final PropertyValuesHolder getTranslateYHolder(TaskFragment fragment) {
        return (PropertyValuesHolder)fragment.translateYHolder.getValue();
    }


    public static final class Companion {

    }
    /**
     * A ViewModelProvider scoped to this fragment returns the same TaskViewModel across
     * configuration changes, for as long as the fragment's view model store lives.
     */
    private final class ViewModelInitializer extends Lambda<TaskViewModel> implements Function0<TaskViewModel> {
        @Override
        public final TaskViewModel invoke() {
            return new ViewModelProvider(TaskFragment.this).get(TaskViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
    /**
     * Inflates fragment_task without a parent and looks up each required view in a fixed order.
     * viewId is set to the id about to be checked before each lookup, so when a lookup returns
     * null the exception names that first missing view.
     */
    private final class TaskBindingInitializer extends Lambda<TaskBinding> implements Function0<TaskBinding> {
        @Override
        public final TaskBinding invoke() {
            View rootView = TaskFragment.this.getLayoutInflater().inflate(R.layout.fragment_task, null, false);
            int viewId = R.id.cl_group;
            Group clGroup = (Group)AppUtils.findViewById((View)rootView, R.id.cl_group);
            if (clGroup != null) {
                viewId = R.id.et_input_name;
                AppCompatEditText etInputName = (AppCompatEditText)AppUtils.findViewById((View)rootView, R.id.et_input_name);
                if (etInputName != null) {
                    viewId = R.id.fl_ad_container;
                    FrameLayout flAdContainer = (FrameLayout)AppUtils.findViewById((View)rootView, R.id.fl_ad_container);
                    if (flAdContainer != null) {
                        viewId = R.id.iv_game_handle;
                        AppCompatImageView ivGameHandle = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_game_handle);
                        if (ivGameHandle != null) {
                            viewId = R.id.iv_icon_1;
                            AppCompatImageView ivIcon1 = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_icon_1);
                            if (ivIcon1 != null) {
                                viewId = R.id.iv_icon_3;
                                AppCompatImageView ivIcon3 = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_icon_3);
                                if (ivIcon3 != null) {
                                    viewId = R.id.iv_icon_4;
                                    AppCompatImageView ivIcon4 = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_icon_4);
                                    if (ivIcon4 != null) {
                                        viewId = R.id.iv_icon_5;
                                        AppCompatImageView ivIcon5 = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_icon_5);
                                        if (ivIcon5 != null) {
                                            viewId = R.id.iv_icon_6;
                                            AppCompatImageView ivIcon6 = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_icon_6);
                                            if (ivIcon6 != null) {
                                                viewId = R.id.iv_lock_state_icon;
                                                AppCompatImageView ivLockStateIcon = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_lock_state_icon);
                                                if (ivLockStateIcon != null) {
                                                    viewId = R.id.iv_main_logo;
                                                    AppCompatImageView ivMainLogo = (AppCompatImageView)AppUtils.findViewById((View)rootView, R.id.iv_main_logo);
                                                    if (ivMainLogo != null) {
                                                        viewId = R.id.tv_lock_state_desc;
                                                        AppCompatTextView tvLockStateDesc = (AppCompatTextView)AppUtils.findViewById((View)rootView, R.id.tv_lock_state_desc);
                                                        if (tvLockStateDesc != null) {
                                                            viewId = R.id.tv_main_app_name;
                                                            AppCompatTextView tvMainAppName = (AppCompatTextView)AppUtils.findViewById((View)rootView, R.id.tv_main_app_name);
                                                            if (tvMainAppName != null) {
                                                                viewId = R.id.tv_personal_lock;
                                                                AppCompatTextView tvPersonalLock = (AppCompatTextView)AppUtils.findViewById((View)rootView, R.id.tv_personal_lock);
                                                                if (tvPersonalLock != null) {
                                                                    viewId = R.id.tv_un_lock;
                                                                    AppCompatTextView tvUnLock = (AppCompatTextView)AppUtils.findViewById((View)rootView, R.id.tv_un_lock);
                                                                    if (tvUnLock != null) {
                                                                        viewId = R.id.view_handle_bg;
                                                                        View viewHandleBg = AppUtils.findViewById((View)rootView, R.id.view_handle_bg);
                                                                        if (viewHandleBg != null) {
                                                                            viewId = R.id.view_top_bg;
                                                                            View viewTopBg = AppUtils.findViewById((View)rootView, R.id.view_top_bg);
                                                                            if (viewTopBg != null) {
                                                                                viewId = R.id.view_un_lock_bg;
                                                                                View viewUnLockBg = AppUtils.findViewById((View)rootView, R.id.view_un_lock_bg);
                                                                                if (viewUnLockBg != null) {
                                                                                    // The root cast assumes the layout's top element is
                                                                                    // a ConstraintLayout; any other root type throws
                                                                                    // ClassCastException here.
                                                                                    return new TaskBinding((ConstraintLayout) rootView, clGroup, etInputName, flAdContainer, ivIcon1, ivIcon3, ivIcon4, ivIcon5, ivIcon6, tvLockStateDesc, tvPersonalLock, tvUnLock);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Example: if iv_icon_4 is absent, the chain stops with viewId equal to
            // R.id.iv_icon_4, and the message is the prefix followed by that id's full resource
            // name.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TaskBindingInitializer() {
            super(0);
        }
    }
    /**
     * Moves ivIcon1 along translationY from 0 to the screen-height value over 3000 ms. A repeat
     * count of -1 is ValueAnimator.INFINITE, and the default restart mode snaps the icon back to 0
     * at each cycle. The 300 ms start delay applies only before the first run, so later cycles
     * follow back to back.
     */
    private final class Animator1Initializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getBinding().ivIcon1, new PropertyValuesHolder[]{getTranslateYHolder(TaskFragment.this)});
            animator.setRepeatCount(-1);
            animator.setStartDelay(300L);
            animator.setDuration(3000L);
            return animator;
        }

        Animator1Initializer() {
            super(0);
        }
    }
    /**
     * Same motion for ivIcon3 with a 600 ms delay; the following initializers use ivIcon4, ivIcon5
     * and ivIcon6 at 900, 1200 and 1500 ms.
     */
    private final class Animator2Initializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getBinding().ivIcon3, new PropertyValuesHolder[]{getTranslateYHolder(TaskFragment.this)});
            animator.setRepeatCount(-1);
            animator.setStartDelay(600L);
            animator.setDuration(3000L);
            return animator;
        }

        Animator2Initializer() {
            super(0);
        }
    }
    /**
     * Third step of the stagger: ivIcon4 starts 900 ms after start, 300 ms behind ivIcon3.
     */
    private final class Animator3Initializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getBinding().ivIcon4, new PropertyValuesHolder[]{getTranslateYHolder(TaskFragment.this)});
            animator.setRepeatCount(-1);
            animator.setStartDelay(900L);
            animator.setDuration(3000L);
            return animator;
        }

        Animator3Initializer() {
            super(0);
        }
    }
    /**
     * Fourth step: ivIcon5 starts after 1200 ms.
     */
    private final class Animator4Initializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getBinding().ivIcon5, new PropertyValuesHolder[]{getTranslateYHolder(TaskFragment.this)});
            animator.setRepeatCount(-1);
            animator.setStartDelay(1200L);
            animator.setDuration(3000L);
            return animator;
        }

        Animator4Initializer() {
            super(0);
        }
    }
    /**
     * The last icon, ivIcon6, starts at 1500 ms, so all five icons are moving 1.5 s after start,
     * each offset 300 ms from its neighbour within a 3000 ms cycle.
     */
    private final class Animator5Initializer extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
        @Override
        public final ObjectAnimator invoke() {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getBinding().ivIcon6, new PropertyValuesHolder[]{getTranslateYHolder(TaskFragment.this)});
            animator.setRepeatCount(-1);
            animator.setStartDelay(1500L);
            animator.setDuration(3000L);
            return animator;
        }

        Animator5Initializer() {
            super(0);
        }
    }

    /**
     * Only registers the result launcher and wraps each initializer in a lazy; no view model, view
     * or animator is created until first use.
     */
    public TaskFragment() {
        ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskResultCallback(this, 6));
        this.resultLauncher = launcher;
        this.viewModel = (Lazy) AppUtils.lazy(new ViewModelInitializer());
        this.translateYHolder = (Lazy) AppUtils.lazy(TranslateYHolderFactory.INSTANCE);
        this.animator1 = (Lazy) AppUtils.lazy(new Animator1Initializer());
        this.animator2 = (Lazy) AppUtils.lazy(new Animator2Initializer());
        this.animator3 = (Lazy) AppUtils.lazy(new Animator3Initializer());
        this.animator4 = (Lazy) AppUtils.lazy(new Animator4Initializer());
        this.animator5 = (Lazy) AppUtils.lazy(new Animator5Initializer());
        this.taskBinding = (Lazy) AppUtils.lazy(new TaskBindingInitializer());
    }
}
