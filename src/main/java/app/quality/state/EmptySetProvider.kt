/*
 * Zero-argument function that always returns null rather than a set.
 */
package app.quality.state

import kotlin.Function0 as ZeroArgFunction

internal object EmptySetProvider : ZeroArgFunction<Set<Any>?>
{
    override operator fun invoke(): Set<Any>? = null
}
