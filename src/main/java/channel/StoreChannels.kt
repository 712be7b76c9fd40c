/*
 * Keeps the store channel names and a Lazy AppVersionViewModel, made through
 * AndroidViewModelFactory with the application context only when its value is first read.
 */
package channel

import androidx.lifecycle.ViewModelProvider
import app.device.AppInfo
import com.daldafen.module_business_base.mvvm.v2_monster.viewmodel.AppVersionViewModel

/**
 * App-store channels, which fetch their store key at start-up.
 */
object StoreChannels {
    val channels = listOf("huawei", "honor", "xiaomi", "oppo", "vivo")

    val viewModel = lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(AppInfo.getContext()).create(AppVersionViewModel::class.java)
    }
}
