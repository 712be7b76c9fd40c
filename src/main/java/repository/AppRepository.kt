package repository

import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * AppViewModel's repository; it makes no requests.
 */
class AppRepository : BaseRepository()
