package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the number of started screens, so the app knows whether it is in front.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) { startedCount-- }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
