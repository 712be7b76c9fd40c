/*
 * Shows face codes grouped into tabs. initData observes the view model's live data and hands each
 * update to FaceCodeTabsBinder, then starts a request whose result goes to
 * FaceCodeGroupingHandler. The back button finishes the host activity, and onDestroy drops this
 * fragment's observers.
 */
package com.daldafen.module_business_quality.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FaceCodeDetailBinding
import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.mvvm.viewmodel.FaceCodeGroupingHandler
import com.daldafen.module_business_quality.mvvm.viewmodel.FetchFaceCodesCoroutine

/**
 * 捏脸码：每个分类一个标签页
 */
class RealFaceCodeFragment : BaseFragment() {

    /**
     * Built on first read; createContentView, initViews and getViewBinding all share this one
     * instance.
     */
    private val viewBindingLazy = lazy(FaceCodeDetailBindingFactory(this))

    private val viewModel by lazy(FaceCodeViewModelFactory(this))

    fun getViewBinding(): FaceCodeDetailBinding = viewBindingLazy.value

    override fun createContentView(): ConstraintLayout {
        return viewBindingLazy.value.root
    }

    override fun initArguments(args: Bundle?) {

    }

    override fun initViews() {
        viewBindingLazy.value.back.setOnClickListener { activity?.finish() }
    }

    override fun initData() {
        val tabsBinder = FaceCodeTabsBinder(this)
        viewModel.liveData.value.observe(this) { tabsBinder(it) }
        viewModel.launchRequest(
            FetchFaceCodesCoroutine(viewModel),
            FaceCodeGroupingHandler(viewModel),
            false,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeObservers(this) removes every observer registered on this live data with this
        // fragment as owner.
        viewModel.liveData.value.removeObservers(this)
    }
}
