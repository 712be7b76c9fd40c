/*
 * Wraps a download's exception so it can be emitted as an HttpResult value.
 */
package com.daldafen.quality.module_download.http

data class Failure(val exception: Throwable)
