/*
 * Builds the settings page from four copies of one row layout. The first is a switch row for
 * personalised recommendations, stored under the MMKV key custom_re. Two arrow rows open the user
 * agreement and the privacy policy, and the last row logs out. The back button and the logout row
 * share SettingClickListener, which tells them apart by index 1 and 0. The logout confirmation
 * dialog is built lazily by LogoutDialogProvider.
 */
package com.daldafen.module_business_quality.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SettingItemBinding
import com.daldafen.module_business_base.dialog.ConfirmDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_quality.activity.Text_Misc
import com.daldafen.quality.module_base.widget.QingRanFontTextView

/**
 * 设置页：个性化推荐开关、用户协议、隐私政策、退出登录
 */
class SettingFragment : BaseFragment() {

    private val viewBinding by lazy(SettingBindingFactory(this))

    /**
     * 退出确认弹窗，没有activity时为null
     */
    val confirmDialog: ConfirmDialog? by lazy(LogoutDialogProvider(this))

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initArguments(args: Bundle?) {

    }

    override fun initViews() {
        viewBinding.ivBack.setOnClickListener(SettingClickListener(this, 1))

        // Row 0 is the only row with a switch. Its checked state comes from custom_re and is off
        // when nothing was ever stored.
        setupRow(viewBinding.include0, "个性化推荐", true)
        // The stored choice is shown before the listener is set, so opening the page says nothing.
        (viewBinding.include0.secondaryView as SwitchCompat).isChecked = MmkvHolder.getMmkv().getBoolean("custom_re", false)
        (viewBinding.include0.secondaryView as SwitchCompat).setOnCheckedChangeListener(CustomRecommendSwitchListener())

        setupRow(viewBinding.include1, "用户协议", false)
        // Each arrow row opens its page with the clicked view's context, not the fragment's.
        viewBinding.include1.root.setOnClickListener { Text_Misc.jumpUserProtocol(it.context) }

        setupRow(viewBinding.include2, "隐私政策", false)
        viewBinding.include2.root.setOnClickListener { Text_Misc.jumpPrivacyPolicy(it.context) }

        setupRow(viewBinding.include3, "退出登录", false)
        viewBinding.include3.root.setOnClickListener(SettingClickListener(this, 0))
    }

    override fun initData() {

    }

    // A row shows either its switch or its arrow.
    private fun setupRow(item: SettingItemBinding, name: String, hasSwitch: Boolean) {
        (item.divider as QingRanFontTextView).text = name
        // GONE rather than INVISIBLE, so the hidden control takes no room in the row.
        item.secondaryView.visibility = if (hasSwitch) View.VISIBLE else View.GONE
        item.primaryIcon.visibility = if (hasSwitch) View.GONE else View.VISIBLE
    }
}
