/*
 * Places a device ID before the fields of form-encoded requests and passes every original field
 * name and value through the crypto helper. It sends the result as POST and replaces the response
 * body with the decrypted text of its hex payload. The ID is found and stored as in
 * DeviceIdInterceptor, under the same preferences file and key, so either interceptor reuses an ID
 * that the other stored. The responses of non-form requests are returned as they arrive.
 */
package com.daldafen.quality.modlue_net.interceptor

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import cipher.CryptoHelper
import codec.HexCodec
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EncryptingInterceptor(private val context: Context?) : Interceptor {
    private val lazyPrefs = lazy {
        context?.applicationContext?.getSharedPreferences("monster_pro", 0)
    }

    /**
     * Created on the first form request and reused afterwards, so encryption and decryption share
     * one helper and its key.
     */
    private val lazyCryptoHelper = lazy { CryptoHelper() }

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

            // Not passed through encrypt, so deviceId reaches the server in plain form, ahead of
            // the encrypted fields.
            builder.addEncoded("deviceId", deviceId ?: "")

            val crypto = lazyCryptoHelper.value
            var index = 0

            while (index < formBody.size) {
                // The encoded name and value are each encrypted and then added as already encoded.
                val encryptName = crypto.encrypt(formBody.encodedName(index))
                val encryptValue = crypto.encrypt(formBody.encodedValue(index))

                builder.addEncoded(encryptName, encryptValue)
                index++
            }

            //针对post, 请求方法使用FormBody方式进行加密
            val newFormBody = builder.build()
            val newRequest = oldRequest.newBuilder().post(newFormBody).build()

            val proceed = chain.proceed(newRequest)

            // Keeps the status and headers of the real response; only the body is swapped below.
            val newResponse = proceed.newBuilder()

            // Reads the whole body into memory and consumes it; a missing body becomes zero bytes.
            val responseBody = proceed.body?.bytes() ?: ByteArray(0)

            val returnStr = String(responseBody)

            // Any exception from decoding or decryption gives an empty body instead of failing the
            // call.
            val newResponseStr = try {
                // the response body is hex encoded
                var encryptedBytes: ByteArray? = null
                if (!TextUtils.isEmpty(returnStr)) {
                    val stream = ByteArrayOutputStream()
                    try {
                        HexCodec.encoder.decode(stream, returnStr)
                    } catch (e: IOException) {
                        // The outer catch takes this too, so a bad hex string ends as an empty
                        // body.
                        throw RuntimeException("exception decoding Hex string: $e")
                    }
                    encryptedBytes = stream.toByteArray()
                }
                val newResponseBytes = crypto.decrypt(encryptedBytes, crypto.key)
                String(newResponseBytes)
            } catch (ignore: Exception) {
                ""
            }
            // Always labelled application/json, even when the body is the empty fallback.
            return newResponse.body(newResponseStr.toResponseBody("application/json".toMediaTypeOrNull())).build()
        } else {
            val url = oldRequest.url.toString()

            // Whatever the URL, the request goes on with its own method and body.
            return if (url.contains("wanandroid")) {
                chain.proceed(oldRequest)
            } else {
                val newRequest = oldRequest.newBuilder().method(oldRequest.method, oldRequestBody).build()

                chain.proceed(newRequest)
            }
        }
    }
}
