package viewmodel

import android.app.Application
import androidx.lifecycle.d0_2
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AppRepository

class AppViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val lazyStore = lazy { d0_2() }

    override fun createState(): BaseRepository = AppRepository()
}
