/*
 * Answer-entry screen for a task, with an answer field, back icon, picture list and submit button.
 * initViews starts the task load through ViewModelExt.launchRequest using the device's unique id
 * and v2 openid. It then registers an IndexedObserver, with this fragment as owner, on the view
 * model's task data. initData wires the two click listeners and gives the picture list a vertical
 * LinearLayoutManager and the PicListAdapter. The binding, both view models and the adapter come
 * from holders whose getValue() returns what the inner lambdas build.
 */
package com.quatevel.qualitymonster.v2_task.fragment;

import adapter.PicListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.daldafen.module_business_quality.v2_task.V2TaskData;
import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.fragment.BaseFragment;

import databinding.FragmentTaskDetailV2Binding;

import ext.ViewModelExt;

import f6.f_2;

import listener.TaskClickListener;

import observer.IndexedObserver;

import s6.j_2;
import s6.k_2;

import submit.SubmitViewModel;

import util.AppUtils;

import viewmodel.LoadTaskBlock;
import viewmodel.LoadTaskCompleteBlock;
import viewmodel.LoadTaskErrorBlock;
import viewmodel.V2TaskViewModel;

/*
*  碎片组件的 视图布局 + 业务操作, 大义: 输入答案表单
* */
public final class V2TaskFragment extends BaseFragment {
    public final f_2 viewBindingLazy = q2.a_2.L(new BindingLambda());
    /**
     * Both view models are requested from ViewModelProvider with this fragment as owner, so they
     * live in the fragment's ViewModelStore rather than the activity's.
     */
    public final f_2 taskViewModel = q2.a_2.L(new TaskViewModelLambda());
    public final f_2 submitViewModel = q2.a_2.L(new SubmitViewModelLambda());
    public V2TaskData taskData;
    public final f_2 adapterLazy = q2.a_2.L(new AdapterLambda());

    private final class BindingLambda extends k_2<FragmentTaskDetailV2Binding> implements r6.a_2<FragmentTaskDetailV2Binding> {
        BindingLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final FragmentTaskDetailV2Binding invoke() {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_task_detail_v2, null, false);
            // missingId tracks the lookup in progress, so the exception names the first absent
            // view in the order answer field, back icon, list, submit, title.
            int missingId = R.id.et_input_answer;
            ShapeEditText answerInput = (ShapeEditText) a4.a_2.w(R.id.et_input_answer, inflate);
            if (answerInput != null) {
                missingId = R.id.iv_back;
                AppCompatImageView backButton = (AppCompatImageView) a4.a_2.w(R.id.iv_back, inflate);
                if (backButton != null) {
                    missingId = R.id.rlv_pic_list;
                    RecyclerView picList = (RecyclerView) a4.a_2.w(R.id.rlv_pic_list, inflate);
                    if (picList != null) {
                        missingId = R.id.tv_submit_answer;
                        ShapeTextView submitButton = (ShapeTextView) a4.a_2.w(R.id.tv_submit_answer, inflate);
                        if (submitButton != null) {
                            missingId = R.id.tv_title;
                            // tv_title must be present but is not passed into the binding.
                            if (((AppCompatTextView) a4.a_2.w(R.id.tv_title, inflate)) != null) {
                                return new FragmentTaskDetailV2Binding((ConstraintLayout) inflate, answerInput, backButton, picList, submitButton);
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class TaskViewModelLambda extends k_2<V2TaskViewModel> implements r6.a_2<V2TaskViewModel> {
        TaskViewModelLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final V2TaskViewModel invoke() {
            return (V2TaskViewModel) new ViewModelProvider(V2TaskFragment.this).get(V2TaskViewModel.class);
        }
    }

    private final class SubmitViewModelLambda extends k_2<SubmitViewModel> implements r6.a_2<SubmitViewModel> {
        SubmitViewModelLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final SubmitViewModel invoke() {
            return (SubmitViewModel) new ViewModelProvider(V2TaskFragment.this).get(SubmitViewModel.class);
        }
    }

    private final class AdapterLambda extends k_2<PicListAdapter> implements r6.a_2<PicListAdapter> {
        AdapterLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final PicListAdapter invoke() {
            // getContext() is null while the fragment is detached, and the lambda then yields null
            // rather than a PicListAdapter. initData reads the adapter, so a context must exist by
            // then.
            Context context = getContext();
            if (context != null) {
                return new PicListAdapter(context);
            }
            return null;
        }
    }

    @Override
    public final void initViews() {
        V2TaskViewModel viewModel = (V2TaskViewModel) taskViewModel.getValue();
        // The two ids reach LoadTaskBlock as (openId, uniqueId), which is the reverse of the order
        // they are fetched here.
        String uniqueId = AppUtils.getunique_identification();
        String openId = AppUtils.get_v2_openid();
        // Errors go to LoadTaskErrorBlock and completion to LoadTaskCompleteBlock.INSTANCE, while
        // the two false flags and 44 are passed unchanged to launchRequest.
        ViewModelExt.launchRequest(viewModel, new LoadTaskBlock(viewModel, openId, uniqueId, null), new LoadTaskErrorBlock(viewModel), false, false, LoadTaskCompleteBlock.INSTANCE, 44);
        ((s_2) ((V2TaskViewModel) taskViewModel.getValue()).taskDataLiveData.getValue()).e(this, new IndexedObserver(6, this));
    }

    @Override
    public final void initData() {
        // The back icon and the submit text share TaskClickListener and are told apart only by the
        // int: 1 for back, 0 for submit.
        getViewBinding().ivBack.setOnClickListener(new TaskClickListener(this, 1));
        getViewBinding().tvSubmitAnswer.setOnClickListener(new TaskClickListener(this, 0));
        getViewBinding().rlvPicList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().rlvPicList.setAdapter((PicListAdapter) adapterLazy.getValue());
    }

    /**
     * The arguments bundle is ignored, since everything the screen loads comes from the AppUtils
     * ids in initViews.
     */
    @Override
    public final void readArguments(Bundle argumentsBundleObject) {
    }

    public final FragmentTaskDetailV2Binding getViewBinding() {
        return (FragmentTaskDetailV2Binding) viewBindingLazy.getValue();
    }

    @Override
    public final ConstraintLayout createContentLayout() {
        // This is the same binding that initData wires, so the views given listeners there are the
        // ones shown.
        ConstraintLayout root = getViewBinding().root;
        j_2.e(root, "viewBinding.root");
        return root;
    }

    public static final int defaultIndex = 0;
}
