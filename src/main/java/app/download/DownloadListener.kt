package app.download

/**
 * What DownloadCallback reports to: the key the finished file is stored under, and the progress
 * (0..100) of the download.
 */
class DownloadListener(val key: String, val progress: (Int) -> Unit)
