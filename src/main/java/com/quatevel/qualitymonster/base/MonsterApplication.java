/*
 * Sets up app-wide services when the process starts. onCreate always stores the app context in
 * AppContextHolder and pre-initializes UMConfigure. Only when the "data" preferences hold
 * agreement_dialog_show as true does it go on to run the crash reporter setup, the full analytics
 * setup and the ad SDK setup, in that order. Each of those three steps catches and prints its own
 * exceptions, so a failure in one does not stop the next.
 */
package com.quatevel.qualitymonster.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Objects;

import app.AppInfo;
import app.BaseApplication;

import holder.AppContextHolder;

import manager.AdContainerLoader;
import manager.AdLoadCallback;

public final class MonsterApplication extends BaseApplication {
    @Override public final void onCreate() {
        super.onCreate();
        AppContextHolder.appContext = AppInfo.getContext();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppInfo.getChannel());
        // A fresh install has no agreement_dialog_show key, so it reads the default false and none
        // of the gated SDKs start. A null preferences object also counts as false.
        SharedPreferences sp = getSharedPreferences("data",Context.MODE_PRIVATE);
        boolean firstCome = sp!=null && sp.getBoolean("agreement_dialog_show", false);
        if(firstCome){
            initBugly();
            initUmeng();
            try {
                // Any exception from ad SDK startup is printed and swallowed, so onCreate still
                // completes.
                AdContainerLoader.initSdk(AdLoadCallback.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    //Bugly初始化
    public final void initBugly() {
        try {
            // Comparing the current process name with the package name limits crash uploads to the
            // process named after the package. In any other process the upload flag is false.
            String mainProcessName = AppInfo.getPackageName();
            String currentProcessName = AppInfo.getProcessName(Process.myPid());

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            strategy.setUploadProcess(Objects.equals(AppInfo.getProcessName(Process.myPid()), AppInfo.getPackageName()) || Objects.equals(currentProcessName, mainProcessName));

            // BUGLY_APPID is read from the application's manifest meta-data. If the package lookup
            // fails, or the key is absent and getString returns null, the ID passed on is an empty
            // string rather than null.
            String buglyAppid = "";
            try {
                ApplicationInfo appInfo = AppInfo.getContext().getPackageManager()
                        .getApplicationInfo(AppInfo.getPackageName(), PackageManager.GET_META_DATA);
                buglyAppid = appInfo.metaData.getString("BUGLY_APPID");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (buglyAppid == null) {
                buglyAppid = "";
            }

            CrashReport.initCrashReport(getApplicationContext(),
                    buglyAppid,
                    false,
                    strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //友盟初始化
    public final void initUmeng() {
        try {
            // The same key and channel as preInit are passed, and logging is turned off,
            // completing the setup that preInit started in onCreate.
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
            //选择AUTO或MANUAL
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
