package coroutine.impl

import um.Continuation
import bn.Function1
import wm.g_2

/**
 * Runs block once with this object as its continuation.
 */
class SuspendBlockContinuation(
    val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
) : g_2(completion) {

    var label = 0
    /**
     * Label moves 0, 1, 2; any call after the second fails.
     */
    override fun n(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            androidx.databinding.a_2.V(result)
            block(this)
        }
        1 -> {
            label = 2
            androidx.databinding.a_2.V(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
