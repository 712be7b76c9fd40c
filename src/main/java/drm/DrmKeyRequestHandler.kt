/*
 * Runs DRM provisioning and key requests on the given looper's thread and posts each outcome to
 * `sessionManager.m`. The outcome is a `Pair` of the request and either the response or the
 * exception, sent with the same `what` code. A request that fails with `MediaDrmCallbackException`
 * may be re-posted after a delay that grows by one second per attempt. The `released` flag is read
 * under a lock on this handler before any re-post or delivery, so once it is true nothing more is
 * sent.
 */
package drm

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Pair

import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.drm.DefaultDrmSession.UnexpectedDrmSessionException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException

import java.io.FileNotFoundException
import java.io.IOException

class DrmKeyRequestHandler(
    val sessionManager: com.google.android.exoplayer2.drm.a_2,
    looper: Looper,
) : Handler(looper) {

    /**
     * Checked only inside `synchronized(this)` blocks here; once true, retries and results are
     * dropped.
     */
    var released: Boolean = false

    override fun handleMessage(msg: Message) {
        val keyRequest = msg.obj as KeyRequest
        var response: Any?
        try {
            // `what` 0 is provisioning and 1 is a key request; any other code throws
            // `RuntimeException`, which the generic catch delivers as the response.
            when (msg.what) {
                // provisioning request
                0 -> response = sessionManager.k.e(keyRequest.request as ThirdFunctionLinkAction)
                // key request
                1 -> response = sessionManager.k.c(
                    sessionManager.l,
                    keyRequest.request as SecondFunctionLinkAction
                )
                else -> throw RuntimeException()
            }
        } catch (e: MediaDrmCallbackException) {
            val keyRq = msg.obj as KeyRequest
            // Only requests that allow retry count errors. The count is raised before the
            // comparison and stays on the shared `KeyRequest`, so it survives every re-post.
            if (keyRq.allowRetry) {
                keyRq.errorCount = keyRq.errorCount + 1
                // The limit is `minimumLoadableRetryCount`, or 3 when that is -1. With a limit of
                // 3, errors 1, 2 and 3 are retried after 0, 1000 and 2000 ms, and the fourth is
                // delivered.
                if (keyRq.errorCount <= if (sessionManager.j.minimumLoadableRetryCount == -1) 3 else sessionManager.j.minimumLoadableRetryCount) {
                    SystemClock.elapsedRealtime()
                    SystemClock.elapsedRealtime()
                    // An `IOException` cause is classified as it is; any other cause is wrapped
                    // first.
                    val exception = if (e.cause is IOException)
                        e.cause as IOException
                    else UnexpectedDrmSessionException(e.cause)
                    // Permanent failures are not retried; others wait 1 s more per attempt, at most 5 s
                    val _retryDelay = if (exception !is ParserException
                        && exception !is FileNotFoundException
                        && exception !is CleartextNotPermittedException
                        && exception !is UnexpectedLoaderException
                        && !DataSourceException.isCausedByPositionOutOfRange(exception)
                    ) {
                        minOf((keyRq.errorCount - 1) * 1000, 5000).toLong()
                    } else {
                        -9223372036854775807L
                    }

                    // The sentinel marks a permanent failure, which falls through to delivery.
                    if (_retryDelay != -9223372036854775807L) {
                        synchronized(this@DrmKeyRequestHandler) {
                            if (!released) {
                                // A copy is posted because the looper recycles the original
                                // message once this method returns.
                                sendMessageDelayed(Message.obtain(msg), _retryDelay)
                                return
                            }
                        }
                    }
                }
            }
            // Reached when retry is not allowed, the limit is passed, the failure is permanent or
            // the handler is released.
            response = e
        } catch (e: Exception) {
            kotlin.jvm.internal.a_2.F0(
                "DefaultDrmSession",
                "Key/provisioning request produced an unexpected exception. Not retrying.",
                e
            )
            response = e
        }

        // The same `what` code goes back, so the receiver can tell a provisioning result from a
        // key result.
        synchronized(this@DrmKeyRequestHandler) {
            if (!released) {
                sessionManager.m.obtainMessage(msg.what, Pair.create(keyRequest.request, response)).sendToTarget()
            }
        }
    }

}
