package app.platform

/**
 * Base of the platform helpers: attaches a suppressed exception to its cause.
 */
open class ThrowableSupport {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
