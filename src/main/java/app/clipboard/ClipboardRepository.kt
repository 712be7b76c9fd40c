package app.clipboard

import com.daldafen.quality.modlue_net.mvvm.BaseRepository

/**
 * ClipboardViewModel's repository; it makes no requests.
 */
class ClipboardRepository : BaseRepository()
