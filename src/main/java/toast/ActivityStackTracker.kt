/*
 * Records the resumed activity in foreground and clears it on pause, so null means no screen of
 * the app is resumed.
 */
package toast

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity in front, so toasts know whether the app is showing.
 */
class ActivityStackTracker : Application.ActivityLifecycleCallbacks {
    var foreground: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { foreground = activity }
    /**
     * Clears the field only when the pausing activity is the recorded one, so a different activity
     * already recorded stays.
     */
    override fun onActivityPaused(activity: Activity) { if (foreground === activity) foreground = null }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Null until some other code assigns an instance.
         */
        @JvmStatic
        var instance: ActivityStackTracker? = null
    }
}
