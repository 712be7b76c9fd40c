/*
 * Function object that copies the data of a blog-list response into the view model's blogList
 * LiveData, so observers of that LiveData receive the new list.
 */
package com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

/**
 * 发布数据
 */
class BlogListPublisher(private val viewModel: BlogViewModel) : (CommonResponse<List<BlogInfo>>) -> Unit {

    override fun invoke(it: CommonResponse<List<BlogInfo>>) {
        // Uses setValue, so this must run on the main thread.
        viewModel.blogList.value = it.data
    }
}
