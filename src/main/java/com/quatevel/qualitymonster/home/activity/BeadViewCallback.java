/*
 * Routes the result of an ad load into SightBeadListActivity's ad container. A non-null view makes
 * the container visible and schedules a ShowBeadRunnable 200 ms later, while null empties and
 * hides the container. showBead swaps out whatever the container held for the given view, and
 * callShowBead exposes it publicly.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runnable.ShowBeadRunnable;

// 广告视图回调
public final class BeadViewCallback extends Lambda implements Function1 {
    public final SightBeadListActivity host; // 持有宿主

    private static final void showBead(SightBeadListActivity host, View view) {
        // 执行广告插入逻辑
        FrameLayout frameLayout = host.binding().flAdContainer;
        // 移除所有旧广告
        frameLayout.removeAllViews();
        // 将新广告视图添加到容器
        frameLayout.addView(view);
    }

    /**
     * Generic Function1 entry point: casts the argument to View, so a non-View argument throws
     * ClassCastException, then returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View o) {
        if (o != null){
            // 显示广告容器
            host.binding().flAdContainer.setVisibility(View.VISIBLE);

            // 延迟插入广告视图
            host.binding().flAdContainer.postDelayed(new ShowBeadRunnable(8,host, o),200);
        }else {
            // 清空并隐藏广告容器
            host.binding().flAdContainer.removeAllViews();
            host.binding().flAdContainer.setVisibility(View.GONE);
        }
    }

    public BeadViewCallback(SightBeadListActivity host){
        // Arity 1 matches the single View argument.
        super(1);
        this.host = host;
    }

    public static void callShowBead(SightBeadListActivity host, View view) {
        showBead(host, view);
    }
}
