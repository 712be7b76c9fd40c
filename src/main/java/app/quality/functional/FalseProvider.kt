/*
 * Supplies a zero-argument function that always returns false.
 */
package app.quality.functional

import kotlin.Function0 as ZeroArgFunction

internal object FalseProvider : ZeroArgFunction<Boolean>
{
    override operator fun invoke(): Boolean = false
}
