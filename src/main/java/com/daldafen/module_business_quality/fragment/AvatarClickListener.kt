/*
 * Handles clicks on the avatar screen of RealProfessionAvatarFragment, with the action chosen by
 * kind. Submitting needs an avatar URI. When the default config reports hasRealInStore, a
 * permission request runs first and AvatarPermissionCallback carries on from there. Otherwise the
 * fragment's pickImage is called directly.
 */
package com.daldafen.module_business_quality.fragment

import android.content.Intent
import android.provider.MediaStore
import android.view.View

import com.daldafen.module_business_base.util.AppConfigHolder
import permission.PermissionRequester
import toast.ToastUtils

// kind 0 closes the screen, 1 submits the chosen avatar, otherwise opens the gallery picker.
class AvatarClickListener(private val fragment: RealProfessionAvatarFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Nothing happens if the fragment is no longer attached to an activity.
                fragment.getActivity()?.finish()
            }
            1 -> {
                val avatar = fragment.getAvatarUri()
                // A null URI and a URI whose string form is empty both count as no choice, and
                // only the toast is shown.
                if (avatar != null && avatar.toString().length > 0) {
                    if (AppConfigHolder.defaultConfig.hasRealInStore()) {
                        PermissionRequester.request(AvatarPermissionCallback(fragment))
                    }
                    else {
                        fragment.pickImage()
                    }
                }
                else {
                    ToastUtils.show("请先从相册选择一张心仪的头像\ud83d\ude0a")
                }
            }
            else -> {
                val intent = Intent("android.intent.action.PICK")
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                // The pick result comes back under request code 11. Nothing is started while the
                // fragment has no activity.
                fragment.getActivity()?.startActivityForResult(intent, 11)
            }
        }
    }
}
