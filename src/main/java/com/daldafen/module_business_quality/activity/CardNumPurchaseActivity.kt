/*
 * Lets the user redeem an activation code. Typed input goes to CardNumViewModel.updateCardNum, and
 * each cardNumLiveData value is passed to ActivationResultHandler while the activity is at least
 * started. The purchase button copies a fixed shop account to the clipboard, shows a toast and
 * jumps away. Two panels start hidden and appear after the back or purchase click. initView also
 * starts a pulse on the ink image and an endless rocking rotation on the discount badge.
 */
package com.daldafen.module_business_quality.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.mvvm.viewmodel.CardNumViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CardNumPurchaseActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val binding by lazy(CardNumBindingFactory(this))


    /**
     * ViewModelProvider scoped to this activity returns the same CardNumViewModel across
     * configuration changes, so the last result held in cardNumLiveData reaches the observer
     * registered again in initData.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[CardNumViewModel::class.java]
    }


    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    override fun initData() {
        // An accepted key is published here; a refused one only toasts the server's message.
        viewModel.cardNumLiveData.observe(this) { it?.let(ActivationResultHandler(this)) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun initView() {
        binding.ivBack.setOnClickListener {
            binding.ivFreeEnter.visibility = View.VISIBLE
        }

        binding.tvPageTitle.text = "激活卡密"

        startPulseAnimation(binding.ivShuimo, true, 3000L)

        //激活
        binding.tvActivate.setOnClickListener {
            // The input is not trimmed, so "  " counts as non-empty and is sent; only a truly
            // empty field triggers the toast.
            val content = binding.etCardNumInput.text.toString()
            if (content.isNotEmpty()) viewModel.updateCardNum(content) else toast("请输入激活码")
        }
        //购买激活码
        binding.tvPurchase.setOnClickListener {
            //复制
            Text_Misc.copyToClip(this@CardNumPurchaseActivity, "demo_shop_account")
            // The toast fires right after the copy, before jumpToTarget2 leaves the screen.
            toast("复制成功")
            //跳转
            jumpToTarget2(this@CardNumPurchaseActivity)
            binding.tvFreeName.visibility = View.VISIBLE
        }

        binding.tvTips.text = "使用教程：\n" +
                "点击”购买卡密 “前往购买卡密。\n" +
                "购买卡密之后，将卡密粘贴至上方编辑框内。\n" +
                "激活即可获取软件永久使用权！\n" +
                "温馨提示：卡密的有效次数只有一次。\n" +
                "请务必保管好您的卡密和购买凭证。\n" +
                "最终解释权归本公司所有！"

        // Keyframes 0, 24, 0 and -24 degrees run over 1.5 s. REVERSE then plays them backwards, so
        // ivDiscount rocks back and forth without end.
        val animator = ObjectAnimator.ofFloat(binding.ivDiscount, "rotation", 0f, 24f, 0f, -24f)
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 1500L
        animator.start()

        // Both panels start hidden. Clicking ivBack reveals ivFreeEnter, and clicking tvPurchase
        // reveals tvFreeName.
        binding.tvFreeName.visibility = View.GONE
        binding.ivFreeEnter.visibility = View.GONE

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            GlobalScope.launch { }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops every observer this activity registered on cardNumLiveData.
        viewModel.cardNumLiveData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

    }

}
