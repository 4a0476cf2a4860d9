package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/*
 * Suspend lambda with a fixed arity that runs with restricted suspension.
 */
@SinceKotlin("1.3")
internal abstract class LambdaContinuationImpl(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {
    /**
     * With no completion the object renders as a lambda in toString.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) // this is lambda
        else super.toString() // this is continuation
}
