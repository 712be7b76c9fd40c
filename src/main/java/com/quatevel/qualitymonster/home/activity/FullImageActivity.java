/*
 * Shows one picture full screen. initData reads its URL from the intent extra
 * "bundle_key_for_pic_url", and initView then shows the loading dialog and starts a Glide bitmap
 * request for that URL. The request's target hands a loaded bitmap to a BitmapProcessTask, started
 * as a coroutine, together with a FullImageBitmapCallback. Its other callback closes the screen,
 * shows a toast and hides the loading dialog. imageUrl is written in initData and read in
 * initView, so initData has to run first for the request to carry a URL.
 */
package com.quatevel.qualitymonster.home.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import a0.ViewBindingUtils;

import com.bumptech.glide.n_2;
import com.google.android.material.textfield.i_2;
import com.quatevel.module_image.intensify.IntensifyImageView;
import com.quatevel.monster.R;

import f6.j_2;

import n4.BaseActivity;

import n5.LoadingDialog;

import n6.d1;
import n6.f0_2;
import n6.r_2;
import n6.w;
import n6.x0_2;

import r4.ToastUtil;

import s5.f_2;

import t4.FullImageBinding;

import w4.BitmapProcessTask;

import w5.e_2;

public final class FullImageActivity extends BaseActivity {
    /**
     * Holds the FullImageBinding; unlike the other screens, it is read directly through getValue()
     * rather than through a getBinding method.
     */
    public final f_2 binding;
    /**
     * Null until initData runs, and null afterwards if the intent lacks the extra.
     */
    public String imageUrl;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates the layout detached and checks each view in order. Both page-title text views must
     * exist but are not kept, so the binding holds only the root, the image view and the back
     * icon.
     */
    private static final class BindingInitializer extends j_2<FullImageBinding> implements e6.a_2<FullImageBinding> {
        private final FullImageActivity activity;

        BindingInitializer(FullImageActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final FullImageBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            View inflate = layoutInflater.inflate(R.layout.activity_full_image, (ViewGroup) null, false);
            int i_ = R.id.intensify_image;
            IntensifyImageView intensifyImageView = (IntensifyImageView) ViewBindingUtils.findChildViewById(R.id.intensify_image, inflate);
            if (intensifyImageView != null) {
                i_ = R.id.iv_back;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(R.id.iv_back, inflate);
                if (imageView != null) {
                    i_ = R.id.tv_page_title;
                    if (((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title, inflate)) != null) {
                        i_ = R.id.tv_page_title_sub;
                        if (((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tv_page_title_sub, inflate)) != null) {
                            return new FullImageBinding((ConstraintLayout) inflate, intensifyImageView, imageView);
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i_);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public FullImageActivity() {
        this.binding = ViewBindingUtils.lazy(new BindingInitializer(this));
    }

    @Override
    public final ConstraintLayout getRootView() {
        ConstraintLayout root = ((FullImageBinding) this.binding.getValue()).root;
        return root;
    }

    /**
     * Shows the loading dialog before the request starts; it is hidden again by the failure
     * branch.
     */
    @Override
    public final void initView() {
        ((FullImageBinding) this.binding.getValue()).ivBack.setOnClickListener(new i_2(3, this));
        ((LoadingDialog) loadingDialog.getValue()).show();
        // Builds a Glide bitmap request from this activity for imageUrl.
        n_2<Bitmap> request = com.bumptech.glide.b_2.c(this).g(this).i().y(this.imageUrl);
        // The anonymous target has two callbacks. a processes the bitmap it receives, and c ends
        // the screen with a toast.
        request.x(new d2.f_2<Bitmap>() {
            @Override
            public final void a(Object resource) {
                Bitmap bitmap = (Bitmap) resource;
                FullImageActivity activity = FullImageActivity.this;
                FullImageBitmapCallback callback = new FullImageBitmapCallback(activity);
                // The task gets the bitmap and a callback bound to this activity, so the processed
                // result is sent back to this screen.
                BitmapProcessTask task = new BitmapProcessTask(bitmap, 100, callback, null);
                // Launch the bitmap task as a coroutine on the default dispatcher
                w5.g_2 emptyContext = w5.g_2.INSTANCE;
                w start = w.DEFAULT;
                w5.f_2 context = r_2.a(emptyContext, emptyContext, true);
                t6.c dispatcher = f0_2.a;
                // Adds the dispatcher only when the combined context is not already that
                // dispatcher and has nothing under the key e_2.a_2.a, so an existing entry under
                // that key is kept.
                if (context != dispatcher && context.get(e_2.a_2.a) == null) {
                    context = context.plus(dispatcher);
                }
                d1 coroutine;
                // A start mode that reports lazy gets an x0_2 wrapper; any other mode gets a d1
                // built with the flag true.
                if (start.isLazy()) {
                    coroutine = new x0_2(context, task);
                } else {
                    coroutine = new d1(context, true);
                }
                // The coroutine object is passed both as the receiver and as the completion for
                // the task.
                start.invoke(task, coroutine, coroutine);
            }

            @Override
            public final void c(Drawable drawable) {
                // Closes the activity first, then shows the network-failure toast and hides the
                // loading dialog.
                FullImageActivity.this.finish();
                ToastUtil.show("预览失败,请检查网络环境");
                FullImageActivity.this.hideLoading();
            }
        }, request);
    }

    @Override
    public final void initData() {
        // Must run before initView reads imageUrl; a missing extra leaves it null.
        this.imageUrl = getIntent().getStringExtra("bundle_key_for_pic_url");
    }

    /**
     * Only delegates to the base class; back handling is unchanged.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
