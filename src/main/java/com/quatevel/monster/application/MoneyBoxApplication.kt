/*
 * Sets up the process when the app starts. onCreate always configures the toast helper and the
 * context holders. It then runs initThirdParty only if the "agreement_dialog_show" flag in the
 * "data" preferences is true, and the agreement dialog writes that flag on consent. initThirdParty
 * starts crash reporting, analytics, ads, MMKV and the voice SDK, and sets a one-time wallet flag
 * on some devices. Last, it loads or creates the stored user record in WalletManager.userInfo.
 */
package com.quatevel.monster.application

import android.content.Context
import android.os.Build
import android.os.Process
import android.view.Gravity
import com.google.gson.Gson
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.quality.module_base.Global
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.meltara.speech.voicereadsdk.bean.VoiceConfig
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk
import appcontext.AppContextHolder
import holder.ContextHolder
import java.util.Locale
import kotlinx.coroutines.f0_2
import lifecycle.AppLifecycleCallbacks
import model.UserInfo
import sdk.AdInitCallback
import toast.ActivityStackTracker
import toast.DefaultToastStrategy
import toast.ToastUtils
import toaststyle.PositionedToastStyle
import toaststyle.WrapperToastStyle
import wallet.WalletManager

class MoneyBoxApplication : Global() {
    
    override fun onCreate() {
        super.onCreate()
        
        // 初始化Toast，默认居中显示
        val currentStyle = ToastUtils.style
        ToastUtils.application = this
        val strategy = DefaultToastStrategy()
        ToastUtils.strategy = strategy
        // Read back from ToastUtils rather than using this, so the strategy and the lifecycle
        // registration both use the same stored value.
        val application = ToastUtils.application
        strategy.application = application
        // Double-checked creation of the shared tracker; the inner check keeps two threads from
        // both creating one.
        if (ActivityStackTracker.instance == null) {
            synchronized(ActivityStackTracker::class.java) {
                if (ActivityStackTracker.instance == null) {
                    ActivityStackTracker.instance = ActivityStackTracker()
                }
            }
        }
        val tracker = ActivityStackTracker.instance
        application?.registerActivityLifecycleCallbacks(tracker)
        val baseStyle = currentStyle
        ToastUtils.debugMode = false
        val wrappedStyle = WrapperToastStyle(baseStyle)
        ToastUtils.style = wrappedStyle
        // Replaces the wrapped style with a centred one that keeps the wrapper's x/y offsets and
        // margins, so only the gravity changes.
        ToastUtils.style = PositionedToastStyle(
            Gravity.CENTER,
            wrappedStyle.xOffset(),
            ToastUtils.style.yOffset(),
            ToastUtils.style.horizontalMargin(),
            ToastUtils.style.verticalMargin()
        )
        
        ContextHolder.context = app.device.AppInfo.context
        
        // SDKs start only after consent: on a fresh install the flag is absent, getBoolean returns
        // false and initThirdParty is skipped.
        if (getSharedPreferences("data", Context.MODE_PRIVATE)?.getBoolean("agreement_dialog_show", false) == true) {
            initThirdParty()
        }
    }
    
    /**
     * 初始化第三方SDK
     */
    fun initThirdParty() {
        // 初始化UMeng
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", app.device.AppInfo.getAppChannel())
        
        // 初始化Bugly
        try {
            val packageName = app.device.AppInfo.context.packageName
            val processName = app.device.AppInfo.getProcessName(Process.myPid())
            val strategy = CrashReport.UserStrategy(applicationContext)
            val currentPackageName = app.device.AppInfo.context.packageName
            // Both sides of the || compare the current process name with the package name, so only
            // the main process uploads crash reports.
            strategy.setUploadProcess(
                app.device.AppInfo.getProcessName(Process.myPid()) == currentPackageName || processName == packageName
            )
            
            val buglyId = try {
                val info = app.device.AppInfo.context.packageManager.getApplicationInfo(
                    app.device.AppInfo.context.packageName,
                    android.content.pm.PackageManager.GET_META_DATA
                )
                // The ID comes from the manifest meta-data key BUGLY_APPID, and a missing key
                // gives "". If the app has no meta-data at all, metaData is null, the
                // NullPointerException reaches the outer catch and initCrashReport is skipped.
                info.metaData.getString("BUGLY_APPID") ?: ""
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            
            CrashReport.initCrashReport(applicationContext, buglyId, false, strategy)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // Crash, analytics and ad set-up each have their own try/catch, so a failure in one does
        // not stop the next; the MMKV and voice SDK calls below have none.
        try {
            com.umeng.commonsdk.UMConfigure.setLogEnabled(false)
            // preInit already ran with the same key and channel; this full init follows it.
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                app.device.AppInfo.getAppChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, ""
            )
            
            // Automatic page collection is off, so pages are tracked only where code reports them.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 初始化广告SDK
        try {
            TtAdSdkManager.initSdk(AdInitCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 注册生命周期回调并允许腾讯SDK获取权限
        val manager = AppLifecycleCallbacks()
        AppContextHolder.appContext = this
        registerActivityLifecycleCallbacks(manager)
        Tencent.setIsPermissionGranted(true)
        
        // 初始化MMKV
        MMKV.initialize(this)
        
        // 非华为系设备上执行一次性初始化
        val manufacturer = Build.MANUFACTURER
        // A null or empty Build.MANUFACTURER becomes "unknown", which matches none of the checks
        // below.
        val lowercaseManufacturer = if (!manufacturer.isNullOrEmpty()) manufacturer.lowercase(Locale.getDefault()) else "unknown"
        val hasHuaweiKit = lowercaseManufacturer.contains("HUAWEI") || 
                          lowercaseManufacturer.contains("oce") || 
                          lowercaseManufacturer.contains("huawei") || 
                          lowercaseManufacturer.contains("honor")
        
        if (!hasHuaweiKit && !app.device.AppInfo.isOppo()) {
            try {
                // Double-checked flag, so the one-time set-up runs at most once per process.
                if (!WalletManager.initialized) {
                    synchronized(WalletManager::class.java) {
                        if (!WalletManager.initialized) {
                            WalletManager.initialized = true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // 初始化语音SDK
        SpeechVoiceSdk.init(
            app.device.AppInfo.context,
            VoiceConfig.Builder()
                .appId("YOUR_VOICE_APP_ID")
                .appSecret("YOUR_VOICE_APP_SECRET")
                .debug(false)
                .build()
        )
        
        // 初始化用户信息
        val accountJson = app.device.AppInfo.prefs?.getString("sp_user_key", null)
        try {
            // Gson returns null for a null string, which means no saved user yet; malformed JSON
            // throws, is caught and leaves userInfo as it was.
            WalletManager.userInfo = Gson().fromJson(accountJson, UserInfo::class.java)
        } catch (e: Exception) {
            e.stackTrace
        }
        
        // With no usable saved user, one is created with a userId derived from a name built the
        // same way. It is saved as JSON under sp_user_key so later launches load it instead.
        if (WalletManager.userInfo == null) {
            WalletManager.userInfo = UserInfo().apply {
                this.userName = app.device.AppInfo.getPersonalAppName() + f0_2.q()
            }
            WalletManager.userInfo?.userId = WalletManager.generateUserId(app.device.AppInfo.getPersonalAppName() + f0_2.q())
            
            val json = Gson().toJson(WalletManager.userInfo)
            app.device.AppInfo.prefs?.edit()?.putString("sp_user_key", json)?.apply()
        }
    }
}
