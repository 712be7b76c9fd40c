package com.daldafen.module_business_quality.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemBlogBinding
import app.binding.TitleItemBinding
import base.BaseViewHolder
import blog.BlogAdapter
import blog.BlogClickListener
import com.bumptech.glide.Glide
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import com.youth.banner.Banner

/**
 * Serves two lists: the banner row of the home list (a TitleItemBinding holding the Banner) and a
 * wallpaper row of BlogAdapter.
 */
class MultiTypeViewHolder private constructor(
    private val host: RecyclerView.Adapter<*>,
    private val binding: ViewBinding
) : BaseViewHolder(binding) {

    constructor(adapter: QualityHomeAdapter, binding: TitleItemBinding) :
            this(adapter as RecyclerView.Adapter<*>, binding as ViewBinding)

    constructor(adapter: BlogAdapter, binding: ItemBlogBinding) :
            this(adapter as RecyclerView.Adapter<*>, binding as ViewBinding)

    override fun bind(data: Any?) {
        if (binding is TitleItemBinding) {
            bindBanner(data as QualityHomeEntity)
        } else {
            bindBlog(data as BlogInfo)
        }
    }

    /**
     * The banner keeps one adapter; each bind hands it the entry's banners, or none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindBanner(entity: QualityHomeEntity) {
        val banner = (binding as TitleItemBinding).titleView as Banner<QualityBannerInfo, BannerImageAdapter>
        if (banner.adapter == null) {
            banner.setAdapter(BannerImageAdapter())
        }
        banner.setDatas(entity.bannerData?.list ?: arrayListOf())
    }

    /**
     * 保存 saves the wallpaper; a tap on the picture opens it full size.
     */
    private fun bindBlog(info: BlogInfo) {
        val binding = binding as ItemBlogBinding
        val adapter = host as BlogAdapter
        binding.titleView.text = info.coverTitle
        Glide.with(binding.picView).load(info.picUrl).into(binding.picView)
        binding.saveView.setOnClickListener(BlogClickListener(adapter, info, 0))
        binding.picView.setOnClickListener(BlogClickListener(adapter, info, 1))
    }
}
