package repository

import app.api.OfficialAccountApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * The app's official accounts (douyin, kuaishou, QQ group...).
 */
class AccountRepository : BaseRepository() {
    val officialAccountApi = lazy { ApiClient.create(OfficialAccountApi::class.java) }
}
