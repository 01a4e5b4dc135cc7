package coroutine.impl

import um.Continuation
import bn.Function2
import wm.g_2

/**
 * Runs block once on receiver, passing this object as the continuation.
 */
class ReceiverSuspendContinuation(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?,
    completion: Continuation<Any?>
) : g_2(completion) {

    var label = 0
    /**
     * Label moves 0, 1, 2; the second call returns result, a third fails.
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
