/*
 * Hosts a single V2TaskFragment inside the cl_root frame of the activity_task_detail_v2 layout.
 * setupContent first starts TaskActivityBlock as a coroutine, but only when AppConfig reports
 * hasRealInStore(). It then adds the fragment unless it is already added. The binding and the
 * fragment are each reached through a holder whose getValue() returns what BindingLambda and
 * FragmentFactory build.
 */
package com.quatevel.qualitymonster.v2_task.activity;

import a7.b1_2;
import a7.i0_2;
import a7.i1;
import a7.t_2;
import a7.y_2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.quatevel.monster.R;
import com.quatevel.qualitymonster.base.activity.BaseActivity;
import com.quatevel.qualitymonster.v2_task.fragment.V2TaskFragment;

import config.AppConfig;

import coroutine.TaskActivityBlock;

import databinding.ActivityTaskDetailV2Binding;

import f6.f_2;

import j6.e_2;
import j6.g_2;

import s6.j_2;
import s6.k_2;

public final class V2TaskActivity extends BaseActivity {
    public final f_2 viewBindingLazy = q2.a_2.L(new BindingLambda());
    /**
     * The supplier is the shared FragmentFactory.INSTANCE, whose invoke creates a fresh
     * V2TaskFragment on every call.
     */
    public final f_2 fragmentLazy = q2.a_2.L(FragmentFactory.INSTANCE);

    private final class BindingLambda extends k_2<ActivityTaskDetailV2Binding> implements r6.a_2<ActivityTaskDetailV2Binding> {
        BindingLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final ActivityTaskDetailV2Binding invoke() {
            View inflate = getLayoutInflater().inflate(R.layout.activity_task_detail_v2, null, false);
            // missingId always names the view being checked, so the exception below reports the
            // first required view the layout lacks. For example, if cl_root is found but
            // fl_ad_container is not, the message names fl_ad_container.
            int missingId = R.id.cl_root;
            // cl_root must exist and be a FrameLayout, yet it is not kept in the binding; only the
            // root and fl_ad_container are.
            if (((FrameLayout) a4.a_2.w(R.id.cl_root, inflate)) != null) {
                missingId = R.id.fl_ad_container;
                FrameLayout layout = (FrameLayout) a4.a_2.w(R.id.fl_ad_container, inflate);
                if (layout != null) {
                    return new ActivityTaskDetailV2Binding((ConstraintLayout) inflate, layout);
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // 设置内容
    @Override
    public final void setupContent() {
        // The coroutine starts only when hasRealInStore() is true, but the fragment below is added
        // either way.
        if (AppConfig.INSTANCE.hasRealInStore()) {
            TaskActivityBlock block = new TaskActivityBlock(this, null);
            g_2 dispatcher = g_2.INSTANCE;
            y_2 coroutineStart = y_2.DEFAULT;
            j6.f_2 context = t_2.a(dispatcher, dispatcher, true);
            g7.c fallback = i0_2.a;
            // The fallback i0_2.a is added only if the context is not it already and lacks an
            // element under e_2.a_2.a.
            if (context != fallback && context.get(e_2.a_2.a) == null) {
                context = context.plus(fallback);
            }
            i1 coroutine;
            if (coroutineStart.isLazy()) {
                coroutine = new b1_2(context, block);
            } else {
                coroutine = new i1(context, true);
            }
            coroutineStart.invoke(block, coroutine, coroutine);
        }
        // 如果当前碎片尚未添加到返回的事务中，则创建并添加它
        V2TaskFragment currentFragment = (V2TaskFragment) fragmentLazy.getValue();
        // cl_root 它是 Activity布局中的一个帧布局( FrameLayout)
        j_2.f(currentFragment, "currentFragment");
        // The isAdded() guard keeps a repeated setupContent call from putting the same fragment
        // instance into the manager twice.
        if (!currentFragment.isAdded() && getSupportFragmentManager().findFragmentById(R.id.cl_root) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 a_2Var = new androidx.fragment.app.a_2(supportFragmentManager);
            // This targets R.id.cl_root with a null tag, and the record is then closed by f().
            a_2Var.c(R.id.cl_root, currentFragment, null, 1);
            a_2Var.f();
        }
    }

    /*
    * 创建内容的视图
    * */
    @Override
    public final View createContentView() {
        ConstraintLayout root = getViewBinding().root;
        j_2.e(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void initData() {
    }

    /*
    * 视图绑定
    * */
    public final ActivityTaskDetailV2Binding getViewBinding() {
        // createContentView reads the binding through here, and BindingLambda throws
        // NullPointerException if the layout lacks a required view.
        return (ActivityTaskDetailV2Binding) viewBindingLazy.getValue();
    }

    /*
    *
    * 类级变量
    * */
    public static final int defaultIndex = 0;
}
