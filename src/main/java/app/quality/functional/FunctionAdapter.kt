/*
 * Wraps a FalseProvider as a function adapter whose delegate is that provider; equality and hash
 * code both follow the delegate.
 */
package app.quality.functional

import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.FunctionAdapter as g_2

internal class FunctionAdapter(f: FalseProvider) : g_2
{
    val function: ZeroArgFunction<*> = f

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun equals(other: Any?): Boolean = (other is FunctionAdapter) && (other is g_2) && (this.function == other.getFunctionDelegate())

    override fun hashCode(): Int = this.function.hashCode()
}
