/*
 * Boolean callback for a face-code fragment. True logs an analytics event with the face-code
 * fields, copies the model code to the clipboard and shows a toast. False shows the fragment's
 * share dialog instead.
 */
package com.quatevel.qualitymonster.home.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.quatevel.qualitymonster.mvvm.response.FaceCodeInfo
import app.dialog.TaskDialog
import device.DeviceUtils
import ToastUtils.ToastUtil

/**
 * FaceCodeFragment 使用的 FaceCodeCopyCallback
 */
class FaceCodeCopyCallback(faceCodeFragment: FaceCodeFragment,faceCodeInfo: FaceCodeInfo)
    : (Boolean) -> Unit {
    private val faceCodeFragment = faceCodeFragment
    private val faceCodeInfo = faceCodeInfo
    override fun invoke(p1: Boolean) {
        if(p1){
            // 复制模型码
            MobclickAgent.onEventObject(faceCodeFragment.context, "set_nie_lian", DeviceUtils.toFieldMap(faceCodeInfo))
            val context = faceCodeFragment.context
            val content = faceCodeInfo.modelCode
            // The context is null once the fragment is detached; the copy is then skipped, but the
            // toast below still shows.
            if(context!=null){
                try {
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText(null, content))
                }catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            ToastUtil.showToast("同款脸型已复制,快去游戏中使用吧☺\uFE0F")
            return
        }else{
            // Read through the fragment's shareHelper delegate; when it yields null, nothing is
            // shown.
            val shareDialog: TaskDialog? by faceCodeFragment.shareHelper
            shareDialog?.show()
        }

    }
}
