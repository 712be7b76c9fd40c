/*
 * View model that exposes the loaded blog list as LiveData and supplies a new BlogRepository as
 * its repository through createState.
 */
package com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.BlogRepository

class BlogViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily on first access, so publishers and observers share this one instance.
     */
    val blogList by lazy { MutableLiveData<List<BlogInfo>>() }

    override fun createState(): BaseRepository {
        return BlogRepository()
    }
}
