package app.quality.functional

import functions.ZeroArgFunction

internal object FalseProvider : ZeroArgFunction<Boolean>
{
    /**
     * Holds no state and always returns false, so one shared instance serves every caller.
     */
    override operator fun invoke(): Boolean = false
}
