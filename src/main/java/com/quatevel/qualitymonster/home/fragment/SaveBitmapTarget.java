/*
 * Glide bitmap target used when storage permission was already held. On success it launches a
 * SaveBitmapJob with the bitmap and context, and on a failed load it shows a toast. Apart from the
 * job class it builds, its steps match SaveBitmapFallbackTarget.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d2.f_2;

import n6.d1;
import n6.f0_2;
import n6.r_2;
import n6.w;
import n6.x0_2;

import util.ToastUtil;

import w5.e_2;
import w5.g_2;

public final class SaveBitmapTarget extends f_2<Bitmap> {
    /**
     * Passed to the save job together with the loaded bitmap.
     */
    public final Context context;

    public SaveBitmapTarget(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void a(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            // 启动保存海报的协程
            SaveBitmapJob saveJob = new SaveBitmapJob(bitmap, this.context, null);
            g_2 emptyContext = g_2.INSTANCE;
            w start = w.DEFAULT;
            w5.f_2 coroutineContext = r_2.a(emptyContext, emptyContext, true);
            t6.c dispatcher = f0_2.a;
            // The f0_2.a value joins the context only if the context is not already that value and
            // has nothing under the e_2.a_2.a key.
            if (coroutineContext != dispatcher && coroutineContext.get(e_2.a_2.a) == null) {
                coroutineContext = coroutineContext.plus(dispatcher);
            }
            d1 coroutine;
            // start is fixed to w.DEFAULT, so every call takes the same branch.
            if (start.isLazy()) {
                coroutine = new x0_2(coroutineContext, saveJob);
            } else {
                coroutine = new d1(coroutineContext, true);
            }
            start.invoke(saveJob, coroutine, coroutine);
        } catch (Exception e) {
            ToastUtil.show("海报保存失败");
        }
    }

    @Override
    public final void c(Drawable errorDrawable) {
        ToastUtil.show("下载失败,请稍后重试");
    }
}
