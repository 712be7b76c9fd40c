/*
 * Opens the hero catalogue by handing one RealHeroListFragment to BaseActivity.showFragment, with
 * the root of its TabFrameBinding as the layout; initData does nothing.
 */
package com.daldafen.module_business_quality.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.fragment.RealHeroListFragment
import app.binding.TabFrameBinding
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 英雄图鉴
 */
class HeroListActivity : BaseActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Created on first access in initView, so the same fragment instance is passed every time
     * initView runs on this activity object.
     */
    private val fragment by lazy {
        RealHeroListFragment()
    }

    val viewBinding: TabFrameBinding by lazy(HeroListBindingFactory(this))


    override fun getRootLayout(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initData() {

    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun initView() {
        showFragment(fragment)

        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            GlobalScope.launch { }
        }
    }

}
