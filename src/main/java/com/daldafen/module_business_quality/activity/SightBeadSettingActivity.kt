/*
 * Aim-assist settings screen. initData reads a SightBeadInfo from the launching intent. initView
 * then uses it for the title and the preview icon and wires each button to a click listener. Each
 * listener is created lazily by a provider object when it is first read. After an overlay
 * permission request returns, onActivityResult shows the floating sight with the current icon and
 * selected index. sightBeadInfo and selectedIconIndex are public because the click handlers read
 * them through the activity.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SightBeadSettingBinding
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.mvvm.response.SightBeadInfo
import com.quatevel.monster.R
import common.SightFloatHelper
import toast.ToastUtils

class  SightBeadSettingActivity: BaseActivity() {
    var sightBeadInfo: SightBeadInfo? = null
    /**
     * Starts at -1, which is also the fallback passed to SightFloatHelper when the value is null.
     */
    var selectedIconIndex: Int? = -1

    override fun initData() {
        val extras = intent.extras
        // Only a value that is a SightBeadInfo is kept; a missing bundle, a missing key or any
        // other type leaves sightBeadInfo null.
        val sightBeadInfoObj = extras?.get("bundle_key_slight_bead")
        if(sightBeadInfoObj is SightBeadInfo) {
            sightBeadInfo = sightBeadInfoObj
        }
    }

    override fun initView() {
        // Reads sightBeadInfo, so it depends on initData having run before initView.
        viewBinding.tvPageTitle.text = StringBuilder().append("准星-").append(sightBeadInfo?.name).toString()
        // Id 0 is SightBeadSettingClickListener's default case, which finishes this activity.
        viewBinding.ivBack.setOnClickListener(
            SightBeadSettingClickListener(
                this@SightBeadSettingActivity,
                0
            )
        )
        // When no info was passed, the large preview falls back to icon_bead_1.
        viewBinding.ivShotBeadBig.setImageResource(sightBeadInfo?.iconRes ?: R.drawable.icon_bead_1)
        // Reading each lazy listener here is what creates it, so all of them are built during
        // initView.
        viewBinding.tvFloat.setOnClickListener(toggleAssistantListener)
        viewBinding.tvClose.setOnClickListener(resetListener)
        viewBinding.tvNormalRed.setOnClickListener(settingsListener)
        viewBinding.tvNormalGreen.setOnClickListener(permissionListener)
        viewBinding.tvHelp.setOnClickListener(toastListener)
        viewBinding.tvConfirm.setOnClickListener(enableAssistantListener)
        viewBinding.tvConfirmCustom.setOnClickListener(shareListener)
    }

    override fun getRootLayout(): ConstraintLayout {
        return this@SightBeadSettingActivity.viewBinding.root
    }

    val viewBinding: SightBeadSettingBinding by lazy(SightBeadSettingBindingFactory(this))


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result is acted on; a cancelled or failed result is ignored without any
        // message.
        if(resultCode == RESULT_OK) {
            if(requestCode == 8002) {
                // Permission is checked again after the result, because showing the float needs
                // overlay permission; without it the user gets a toast and no float is shown.
                if (!Settings.canDrawOverlays(this@SightBeadSettingActivity)) {
                    ToastUtils.show("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。")
                    return
                }
                SightFloatHelper.showSightBead(
                    this@SightBeadSettingActivity,
                    sightBeadInfo?.iconRes ?: -1,
                    selectedIconIndex ?: -1,
                    OpenSightBeadListAction(this@SightBeadSettingActivity)
                )
                ToastUtils.show("辅助准星已启用，请退出后台，不要杀掉app！")
            }
        }
    }


    private val toggleAssistantListener: View.OnClickListener by lazy(
        MeizuFloatPermissionAction(this@SightBeadSettingActivity)
    )
    private val settingsListener: View.OnClickListener by lazy(
        RedPointClickProvider(this@SightBeadSettingActivity)
    )
    private val permissionListener: View.OnClickListener by lazy(
        SightBeadGreenPointAction(this@SightBeadSettingActivity)
    )
    private val resetListener: View.OnClickListener by lazy(
        DisableSightClickProvider(this@SightBeadSettingActivity)
    )
    private val toastListener: View.OnClickListener by lazy(
        DisableAssistFloatAction
    )
    private val shareListener: View.OnClickListener by lazy(
        SightBeadFloatClickFactory(this@SightBeadSettingActivity)
    )
    /**
     * Yields a SightBeadSettingClickListener with id 1, so the confirm button runs
     * EnableAssistantClickProvider.enableAssistant.
     */
    private val enableAssistantListener: View.OnClickListener by lazy(
        EnableAssistantClickProvider(this@SightBeadSettingActivity)
    )
}
