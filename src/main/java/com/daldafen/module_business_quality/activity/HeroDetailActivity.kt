/*
 * Shows one hero's detail. initData reads a serialized HeroInfo from the intent extras, and
 * initView turns it into a red-and-black title, a Glide-loaded icon and a request to
 * HeroViewModel. Each of four LiveData fields has its own handler built around this activity. The
 * first request names Android QQ, and the handlers ask for the later platforms. Two images bounce
 * endlessly while the data arrives.
 */
package com.daldafen.module_business_quality.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.module_business_quality.mvvm.viewmodel.HeroViewModel
import com.daldafen.quality.module_base.util.RichText
import app.api.HeroType
import util.RichTextUtil

/**
 * 英雄详情页
 */
class HeroDetailActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val binding by lazy(HeroDetailBindingFactory(this))

    val viewModel: HeroViewModel by lazy {
        ViewModelProvider(this)[HeroViewModel::class.java]
    }


    override fun getRootLayout() = binding.root
    //英雄信息
    var heroInfo: HeroInfo? = null


    override fun initData() {
        val extras = intent.extras
        // getSerializable returns null when there is no bundle or no such key, and the is-check
        // below also drops any value that is not a HeroInfo.
        val info = extras?.getSerializable("bundle_key_for_hero")

        if (info != null && info is HeroInfo) {
            heroInfo = info
        }

    }

    /**
     * 弹跳动画
     */
    private fun startBounceAnimation(view: androidx.appcompat.widget.AppCompatImageView) {
        // Keyframes 0, 50 and 0 pixels move the view down and back within each 1.5 s cycle. With
        // the default restart mode every cycle begins at rest, so the loop has no jump.
        val translationYValues = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, 50f, 0f)
        val bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, translationYValues)
        bounceAnimator.duration = 1500 // 动画持续时间，毫秒
        bounceAnimator.interpolator = LinearInterpolator()
        bounceAnimator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        bounceAnimator.start()
    }

    override fun initView() {
        binding.tvPageTitle.text = RichTextUtil.build(
            listOf(
                RichText(
                    textSize = 12,
                    textContent = "${heroInfo?.cname} - ",
                    textColor = "#B22222",
                    fontStyleBold = true
                ),
                RichText(
                    textSize = 12,
                    textContent = "${heroInfo?.title}",
                    textColor = "#000000",
                    fontStyleBold = true
                )
            )
        )

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSelectHero.visibility = View.VISIBLE
        Glide.with(binding.ivSelectHero)
            .load(heroInfo?.iconUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.ivSelectHero)

        startBounceAnimation(binding.ivSelectHero)
        startBounceAnimation(binding.ivCrystalBall)

        viewModel.loadHeroes(heroInfo?.cname, HeroType.ANDROID_QQ)

        // Each platform's answer fills its panel, and each filler then asks for the next platform:
        // Android QQ, Android WeChat, iOS QQ, iOS WeChat.
        viewModel.heroTypes.observe(this) { it?.let(HeroDetailAndroidQqFiller(this)) }
        viewModel.heroSelection.observe(this) { it?.let(HeroDetailAndroidWxFiller(this)) }
        viewModel.heroFilterLiveData.observe(this) { it?.let(HeroDetailIosQqFiller(this)) }
        viewModel.heroErrorLiveData.observe(this) { it?.let(HeroInfoUpdater(this)) }
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.heroTypes.removeObservers(this)
        viewModel.heroSelection.removeObservers(this)
        viewModel.heroFilterLiveData.removeObservers(this)
        viewModel.heroErrorLiveData.removeObservers(this)
    }


}
