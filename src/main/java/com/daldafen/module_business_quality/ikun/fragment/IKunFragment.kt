/*
 * Shows one group of items as a three-column grid. initArguments stores the IKunTypeInfo from the
 * argument bundle, createContentView returns the lazily inflated root, and initData wires the
 * RecyclerView with its layout manager, spacing and adapter before copying the group's items into
 * the adapter. initData reads typeInfo, so the arguments must be read first; otherwise the grid
 * stays empty.
 */
package com.daldafen.module_business_quality.ikun.fragment

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import grid.GridSpacingDecoration

import com.daldafen.module_business_base.fragment.BaseFragment
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunTypeInfo

import com.quatevel.monster.R

import app.device.AppInfo

import app.binding.RecyclerBinding

import app.ikun.IKunDetailAdapter

class IKunFragment : BaseFragment() {

    companion object{
        const val INITIAL_TYPE = 0
    }

    private var typeInfo: IKunTypeInfo? = null

    /**
     * Lazy, so the first caller among createContentView and initData inflates the layout and both
     * share the same views.
     */
    private val binding by lazy {

        val _root = layoutInflater.inflate(R.layout.fragment_ikun_detail, null, false)

        val recycler = _root.findViewById<RecyclerView>(R.id.rlv_kun_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + _root.resources.getResourceName(R.id.rlv_kun_list)
            )

        RecyclerBinding(
            _root as ConstraintLayout,
            recycler

        )
    }

    private val adapter by lazy {
        IKunDetailAdapter()
    }

    override fun initArguments(bundle: Bundle?) {
        // A null bundle, a missing key or a null value all leave typeInfo null.
        typeInfo = bundle?.getSerializable("bundle_ikun") as IKunTypeInfo?
    }

    override fun initViews() {

    }

    override fun initData() {

        val recycler = binding.recycler

        // For example, nine items fill three rows of three.
        recycler.layoutManager = GridLayoutManager(context, 3)

        val horizontalSpacing = with(AppInfo) { 6F.dp2px() }

        val verticalSpacing = with(AppInfo) { 6F.dp2px() }

        recycler.addItemDecoration(
            GridSpacingDecoration(horizontalSpacing, verticalSpacing)
        )

        recycler.adapter = adapter

        val iKunList = typeInfo?.iKunList

        // Clearing first keeps a repeated initData from showing the items twice; a null list
        // leaves the grid empty.
        adapter.items.clear()
        if (iKunList != null) {
            adapter.items.addAll(iKunList)
        }
        adapter.notifyDataSetChanged()
    }

    override fun createContentView(): ConstraintLayout = binding.root

}
