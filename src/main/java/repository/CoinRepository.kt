/*
 * Supplies the coin centre's mushroom task records with a MushroomApi client.
 */
package repository

import app.coin.api.MushroomApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * The coin centre's mushroom task records.
 */
class CoinRepository : BaseRepository() {
    /**
     * Created when the repository is constructed, not lazily.
     */
    val mushroomApi: MushroomApi = ApiClient.create(MushroomApi::class.java)
}
