/*
 * Gives the face-code list a FaceCodeApi client, and is open so ServiceRepository can extend it.
 */
package repository

import app.api.FaceCodeApi
import com.daldafen.quality.modlue_net.ApiClient
import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * The face-code list.
 */
open class FaceCodeRepository : BaseRepository() {
    /**
     * Created together with the repository.
     */
    val api: FaceCodeApi = ApiClient.create(FaceCodeApi::class.java)
}
