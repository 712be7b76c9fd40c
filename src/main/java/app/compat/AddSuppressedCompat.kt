package app.compat

import app.platform.ThrowableSupport

open class AddSuppressedCompat : ThrowableSupport() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = AndroidVersion.sdkInt
        // Below SDK 19 the base implementation is used; an unknown version counts as supported.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            // From API 19 Throwable.addSuppressed is available, so the exception is attached to
            // cause directly.
            cause.addSuppressed(exception)
        }
    }

}
