/*
 * Shows the hero list in a vertical RecyclerView backed by HeroAdapter. initData runs
 * HeroDialogToggle in mode 0, observes heroLiveData through FragmentObserver, then launches the
 * load with a response handler and an error handler. onDestroy runs the toggle in mode 1 and
 * removes this fragment's observers.
 */
package com.daldafen.module_business_quality.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldafen.module_business_base.dialog.TurboLoadingDialog
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.adapter.HeroAdapter
import com.daldafen.module_business_quality.mvvm.viewmodel.HeroErrorClearHandler
import com.daldafen.module_business_quality.mvvm.viewmodel.HeroListLoadRequest
import com.daldafen.module_business_quality.mvvm.viewmodel.HeroListResponseHandler

/**
 * 英雄战力列表
 */
class RealHeroListFragment : BaseFragment() {

    private val viewBinding by lazy(HeroListBindingFactory(this))

    private val viewModel by lazy(HeroListViewModelFactory(this))

    private val adapterLazy = lazy(HeroListAdapterFactory(this))

    /**
     * Built on first read and may be null; getInfoProvider returns it as is.
     */
    private val infoProviderLazy = lazy(HeroListLoadingDialogFactory(this))

    fun getAdapter(): HeroAdapter = adapterLazy.value

    fun getInfoProvider(): TurboLoadingDialog? = infoProviderLazy.value

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initArguments(args: Bundle?) {

    }

    override fun initViews() {
        viewBinding.icon.setOnClickListener { activity?.finish() }
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        // Reading adapterLazy here creates the adapter, so getAdapter returns this same instance
        // afterwards.
        viewBinding.recycler.adapter = adapterLazy.value
    }

    override fun initData() {
        // The loading dialog stays up until the list (or an empty one) arrives.
        HeroDialogToggle(this, 0).run()
        viewModel.heroLiveData.observe(this, FragmentObserver(this, 0))
        viewModel.launchRequest(
            HeroListLoadRequest(viewModel),
            HeroListResponseHandler(viewModel),
            false,
            false,
            HeroErrorClearHandler(viewModel)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mode 1 of the same toggle runs at teardown, after super.onDestroy.
        HeroDialogToggle(this, 1).run()
        viewModel.heroLiveData.removeObservers(this)
    }
}
