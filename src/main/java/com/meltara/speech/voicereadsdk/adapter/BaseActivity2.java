/*
 * Base activity that sets up shared state on creation and undoes its own part when it ends.
 * onCreate stores the application context in GlobalConfig if none is set, locks portrait except
 * when SDK_INT is 26, pushes itself onto ActivityStackManager's stack and, when
 * ListenerInterceptor is enabled and AppUtils.isAvailable passes, installs a proxy ad listener.
 * EventReporter's dependData is carried through the instance state bundle. onExit runs at most
 * once, from onStop if the activity is finishing or else from onDestroy, which also removes the
 * activity from the stack.
 */
package com.meltara.speech.voicereadsdk.adapter;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltara.speech.voicereadsdk.bean.ReportDependData;
import com.meltara.speech.voicereadsdk.config.GlobalConfig;
import com.meltara.speech.voicereadsdk.dialog.LoadingDialog;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;
import com.meltara.speech.voicereadsdk.intercept.ListenerInterceptor;
import com.meltara.speech.voicereadsdk.intercept.ListenerInvocationHandler;
import com.meltara.speech.voicereadsdk.report.EventReporter;
import com.meltara.speech.voicereadsdk.util.ActivityStackManager;
import com.meltara.speech.voicereadsdk.util.AppUtils;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseActivity2 extends AppCompatActivity {

    /**
     * True from onStart until onStop, so despite the name it tracks the started state, not
     * onResume.
     */
    public boolean resumed = true;

    /**
     * Whichever of onStop or onDestroy first calls getAndSet(false) gets true and runs onExit;
     * every later call sees false.
     */
    public AtomicBoolean exitOnce = new AtomicBoolean(true); //标记结束只执行一次

    public LoadingDialog loadingDialog;

    @Override
    public void onStop() {
        super.onStop();
        // A stop without finishing, such as moving to the background, leaves exitOnce set so
        // onExit can still run later.
        if (isFinishing() && exitOnce.getAndSet(false)) {
            onExit();
        }
        resumed = false;
    }

    public void onExit() {

    }

    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only fills dependData when the in-memory value is null, so a live value always wins over
        // the saved one.
        if (EventReporter.Holder.INSTANCE.dependData == null) {
            EventReporter.Holder.INSTANCE.dependData = (ReportDependData) savedInstanceState.getParcelable("STATE_EVENT_REPORT_DEPEND_DATA");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("STATE_EVENT_REPORT_DEPEND_DATA", EventReporter.Holder.INSTANCE.dependData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //全局参数初始化
        GlobalConfig appConfig = GlobalConfig.Holder.INSTANCE;
        Context applicationContext = getApplicationContext();
        if (appConfig.appContext == null) {
            appConfig.appContext = applicationContext;
        }

        if (Build.VERSION.SDK_INT != 26) {
            //统一禁用横屏业务逻辑
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 记录当前活动
        ActivityStackManager.Holder.INSTANCE.activities.push(this);

        ListenerInterceptor adHolder = ListenerInterceptor.Holder.INSTANCE;
        if (adHolder.isEnabled() && AppUtils.isAvailable(this)) {
            // 用代理包装广告回调
            if (appConfig.adListener == null) {
                // The proxy is built only while adListener is null, so later activities keep the
                // first one instead of wrapping again.
                appConfig.adListener = (VoiceAdListener) Proxy.newProxyInstance(
                        VoiceAdListener.class.getClassLoader(),
                        new Class[]{VoiceAdListener.class},
                        new ListenerInvocationHandler(adHolder));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (exitOnce.getAndSet(false)) {
            onExit();
        }
        // 移出活动栈
        ActivityStackManager.Holder.INSTANCE.activities.remove(this);
    }
}
