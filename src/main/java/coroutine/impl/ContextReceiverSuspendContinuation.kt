package coroutine.impl

import um.Continuation
import um.f_2
import bn.Function2
import wm.c_2

/**
 * Runs block once on receiver under the given context, passing this object as the continuation.
 */
class ContextReceiverSuspendContinuation(
    completion: Continuation<Any?>,
    context: f_2,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : c_2(
    completion, context
) {
    var label = 0

    /**
     * First call starts block, second returns its result, any later call fails.
     */
    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            androidx.databinding.a_2.V(result)
            block(receiver, this)
        }
        1 -> {
            label = 2
            androidx.databinding.a_2.V(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
