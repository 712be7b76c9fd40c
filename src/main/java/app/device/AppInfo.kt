/*
 * Central access to app-level facts: manifest meta-data values with fallbacks, device identifiers,
 * display metrics, version info and process names. Every lookup goes through the Application held
 * in context, which must be assigned before any other member is used. The device ID is saved in
 * the preferences from SharedPrefsProvider, so later calls reuse it.
 */
package app.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import kotlin.math.roundToInt

object AppInfo {

private val handler = Handler(Looper.getMainLooper())

val monsterNames = arrayListOf<String>(
    "creator01",
    "creator02",
    "creator03",
    "creator04",
    "creator04_prentice_0",
    "creator05",
    "creator06",
    "creator07",
    "creator08",
    "creator09",
    "creator10",
    "creator11",
    "creator12",
    "creator13",
    "creator14",
    "creator15",
    "creator16",
    "creator17",
    "creator18",
    "creator19",
    "creator20",
    "creator21",
    "creator22",
    "creator23",
    "creator24",
    "creator25",
    "creator26")

val defaultNames = arrayListOf<String>(
    ""
)
val spareList = arrayListOf<android.app.Activity>()

/**
 * Reads TASK_SECRET from the manifest meta-data; an empty or missing value, or any failure such as
 * absent meta-data, returns the placeholder string.
 */
@JvmStatic fun getTaskSecret(): String {
    return try {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val temp = applicationInfo.metaData.getString("TASK_SECRET")
        if (TextUtils.isEmpty(temp) || temp == null) {
            "TASK_SECRET_PLACEHOLDER"
        } else {
            temp
        }
    } catch (e: Exception) {
        e.printStackTrace()
        "TASK_SECRET_PLACEHOLDER"
    }
}

/**
 * The business API's address, from the manifest's BASE_URL meta-data.
 */
@JvmStatic fun getBaseUrl(): String {
    // Unlike its neighbours this does not catch, so a null meta-data bundle throws here instead of
    // falling back.
    val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return applicationInfo.metaData.getString("BASE_URL") ?: ""
}

/**
 * An empty or unreadable APP_CHANNEL gives "official"; isOppo compares against this result.
 */
@JvmStatic fun getAppChannel(): String? {
    return try {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val temp = applicationInfo.metaData.getString("APP_CHANNEL")
        if (TextUtils.isEmpty(temp)) "official" else temp
    } catch (e: Exception) {
        e.printStackTrace()
        return "official"
    }
}

/**
 * Built on the first read of prefs by calling SharedPrefsProvider, so context must already be set
 * by then.
 */
private val prefsLazy = lazy(SharedPrefsProvider)

@JvmStatic val prefs: SharedPreferences?
    get() = prefsLazy.value

internal const val key_for_device_id = "key_for_device_id"

private var deviceId: String? = null

@SuppressLint("MissingPermission", "HardwareIds")
@JvmStatic fun getDeviceId(): String? {
    // The stored value is read again on every call; the field only holds the result between calls.
    deviceId = prefs?.getString(key_for_device_id, "")
    if (deviceId.isNullOrEmpty()) {
        // Prefers the IMEI, then ANDROID_ID; if reading the IMEI throws, for example without phone
        // permission, it falls back to ANDROID_ID. An empty result is also saved, so the next call
        // tries again.
        deviceId = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.imei ?: Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
        prefs?.edit()?.putString(key_for_device_id, deviceId)?.apply()
    }
    return deviceId
}

@SuppressLint("HardwareIds")
@JvmStatic fun getAndroidId(): String {
    return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

/**
 * Scales by the display density and rounds to nearest: 10f at density 2.75 gives 27.5, which
 * becomes 28.
 */
@JvmStatic fun Float.dp2px(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, context.resources.displayMetrics
    ).roundToInt()
}

@JvmStatic fun getScreenWidth(): Int {
    val dm = context.resources.displayMetrics
    return dm.widthPixels
}

/**
 * Formats as width then height, e.g. "1080 * 2340".
 */
@JvmStatic fun getScreenSize() : String {
    return getDisplayMetrics().widthPixels.toString() + " * " + getDisplayMetrics().heightPixels.toString()
}

@JvmStatic fun getDisplayMetrics() : DisplayMetrics {
    return context.resources.displayMetrics
}

@JvmStatic fun getVersionName(): String {
    val packageManager = context.packageManager
    val packageName = context.packageName
    return packageManager.getPackageInfo(packageName,0).versionName
}

@JvmStatic fun getVersionCode(): String {
    val packageManager = context.packageManager
    val packageName = context.packageName
    // longVersionCode exists from API 28; older systems only have the int versionCode.
    return if (Build.VERSION.SDK_INT >= 28) {
        packageManager.getPackageInfo(packageName,0).longVersionCode.toString()
    } else {
        packageManager.getPackageInfo(packageName,0).versionCode.toString()
    }
}

@JvmStatic fun getPackageName(): String {
    return try {
        context.packageName
    } catch (e: Exception) {
        "com.example.qualitybox"
    }
}

@JvmStatic fun isOppo() = "oppo" == getAppChannel()

@JvmStatic fun getProcessName(pid: Int): String {
    val am =
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    var processName = ""
    if (am != null) {
        val appProcessList = am.runningAppProcesses
        // The loop does not stop at a match, so the last matching entry wins; an unknown pid
        // returns an empty string.
        for (info in appProcessList) {
            if (info.pid == pid) {
                processName = info.processName
            }
        }
    }
    return processName
}

@JvmStatic fun getAppName(): String {
    return try {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val temp = applicationInfo.metaData.getString("APP_NAME")
        // An empty APP_NAME or any failure falls back to the built-in name.
        if (TextUtils.isEmpty(temp)) "画质盒子" else temp
    } catch (e: Exception) {
        e.printStackTrace()
        "画质盒子"
    }
}

@JvmStatic fun getPersonalAppName(): String {
    return try {
        val packageManager = context.packageManager
        val packageName = context.packageName
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val temp = applicationInfo.metaData.getString("PERSONAL_APP_NAME")
        // Same pattern as getAppName, with its own built-in fallback name.
        if (TextUtils.isEmpty(temp)) "画质魔盒专业版" else temp
    } catch (e: Exception) {
        e.printStackTrace()
        "画质魔盒专业版"
    }
}


@ColorInt
@JvmStatic fun getColor(@ColorRes color: Int): Int {
    return context.resources.getColor(color)
}

/**
 * Must be assigned before any other member of this object runs; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
@JvmStatic lateinit var context: Application

/**
 * Renamed on the JVM to context() so it does not clash with the getter generated for the property.
 */
@JvmName("context") fun getContext(): Application = context
}
