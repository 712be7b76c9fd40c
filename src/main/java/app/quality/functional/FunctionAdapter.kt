package app.quality.functional

import base.FunctionDelegate
import functions.ZeroArgFunction
import kotlin.jvm.internal.g_2

internal class FunctionAdapter(f: FalseProvider) : g_2
{
    val function: ZeroArgFunction<*> = f

    override fun a(): FunctionDelegate = this.function

    // Equality and hashCode both rest on the wrapped function, so they stay consistent.
    override fun equals(other: Any?): Boolean = (other is FunctionAdapter) && (other is g_2) && (this.function == other.a())

    override fun hashCode(): Int = this.function.hashCode()
}
