package app.download

import android.text.SpannableStringBuilder

/**
 * Returns a new, empty SpannableStringBuilder each time it is invoked.
 */
internal object SpannableBuilderFactory : () -> SpannableStringBuilder {

    override operator fun invoke(): SpannableStringBuilder {
        return SpannableStringBuilder()
    }
}
