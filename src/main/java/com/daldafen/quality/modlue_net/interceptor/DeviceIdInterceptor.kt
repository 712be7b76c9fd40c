/*
 * Rebuilds each form-encoded request with a device ID placed before its own fields. The ID is read
 * from shared preferences; when it is missing or empty, it is taken from the IMEI or the Android
 * ID and stored back.
 */
package com.daldafen.quality.modlue_net.interceptor

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a "deviceId" field to form-encoded requests. Other requests go on with their own method and
 * body.
 */
class DeviceIdInterceptor(private val context: Context?) : Interceptor {


    /**
     * Private preferences (mode 0). When context is null this is null, so every read and write
     * below is skipped and the ID is found again on each request.
     */
    private val lazyPrefs = lazy {
        context?.applicationContext?.getSharedPreferences("monster_pro", 0)
    }

    var deviceId: String? = null


    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val oldRequestBody = oldRequest.body

        if (oldRequestBody is FormBody) {
            val formBody = oldRequestBody
            val builder = FormBody.Builder()

            deviceId = lazyPrefs.value?.getString("key_for_device_id", "")

            if (deviceId.isNullOrEmpty()) {
                deviceId = try {
                    // A null context makes this cast throw, and a missing phone permission throws
                    // SecurityException; both reach the catch, which uses the Android ID.
                    val telephoneManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val imei = telephoneManager.imei
                    if (imei != null) {
                        imei
                    } else {
                        Settings.System.getString(context?.contentResolver, Settings.System.ANDROID_ID) ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Settings.System.getString(context?.contentResolver, Settings.System.ANDROID_ID) ?: ""
                }
                lazyPrefs.value?.edit()?.putString("key_for_device_id", deviceId)?.apply()
            }

            // Added before the loop, so deviceId comes ahead of the original fields; it is an
            // empty string when no ID was found.
            builder.addEncoded("deviceId", deviceId ?: "")

            for (i in 0 until formBody.size) {
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
            }

            val newFormBody = builder.build()
            // post() sends the rebuilt body with POST, whatever the original method was.
            val newRequest = oldRequest.newBuilder().post(newFormBody).build()


            val proceed: Response = chain.proceed(newRequest)
            val responseBody = proceed.body


            return proceed
        } else {
            val url = oldRequest.url.toString()

            // Matching URLs reuse the original request object; others get an equal copy.
            return if (url.contains("wanandroid") || url.contains("avgle") || url.contains("huanshang182") || url.contains("sapi")) {
                chain.proceed(oldRequest)
            } else {
                val request = oldRequest.newBuilder().method(oldRequest.method, oldRequestBody).build()
                chain.proceed(request)
            }
        }
    }
}
