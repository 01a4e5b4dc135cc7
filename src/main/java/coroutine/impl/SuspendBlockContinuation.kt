/*
 * Runs a receiverless suspending function as a two-step coroutine on the restricted base class,
 * whose context is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class SuspendBlockContinuation(
    val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {

    /**
     * 0 until the first resume starts block, 1 after that, and 2 once block has resumed this with
     * its result; any further resume throws.
     */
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
            result.getOrNull()
        }
        else -> error("This coroutine had already completed")
    }
}
