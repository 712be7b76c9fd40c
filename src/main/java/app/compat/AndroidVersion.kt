package app.compat

import android.os.Build

/**
 * The running Android SDK level, as AddSuppressedCompat reads it.
 */
object AndroidVersion {
    val sdkInt: Int? = Build.VERSION.SDK_INT
}
