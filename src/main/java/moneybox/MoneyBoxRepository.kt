/*
 * Holds a MoneyBoxApi client for the money-box lookup.
 */
package moneybox

import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * The money-box user lookup.
 */
class MoneyBoxRepository : BaseRepository() {
    /**
     * This is a Lazy, so callers read api.value, which creates the client on first use.
     */
    val api = lazy { ApiClient.create(MoneyBoxApi::class.java) }
}
