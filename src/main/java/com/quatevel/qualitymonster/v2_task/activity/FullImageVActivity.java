/*
 * Shows one picture full-screen. initData takes the screen orientation and the picture URL from
 * the launching intent. setupContent shows the loading dialog and asks Glide for that URL as a
 * Bitmap, so picUrl must be set before it runs. A loaded bitmap goes to BitmapBlock, which is
 * started as a coroutine with a BitmapResultCallback for this activity, while a failed load closes
 * the screen with a toast.
 */
package com.quatevel.qualitymonster.v2_task.activity;

import a7.b1_2;
import a7.i0_2;
import a7.i1;
import a7.t_2;
import a7.y_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.n_2;
import com.quatevel.qualitymonster.base.activity.BaseActivity;

import coroutine.BitmapBlock;

import databinding.FullImageBinding;

import f6.f_2;

import helper.ToastUtils;

import j6.e_2;

import s6.j_2;
import s6.k_2;

import ui.LoadingDialog;

/*
*  图片预览
*/
public final class FullImageVActivity extends BaseActivity {
    /**
     * getValue() yields the FullImageBinding that BindingLambda inflates, and setupContent and
     * createContentView both reach the views through it.
     */
    public final f_2 viewBinding = q2.a_2.L(new BindingLambda());
    public String picUrl;

    private final class BindingLambda extends k_2<FullImageBinding> implements r6.a_2<FullImageBinding> {
        BindingLambda() {
            super(0);
        }

        @Override // r6.a_2
        public final FullImageBinding invoke() {
            return FullImageBinding.inflate(getLayoutInflater());
        }
    }

    // 读取意图数据
    @Override
    public final void initData() {
        // A missing extra falls back to 1, the platform's SCREEN_ORIENTATION_PORTRAIT, so callers
        // that pass nothing get a portrait preview.
        int requestedOrientation = getIntent().getIntExtra("orientation", 1);
        setRequestedOrientation(requestedOrientation);
        // This stays null when the intent carries no such extra, and setupContent passes it to
        // Glide unchanged.
        this.picUrl = getIntent().getStringExtra("bundle_key_for_pic_url");
    }

    // 主要内容区域加载事件
    @Override // com.quatevel.qualitymonster.base.activity.BaseActivity
    public final void setupContent() {
        ((FullImageBinding) viewBinding.getValue()).previewView.setOnClickListener(new com.google.android.material.textfield.c(20, this));
        ((LoadingDialog) loadingDialog.getValue()).show();
        n_2<Bitmap> requestBuilder = com.bumptech.glide.b_2.c(this).g(this).i().y(picUrl);
        requestBuilder.x(new j2.f_2<Bitmap>() {
            @Override
            public final void c(Object o) {
                // Glide hands over the decoded image as Object, and it is cast back to Bitmap
                // because the request was built for Bitmap.
                Bitmap bitmap = (Bitmap) o;
                FullImageVActivity fullImageVActivity = FullImageVActivity.this;
                BitmapBlock bitmapBlock = new BitmapBlock(bitmap, 100, new BitmapResultCallback(fullImageVActivity), null);
                j6.g_2 dispatcher = j6.g_2.INSTANCE;
                y_2 coroutineStart = y_2.DEFAULT;
                j6.f_2 context = t_2.a(dispatcher, dispatcher, true);
                g7.c fallback = i0_2.a;
                // The fallback i0_2.a is merged into the context only when the context is not
                // already it and has no element under key e_2.a_2.a.
                if (context != fallback && context.get(e_2.a_2.a) == null) {
                    context = context.plus(fallback);
                }
                i1 coroutine;
                if (coroutineStart.isLazy()) {
                    coroutine = new b1_2(context, bitmapBlock);
                } else {
                    coroutine = new i1(context, true);
                }
                coroutineStart.invoke(bitmapBlock, coroutine, coroutine);
            }

            @Override
            public final void d(Drawable errorDrawable) {
                // On failure the activity finishes, a toast asks the user to check the network,
                // and the dialog shown in setupContent is dismissed.
                FullImageVActivity.this.finish();
                ToastUtils.show("预览失败,请检查网络环境");
                FullImageVActivity.this.dismissLoading();
            }
        }, requestBuilder);
    }

    // 创建内容视图
    @Override // com.quatevel.qualitymonster.base.activity.BaseActivity
    public final View createContentView() {
        ConstraintLayout root = ((FullImageBinding) viewBinding.getValue()).root;
        j_2.e(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    // 类级变量
    public static final int defaultIndex = 0;
}
