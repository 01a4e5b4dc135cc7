/*
 * Runs a suspending function with a receiver as a two-step coroutine bound to the given context;
 * the suppressions allow extending internal stdlib classes and calling their internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextReceiverSuspendContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(
    completion, context
) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.throwOnFailure()
            // If block suspends, it later resumes this at label 1; a value returned directly goes
            // straight to completion.
            block(receiver, this)
        }
        1 -> {
            label = 2
            result.throwOnFailure()
            result.getOrNull()
        }
        else -> error("This coroutine had already completed")
    }
}
