/*
 * Suspending function object that fetches the blog list through the view model's repository and
 * returns the raw response, whose type is exactly what BlogListPublisher accepts.
 */
package com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope
import repository.BlogRepository

/**
 * 加载博客信息的协程方法
 */
class LoadBlogsCoroutine(private val viewModel: BlogViewModel) :
    suspend (CoroutineScope) -> CommonResponse<List<BlogInfo>> {

    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<BlogInfo>> {
        // Throws ClassCastException if the holder is not a BlogRepository; the scope argument is
        // unused.
        val repository = viewModel.getLazyHolder() as BlogRepository
        return repository.api.value.getBlogList()
    }
}
