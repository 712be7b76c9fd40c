/*
 * Shows a task's question pictures together with a banner ad slot. initData starts ad loading,
 * then builds a task stack from the "currentTask" intent extra, parsed as JSON, and falls back to
 * a default stack. It observes the view model's task LiveData, then either asks the view model to
 * load the task by key when the stack is empty or pushes the stack straight into the LiveData.
 * updatePics refills and sorts the picture adapter. onResume and onPause report page start and end
 * to analytics, and onDestroy detaches observers and clears the ad loader's static instance.
 */
package com.quatevel.qualitymonster.task.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a0.ViewBindingUtils;

import com.google.android.material.textfield.i_2;
import com.umeng.analytics.MobclickAgent;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.mvvm.response.PicUploadData;
import com.quatevel.qualitymonster.mvvm.response.TaskData;

import g3.Gson;
import g5.IdUtils;
import j5.TaskViewModel;
import l5.DefaultTaskStack;
import l5.StackTypeToken;
import m4.AdContainerLoader;
import m5.PicComparator;
import m5.TaskPicAdapter;

import n4.BaseActivity;

import s5.LazyValue;
import s5.Unit;

import t4.ActivityTaskDetailBinding;

import w4.TaskDataObserver;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public final class TaskDetailActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Each required view is checked in turn, and id is set just before each check, so the
     * exception names the first missing view. For example, if iv_main_logo is absent, id already
     * holds iv_main_logo when the check fails. Some views are only checked for presence and are
     * not kept in the binding.
     */
    public final LazyValue<ActivityTaskDetailBinding> binding = ViewBindingUtils.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.activity_task_detail, null, false);
        // 记录当前检查的控件 id，缺失时用于报错
        int id = R.id.et_input_name;
        AppCompatEditText etInputName = (AppCompatEditText) ViewBindingUtils.findChildViewById(R.id.et_input_name, view);
        if (etInputName != null) {
            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = (FrameLayout) ViewBindingUtils.findChildViewById(R.id.fl_ad_container, view);
            if (flAdContainer != null) {
                id = R.id.iv_game_handle;
                if ((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_game_handle, view) != null) {
                    id = R.id.iv_main_logo;
                    if ((AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_main_logo, view) != null) {
                        id = R.id.rlv_question_pics;
                        RecyclerView rlvQuestionPics = (RecyclerView) ViewBindingUtils.findChildViewById(R.id.rlv_question_pics, view);
                        if (rlvQuestionPics != null) {
                            id = R.id.tv_main_app_name;
                            if ((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_main_app_name, view) != null) {
                                id = R.id.tv_progress_num;
                                AppCompatTextView tvProgressNum = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_progress_num, view);
                                if (tvProgressNum != null) {
                                    id = R.id.tv_un_lock;
                                    AppCompatTextView tvUnLock = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_un_lock, view);
                                    if (tvUnLock != null) {
                                        id = R.id.view_handle_bg;
                                        if (ViewBindingUtils.findChildViewById(R.id.view_handle_bg, view) != null) {
                                            id = R.id.view_top_bg;
                                            if (ViewBindingUtils.findChildViewById(R.id.view_top_bg, view) != null) {
                                                return new ActivityTaskDetailBinding((ConstraintLayout) view, etInputName,
                                                        flAdContainer, rlvQuestionPics, tvProgressNum, tvUnLock);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });

    /**
     * The ViewModel is scoped to this activity, so it outlives configuration changes.
     */
    public final LazyValue<TaskViewModel> viewModel = ViewBindingUtils.lazy(() ->
            new ViewModelProvider(this).get(TaskViewModel.class));

    public final LazyValue<TaskPicAdapter> adapter = ViewBindingUtils.lazy(() ->
            new TaskPicAdapter(this));

    public TaskData taskData;
    public int currentIndex = 0;

    @Override
    public final void initViews() {
        // Question pictures are shown in a vertical single-column list.
        binding.getValue().rlvQuestionPics.setLayoutManager(new LinearLayoutManager(this));
        binding.getValue().rlvQuestionPics.setAdapter(adapter.getValue());

        binding.getValue().tvUnLock.setOnClickListener(new i_2(18, this));
    }

    @Override
    public final ConstraintLayout getRootView() {
        return binding.getValue().rootView;
    }

    @Override
    public final void initData() {
        // The lambda after AdLoadedCallback clears and hides the ad container, the same way
        // AdLoadedCallback handles a null view.
        AdContainerLoader.load(() -> Unit.INSTANCE, this, Boolean.FALSE, new AdLoadedCallback(this), () -> {
            binding.getValue().flAdContainer.removeAllViews();
            binding.getValue().flAdContainer.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }, true);

        // The default stack is evaluated only if the intent yields no stack.
        LazyValue<Stack<TaskData>> taskData = ViewBindingUtils.lazy(DefaultTaskStack.INSTANCE);

        String taskStr = getIntent().getStringExtra("currentTask");

        Stack<TaskData> localTaskData = null;
        if (taskStr != null) {
            try {
                // StackTypeToken supplies the full generic type so that Gson builds a Stack of
                // TaskData. Any parse error is printed and swallowed, which leaves localTaskData
                // null.
                Type type = new StackTypeToken().type;
                localTaskData = (Stack<TaskData>) new Gson().fromJson(taskStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 没有传入或解析失败时使用默认任务栈
        if (localTaskData == null) {
            localTaskData = taskData.getValue();
        }

        // 观察 ViewModel 的数据
        getViewModel().getTaskLiveData().observe(this,new TaskDataObserver(7,this));

        // An empty stack makes the view model load the task using getTaskKey, with a no-op
        // completion callback. Otherwise the stack is set directly, which needs getTaskLiveData to
        // return a MutableLiveData or the cast throws.
        if (localTaskData.isEmpty()) {
            getViewModel().loadTask(getTaskKey(), false,()->{
                return Unit.INSTANCE;
            });
        } else { // 已有任务数据时直接显示
            ((MutableLiveData) getViewModel().getTaskLiveData()).setValue(localTaskData);
        }
    }

    /**
     * Stores the task on the adapter, then replaces the adapter's picture list with pics; null
     * pics leaves the list empty. The list is sorted in place and the view is fully refreshed.
     */
    public final void updatePics(List<PicUploadData> pics,TaskData tk) {
        TaskPicAdapter tkAdapter = adapter.getValue();
        tkAdapter.tk = tk;
        tkAdapter.dataList.getValue().clear();
        if (pics != null) {
            tkAdapter.dataList.getValue().addAll(pics);
        }
        List<PicUploadData> sortedPics = tkAdapter.dataList.getValue();
        // Lists of zero or one pictures are left as they are, since there is nothing to order.
        if (sortedPics.size() > 1) {
            Collections.sort(sortedPics, new PicComparator<>());
        }
        tkAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every observer registered under this activity as owner, including the one added
        // in initData.
        if (getViewModel().getTaskLiveData().hasObservers()) {
            getViewModel().getTaskLiveData().removeObservers(this);
        }
        // Drops the static reference to the loader instance when this screen is destroyed.
        if (AdContainerLoader.instance != null) {
            AdContainerLoader.instance = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Uses the same page name as onResume so the analytics start and end events pair up.
        MobclickAgent.onPageEnd("任务详情页面");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("任务详情页面");
    }

    /**
     * If the intent has no "taskKey" extra, a key from IdUtils.generateKey is used instead.
     */
    public final String getTaskKey() {
        String taskKey = getIntent().getStringExtra("taskKey");
        return taskKey == null ? IdUtils.generateKey() : taskKey;
    }

    /**
     * Exposes the lazily inflated binding to AdLoadedCallback. The first call here inflates the
     * layout.
     */
    public final ActivityTaskDetailBinding getBinding() {
        return binding.getValue();
    }

    public final TaskViewModel getViewModel() {
        return viewModel.getValue();
    }
}
