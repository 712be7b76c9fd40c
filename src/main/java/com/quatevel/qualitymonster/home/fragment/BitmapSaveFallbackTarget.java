/*
 * Same flow as BitmapSaveTarget, except the received Bitmap goes to SaveFixedNameBitmapCoroutine.
 * BlogItemClickHandler uses this target only after storage permission has been granted through its
 * dialog.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e2.f_2;

import o5.b1_2;
import o5.c0_2;
import o5.k0_2;
import o5.r_2;
import o5.v0_2;
import o5.v_2;

import ToastUtils.ToastUtil;

import x4.e_2;
import x4.h_2;

public final class BitmapSaveFallbackTarget extends f_2<Bitmap> {
    public final Context context;

    public BitmapSaveFallbackTarget(Context context) {
        this.context = context;
    }

    @Override
    public final void h(Object o) {
        // The cast is outside the try, so a non-Bitmap argument throws rather than producing the
        // toast.
        Bitmap bitmap = (Bitmap) o;
        try {
            // 在协程中保存图片
            SaveFixedNameBitmapCoroutine block = new SaveFixedNameBitmapCoroutine(bitmap, context, null);
            x4.f_2 emptyContext = h_2.INSTANCE;
            v_2 start = v_2.DEFAULT;
            boolean debug = r_2.a;
            x4.f_2 coroutineContext = emptyContext.plus(emptyContext);
            k0_2 defaultDispatcher = c0_2.a;
            if (coroutineContext != defaultDispatcher && coroutineContext.get(e_2.a_2.a) == null) {
                coroutineContext = coroutineContext.plus(defaultDispatcher);
            }
            b1_2 coroutine;
            // With v_2.DEFAULT, isLazy decides between a v0_2 wrapping the block and a plain b1_2;
            // the chosen object is then passed twice to start.invoke along with the block.
            if (start.isLazy()) {
                coroutine = new v0_2(coroutineContext, block);
            } else {
                coroutine = new b1_2(coroutineContext, true);
            }
            start.invoke(block, coroutine, coroutine);
        } catch (Exception e) {
            ToastUtil.showToast("海报保存失败");
        }
    }

    @Override
    public final void c(Drawable errorDrawable) {
        // Download-failure toast; no save is attempted on this path.
        ToastUtil.showToast("下载失败,请稍后重试");
    }
}
