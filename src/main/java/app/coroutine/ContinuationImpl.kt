/*
 * Lets a continuation be resumed through the CoroutineDispatcher found in its context under the
 * key retrofit2.a_2.p, and caches that wrapper. intercepted() builds a DispatchedContinuation once
 * and stores it, or stores this when there is no dispatcher. releaseIntercepted() calls j() on a
 * stored wrapper and then marks the slot with CompletedContinuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.DispatchedContinuation

abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * Takes the context from completion, so a null completion leaves _context null and reading
     * context throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[retrofit2.a_2.p]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) }
            ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // the interceptor must still be present in the context
            context[retrofit2.a_2.p]!!
            (intercepted as DispatchedContinuation<*>).j()
        }
        // Set even when nothing was wrapped, so a later intercepted() returns this marker instead
        // of building a new wrapper.
        this.intercepted = CompletedContinuation
    }
}
