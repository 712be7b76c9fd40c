package device

import app.device.AppInfo

/**
 * The older version's device helper: the screen height in pixels (the running app's AppInfo has
 * only the width).
 */
object DeviceUtils {
    fun getScreenHeight(): Int = AppInfo.context.resources.displayMetrics.heightPixels
}
