package com.daldafen.module_business_quality.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.module_business_quality.mvvm.viewmodel.HeroViewModel
import com.daldafen.quality.module_base.util.RichText
import databinding.HeroDetailBinding
import game.GameType
import richtext.RichTextUtil

/**
 * 英雄详情页
 */
class HeroDetailActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private val binding by lazy {
        HeroDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: HeroViewModel by lazy {
        ViewModelProvider(this)[HeroViewModel::class.java]
    }


    override fun getRootLayout() = binding.root
    //英雄信息
    private var heroInfo: HeroInfo? = null


    /**
     * initView reads heroInfo, so heroInfo must be set before initView runs.
     */
    override fun initData() {
        val extras = intent.extras
        // A missing extra, or one that is not a HeroInfo, leaves heroInfo null.
        val info = extras?.getSerializable("bundle_key_for_hero")

        if (info != null && info is HeroInfo) {
            heroInfo = info
        }

    }

    /**
     * 弹跳动画
     */
    private fun startBounceAnimation(view: androidx.appcompat.widget.AppCompatImageView) {
        // Moves the view down 50 px and back up within each 1.5 s cycle. The default RESTART mode
        // starts every repeat again from 0.
        val translationYValues = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, 50f, 0f)
        val bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view, translationYValues)
        bounceAnimator.duration = 1500 // 动画持续时间，毫秒
        bounceAnimator.interpolator = LinearInterpolator()
        bounceAnimator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        bounceAnimator.start()
    }

    override fun initView() {
        // With heroInfo null, the string templates render the title as "null - null".
        binding.i.text = RichTextUtil.build(
            listOf(
                RichText(
                    fontSizeSp = 12,
                    text = "${heroInfo?.cname} - ",
                    colorHex = "#B22222",
                    isBoldSub = true
                ),
                RichText(
                    fontSizeSp = 12,
                    text = "${heroInfo?.title}",
                    colorHex = "#000000",
                    isBoldSub = true
                )
            )
        )

        binding.f.setOnClickListener {
            finish()
        }

        binding.h.visibility = View.VISIBLE
        Glide.with(binding.h)
            .load(heroInfo?.iconUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.h)

        startBounceAnimation(binding.h)
        startBounceAnimation(binding.g)

        // Results come back only through the LiveData observers registered below. When the owner
        // is active, each observer receives the latest value even if it was set before the
        // observer was attached.
        viewModel.loadHeroes(heroInfo?.cname, GameType.ANDROID_QQ)

        // When data is null or empty the view is hidden, so the failure text is set but never
        // shown.
        viewModel.heroTypes.observe(this, move@{ str ->
            binding.l.isGone = str.data.isNullOrEmpty()
            binding.l.text =
                "出装方案: ${if (str.data.isNullOrEmpty()) "获取失败，请稍后再试" else str.data} "
        })

        // A selection image replaces whatever icon was loaded earlier into the same view h.
        viewModel.heroSelection.observe(this, { str ->
            binding.h.visibility = View.VISIBLE
            Glide.with(binding.h)
                .load(str.data)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.h)
        })

        viewModel.heroFilterLiveData.observe(this, { heroInfo ->
            binding.m.isGone = heroInfo.data.isNullOrEmpty()
            binding.m.text =
                "选择方案: ${if (heroInfo.data.isNullOrEmpty()) "获取失败，请稍后再试" else heroInfo.data} "
        })

        // An error hides h, including any icon that was already loaded into it.
        viewModel.heroErrorLiveData.observe(this) { error ->
            toast(error.message)
            binding.h.isGone = true
        }
    }


    /**
     * Removes every observer this activity registered on the four LiveData fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.heroTypes.removeObservers(this)
        viewModel.heroSelection.removeObservers(this)
        viewModel.heroFilterLiveData.removeObservers(this)
        viewModel.heroErrorLiveData.removeObservers(this)
    }


}
