/*
 * Shows the crosshair list. initViews attaches the adapter. initData then observes the view
 * model's sightBeads through FragmentObserver and asks the view model to load them.
 */
package com.daldafen.module_business_quality.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.adapter.SightBeadAdapter

/**
 * 准星列表页
 */
class RealSightBeadFragment : BaseFragment() {

    private val viewBinding by lazy(RealSightBeadBindingLambda(this))

    private val viewModel by lazy(RealSightBeadViewModelLambda(this))

    /**
     * Kept as a Lazy, so getAdapter and initViews share one adapter instance.
     */
    private val adapterLazy = lazy { SightBeadAdapter(this) }

    fun getAdapter(): SightBeadAdapter = adapterLazy.value

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initArguments(args: Bundle?) {

    }

    override fun initViews() {
        // The back icon closes the whole activity, not just this fragment.
        viewBinding.icon.setOnClickListener { activity?.finish() }
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = adapterLazy.value
    }

    override fun initData() {
        viewModel.sightBeads.observe(this, FragmentObserver(this, 1))
        viewModel.loadSightBeads()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops FragmentObserver from hearing later sightBeads updates once the page is destroyed.
        viewModel.sightBeads.removeObservers(this)
    }
}
