package coroutine.impl

import um.Continuation
import um.f_2
import bn.Function1
import wm.c_2

/**
 * Runs block once with this object as its continuation, under the given context.
 */
class ContextSuspendContinuation(
    completion: Continuation<Any?>,
    context: f_2,
    val block: Function1<Continuation<Any?>, Any?>
) : c_2(
    completion, context
) {
    var label = 0

    /**
     * First call starts block, second returns its result, later calls fail.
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
