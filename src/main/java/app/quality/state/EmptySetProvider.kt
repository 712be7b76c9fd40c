package app.quality.state

import functions.ZeroArgFunction

internal object EmptySetProvider : ZeroArgFunction<Set<Any>?>
{
    /**
     * Returns null rather than an empty set; callers must handle null.
     */
    override operator fun invoke(): Set<Any>? = null
}
