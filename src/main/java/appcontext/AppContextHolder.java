package appcontext;

import android.content.Context;

import app.device.AppInfo;

/**
 * The application context for code that has no context of its own.
 */
public final class AppContextHolder {
    public static Context appContext;

    public static Context getContext() {
        return appContext != null ? appContext : AppInfo.getContext();
    }
}
