package com.daldafen.quality.module_download.http

/**
 * One item of the download flow: a DownloadProgress, the finished File, or a Failure.
 */
class HttpResult(val value: Any)
