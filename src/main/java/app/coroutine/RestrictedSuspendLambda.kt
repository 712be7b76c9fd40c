/*
 * Base for suspend lambdas with a fixed arity that run on RestrictedContinuationImpl. A null
 * completion marks an uninvoked lambda, whose toString shows its signature; otherwise the
 * continuation form is printed.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedSuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(
                this
            ) // this is lambda
        else
            super.toString() // this is continuation
}
