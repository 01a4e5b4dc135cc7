/*
 * Runs a suspending function with a receiver as a two-step coroutine built on the restricted base
 * class, whose context is empty, so no context parameter is taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ReceiverSuspendContinuation(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // Fails fast if the coroutine was resumed with an exception before block ran.
            result.throwOnFailure()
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
