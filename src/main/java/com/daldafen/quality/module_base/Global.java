package com.daldafen.quality.module_base;

import android.app.Application;

import app.device.AppInfo;

public class Global extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code that reads AppInfo.context earlier does not get
        // this instance.
        AppInfo.context = this;
    }
}
