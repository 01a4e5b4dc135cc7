/*
 * Turns a suspending function without a receiver into a two-step coroutine that carries the given
 * context, using internal stdlib classes the suppressions make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextSuspendContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function1<Continuation<Any?>, Any?>
) : ContinuationImpl(
    completion, context
) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.throwOnFailure()
            block(this)
        }
        1 -> {
            label = 2
            result.throwOnFailure()
            // The value block resumed with becomes this coroutine's result; a third resume hits
            // the error branch.
            result.getOrNull()
        }
        else -> error("This coroutine had already completed")
    }
}
