package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppConfigInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import app.device.AppInfo
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import repository.AppConfigRepository

@SuppressLint("HardwareIds", "NewApi")
@Throws(Exception::class)
suspend fun AppVersionViewModel.fetchAppConfig(channelName:String): CommonResponse<AppConfigInfo>{
    val language = Locale.getDefault().language
    val country = Locale.getDefault().country
    val device_model = Build.BRAND + " " + Build.MODEL
    val version_release = Build.VERSION.RELEASE
    // wlan0 网卡的 MAC 地址，取不到时为空串
    val mac = run {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (ni in all) {
                if (!ni.name.equals("wlan0", ignoreCase = true)) continue
                val macBytes = ni.hardwareAddress ?: break
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, and Formatter prints
                    // a negative Byte as unsigned. For example, bytes 0x02 and 0xAB give "02:AB:"
                    // before the trailing colon is removed.
                    res1.append(String.format("%02X:", b))
                }
                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return@run res1.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ""
    }

    val device_id = AppInfo.getDeviceId()
    val version_oper_sys = Build.VERSION.SDK_INT.toString()
    val arms: Array<String> = Build.SUPPORTED_ABIS
    var result = ""
    // Every ABI gets a trailing separator, so [arm64-v8a, armeabi-v7a] becomes "arm64-v8a,
    // armeabi-v7a, ".
    for (arm in arms) {
        result += "$arm, "
    }
    val cpu_instruction = result
    val label_device = Build.BOARD
    val resolution = AppInfo.getScreenSize()
    val dpi_dimension = AppInfo.getScreenSize()
    // dpi_density carries the display width in pixels and dpi_scale the height, while resolution
    // and dpi_dimension both get the same getScreenSize value.
    val dpi_density = AppInfo.getDisplayMetrics().widthPixels.toString()
    val dpi_scale = AppInfo.getDisplayMetrics().heightPixels.toString()
    // Any failure reading the IMEI, such as a missing permission, is printed and replaced by an
    // empty string.
    val deveice_imei = try {
        val telephonyManager = AppInfo.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.imei
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }
    // Null when there is no active or connected network; otherwise the branch follows the active
    // network type.
    val ip: String? = run {
        val context = AppInfo.getContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return@run null
        }
        when (info.type) {
            ConnectivityManager.TYPE_MOBILE -> {
                try {
                    // Interfaces are scanned in enumeration order. The result is null if none has
                    // a non-loopback IPv4 address or if the scan throws SocketException.
                    val nis = NetworkInterface.getNetworkInterfaces()
                    // 取第一个非回环的 IPv4 地址
                    while (nis.hasMoreElements()) {
                        val ias = nis.nextElement().inetAddresses
                        while (ias.hasMoreElements()) {
                            val ia = ias.nextElement()
                            if (!ia.isLoopbackAddress && ia is Inet4Address) {
                                return@run ia.hostAddress
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
                null
            }
            ConnectivityManager.TYPE_WIFI -> {
                val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val ipAddress = wm.connectionInfo.ipAddress
                "${ipAddress and 0xff}.${ipAddress shr 8 and 0xff}.${ipAddress shr 16 and 0xff}.${ipAddress shr 24 and 0xff}"
            }
            ConnectivityManager.TYPE_ETHERNET -> {
                try {
                    val nis = NetworkInterface.getNetworkInterfaces()
                    // 取第一个非回环的 IPv4 地址
                    while (nis.hasMoreElements()) {
                        val ias = nis.nextElement().inetAddresses
                        while (ias.hasMoreElements()) {
                            val ia = ias.nextElement()
                            if (!ia.isLoopbackAddress && ia is Inet4Address) {
                                return@run ia.hostAddress
                            }
                        }
                    }
                    "0.0.0.0"
                } catch (e: SocketException) {
                    "0.0.0.0"
                }
            }
            else -> null
        }
    }
    val mnc = ""
    val mcc = ""

    // Throws ClassCastException unless objectByLazy is an AppConfigRepository. The literal
    // "Android" and an empty string occupy fixed slots in the argument list.
    return (objectByLazy as AppConfigRepository).apiService.getAppConfigInfo(
        channelName,
        "Android",
        language,
        country,
        device_model,
        version_release,
        mac,
        "",
        device_id,
        version_oper_sys,
        cpu_instruction,
        label_device,
        resolution,
        dpi_dimension,
        dpi_density,
        dpi_scale,
        deveice_imei,
        ip,
        mnc,
        mcc
    )
}
