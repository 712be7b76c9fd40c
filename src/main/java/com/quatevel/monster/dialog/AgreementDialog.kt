/*
 * Shows the consent dialog, whose body text is a single Spannable holding two tappable links: one
 * to the privacy page and one to the user agreement. The binding and the two extra click listeners
 * are created lazily, on first use in onCreate. The agree button stores consent through
 * DialogClickListener mode 0, and the decline button, mode 1, only closes the dialog.
 */
package com.quatevel.monster.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.device.AppInfo
import com.daldafen.module_business_base.dialog.FullScreenDialog
import com.quatevel.monster.R
import com.quatevel.monster.activity.splash.SplashActivity
import databinding.DialogAgreementBinding

/**
 * 用户协议对话框，包含隐私政策和用户协议的确认界面
 */
class AgreementDialog(context: SplashActivity) :
    FullScreenDialog(context) {
    
    /**
     * Inflated on first access, which is setContentView in onCreate; AgreementDialogBindingFactory
     * throws if a required view is missing.
     */
    val binding: DialogAgreementBinding by lazy(AgreementDialogBindingFactory(this))
    val dismissClickProvider: View.OnClickListener by lazy(DismissClickProvider)
    val confirmClickProvider: View.OnClickListener by lazy(ConfirmClickProvider)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        // 设置标题
        binding.tvTitle.text = "欢迎使用${AppInfo.getAppName()}APP"
        
        retrofit2.a_2.x(binding.tvTitle)
        retrofit2.a_2.x(binding.tvConfirm)
        retrofit2.a_2.x(binding.tvConfirmContent)
        retrofit2.a_2.x(binding.tvUnConfirm)
        
        // 设置协议文本 - 使用直接的点击事件处理
        val protocolTextView = binding.tvConfirmContent
        // The privacy link pairs PrivacyPageLauncher with dismissClickProvider, and the agreement
        // link pairs AgreementPageLauncher with confirmClickProvider.
        protocolTextView.text = createProtocolSpannable(
            dismissClickProvider = dismissClickProvider,
            confirmClickProvider = confirmClickProvider,
            onPrivacyClick = PrivacyPageLauncher,
            onEulaClick = AgreementPageLauncher
        )
        // Without LinkMovementMethod the ClickableSpans would draw but never get taps; the
        // transparent highlight hides the tap background on a link.
        protocolTextView.movementMethod = LinkMovementMethod.getInstance()
        protocolTextView.highlightColor = Color.TRANSPARENT        // 设置按钮点击监听
        // 确认同意按钮
        binding.tvConfirm.setOnClickListener(DialogClickListener(this, 0))
        
        // 取消不同意按钮
        binding.tvUnConfirm.setOnClickListener(DialogClickListener(this, 1))
    }
    
    /**
     * 创建协议文本的Spannable，使用直接的点击事件
     */
    private fun createProtocolSpannable(
        dismissClickProvider: View.OnClickListener,
        confirmClickProvider: View.OnClickListener,
        onPrivacyClick: () -> Unit,
        onEulaClick: () -> Unit
    ): android.text.Spannable {
        // Span offsets are running sums of the piece lengths. With an app name of "ABC", line1 has
        // 18 characters and each link has 9. That puts privacy at [18,27), "及" at [27,28), the
        // agreement at [28,37) and the closing sentence at [37,55); the fixed +18 is that
        // sentence's length.
        val builder = android.text.SpannableStringBuilder()
        // 第1行文本
        val line1 = "在你使用${AppInfo.getAppName()}前，请你认真阅读并了解"
        // 链接文本
        val link1 = "《${AppInfo.getAppName()}隐私协议》"
        val link2 = "《${AppInfo.getAppName()}用户协议》"
        
        // 添加文本
        builder.append(line1)
        builder.append(link1)
        builder.append("及")
        builder.append(link2)
        
        // 结尾说明文本
        builder.append("点击同意即表示你已阅读并同意全部条款")
        
        // 设置第一行样式
        builder.setSpan(
            ForegroundColorSpan(AppInfo.getColor(R.color.color_40_percent_000000)),
            0,
            line1.length,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        // 设置隐私协议链接样式和点击事件
        builder.setSpan(
            ForegroundColorSpan(AppInfo.getColor(R.color.res_color_F8D056)),
            line1.length,
            line1.length + link1.length,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colour and click are separate spans over the same range;
        // LinkClickableSpan.updateDrawState also sets the link colour and drops the underline.
        builder.setSpan(
            LinkClickableSpan(onPrivacyClick, dismissClickProvider, 1),
            line1.length,
            line1.length + link1.length,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        // 设置"及"文本样式
        builder.setSpan(
            ForegroundColorSpan(AppInfo.getColor(R.color.color_40_percent_000000)),
            line1.length + link1.length,
            line1.length + link1.length + 1,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        // 设置用户协议链接样式和点击事件
        builder.setSpan(
            ForegroundColorSpan(AppInfo.getColor(R.color.res_color_F8D056)),
            line1.length + link1.length + 1,
            line1.length + link1.length + 1 + link2.length,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            
            LinkClickableSpan(onEulaClick, confirmClickProvider, 0),
            line1.length + link1.length + 1,
            line1.length + link1.length + 1 + link2.length,
            
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        

        
        // 设置最后文本样式
        builder.setSpan(
            ForegroundColorSpan(AppInfo.getColor(R.color.color_40_percent_000000)),
            line1.length + link1.length + 1 + link2.length,
            line1.length + link1.length + 1 + link2.length + 18,
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        return builder
    }
}
