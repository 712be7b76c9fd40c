package repository

import app.api.BannerApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * Banners of the quality home page.
 */
open class HomeRepository : BaseRepository() {
    val api: BannerApi = ApiClient.create(BannerApi::class.java)
}
