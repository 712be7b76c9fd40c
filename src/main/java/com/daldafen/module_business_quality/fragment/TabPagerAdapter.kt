/*
 * Supplies pager pages for two hosts. For a RealFaceCodeFragment, each page is a FaceCodeFragment
 * carrying one group as JSON. For an IKunClubActivity, each page is an IKunFragment carrying one
 * IKunTypeInfo. The constructor used sets kind, and kind decides in createFragment which page type
 * is built.
 */
package com.daldafen.module_business_quality.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.gson.Gson
import com.daldafen.module_business_quality.ikun.activity.IKunClubActivity
import com.daldafen.module_business_quality.ikun.fragment.IKunFragment
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunTypeInfo

// kind 0 pages face code groups, kind 1 pages IKun types.
class TabPagerAdapter : FragmentStateAdapter {
    val kind: Int
    val items: List<*>?

    constructor(fragment: RealFaceCodeFragment, items: List<*>?) : super(fragment) {
        kind = 0
        this.items = items
    }
    constructor(activity: IKunClubActivity, items: List<*>?) : super(activity) {
        kind = 1
        this.items = items
    }

    override fun createFragment(position: Int): Fragment {
        when (kind) {
            0 -> {
                val item = items?.get(position) as List<*>?
                val fragment = FaceCodeFragment(FaceCodeFragmentBlock)
                if (item != null) {
                    // An empty group gives a page with no arguments, the same as a null group.
                    if (item.isEmpty()) {
                        return fragment
                    }
                    // The group is serialized with Gson under bundle_face_code_list, so the page
                    // has to read it back from that key.
                    val args = Bundle().apply { putString("bundle_face_code_list", Gson().toJson(item)) }
                    fragment.arguments = args
                }
                return fragment
            }
            else -> {
                // A null entry is still placed in the bundle, stored as null under bundle_ikun.
                val item = items?.get(position) as IKunTypeInfo?
                val args = Bundle().apply { putSerializable("bundle_ikun", item) }
                return IKunFragment().apply { arguments = args }
            }
        }
    }

    /**
     * A null list gives zero pages, so createFragment is never called for any position.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
