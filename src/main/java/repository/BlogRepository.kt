/*
 * Gives the wallpaper list a BlogApi client.
 */
package repository

import app.api.BlogApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * The wallpaper list.
 */
class BlogRepository : BaseRepository() {
    /**
     * This is a Lazy, so callers read api.value, which creates the client once.
     */
    val api = lazy { ApiClient.create(BlogApi::class.java) }
}
