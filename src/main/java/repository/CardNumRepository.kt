/*
 * Gives card-key activation a MonsterCardApi client.
 */
package repository

import app.api.MonsterCardApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * Card-key activation.
 */
class CardNumRepository : BaseRepository() {
    /**
     * This is a Lazy rather than the API itself, so monsterCardApi.value creates it on first read.
     */
    val monsterCardApi = lazy { ApiClient.create(MonsterCardApi::class.java) }
}
