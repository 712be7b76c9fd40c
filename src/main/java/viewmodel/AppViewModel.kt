/*
 * View model that supplies `AppRepository` as its state and holds a list of `IKunTypeInfo` in
 * `LiveData` that is created on first use.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.ikun.mvvm.response.IKunTypeInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AppRepository

class AppViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val lazyStore = lazy { MutableLiveData<List<IKunTypeInfo>>() }

    /**
     * Each call builds a new `AppRepository`.
     */
    override fun createState(): BaseRepository = AppRepository()
}
