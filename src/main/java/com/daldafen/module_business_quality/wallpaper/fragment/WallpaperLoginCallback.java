/*
 * Acts on a yes/no result for the stored fragment and source string. False shows a fixed toast;
 * true builds a WallpaperSaveAction for that fragment and source and runs it inside a
 * WallpaperSaveTask on BackgroundExecutor.
 */
package com.daldafen.module_business_quality.wallpaper.fragment;

import com.daldafen.module_business_base.fragment.FragmentBooleanCallback;

import executor.BackgroundExecutor;

import toast.ToastUtils;

public final class WallpaperLoginCallback implements FragmentBooleanCallback {
    public final RealWallpaperFragment fragment;
    public final String source;

    public WallpaperLoginCallback(RealWallpaperFragment fragment, String str) {
        this.fragment = fragment;
        this.source = str;
    }

    @Override
    public final void onResult(boolean has) {
        if (!has) {
            ToastUtils.show("\u8bf7\u8df3\u8f6c\u8bbe\u7f6e\u624b\u52a8\u5f00\u542f");
        } else {
            // The action is built on the calling thread; only the task runs on the executor.
            WallpaperSaveAction saveAction = new WallpaperSaveAction(this.fragment, source);
            BackgroundExecutor.execute(new WallpaperSaveTask(saveAction));
        }
    }
}
