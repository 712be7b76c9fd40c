/*
 * Click handler that either invokes the stored callback with true at once or, when the default
 * config reports hasRealInStore, hands itself to a RealInStoreCheckTask on BackgroundExecutor. In
 * that case the callback is not invoked here.
 */
package com.daldafen.module_business_quality.listener;

import android.view.View;

import com.daldafen.module_business_base.util.AppConfigHolder;

import executor.BackgroundExecutor;

import kotlin.jvm.functions.Function1;

public abstract class LoginRequiredClickListener implements View.OnClickListener {
    public final Function1 callback;

    public LoginRequiredClickListener(Function1 oneArgFunction) {
        this.callback = oneArgFunction;
    }

    @Override
    public final void onClick(final View view) {
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            BackgroundExecutor.execute(new RealInStoreCheckTask(this));
        } else {
            this.callback.invoke(Boolean.TRUE);
        }
    }
}
