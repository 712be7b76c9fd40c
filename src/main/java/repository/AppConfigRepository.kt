package repository

import api.ChannelApiService
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * Splash-time configuration. channelApi hands out services by type, as in
 * channelApi.get<ChannelApiService>().
 */
class AppConfigRepository : BaseRepository() {
    val apiService: ChannelApiService = ApiClient.create(ChannelApiService::class.java)
    val channelApi = ApiClient
}
