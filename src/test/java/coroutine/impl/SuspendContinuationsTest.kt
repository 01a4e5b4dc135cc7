/*
 * Checks four continuation classes. Each one, resumed with Unit, runs its block with the receiver
 * and context it was given and hands the block's value to the completion, which appends it to
 * results.
 */
package coroutine.impl

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName

class SuspendContinuationsTest {

    /**
     * Every completion shares this list, so the order of its entries is the order in which the
     * continuations were resumed.
     */
    private val results = ArrayList<Any?>()
    private val context: CoroutineContext = CoroutineName("test")

    /** The continuation that hears the block's result, under [context]. */
    private fun completion(context: CoroutineContext) = object : Continuation<Any?> {
        override val context = context
        override fun resumeWith(result: Result<Any?>) {
            // getOrThrow rethrows a failed result, so an exception thrown by a block fails the
            // test.
            results.add(result.getOrThrow())
        }
    }

    @Test
    fun eachContinuationRunsItsBlockWhenResumedWithItsReceiverAndContext() {
        // Without a context, as the restricted continuations require
        val completion = completion(EmptyCoroutineContext)
        SuspendBlockContinuation({ "plain" }, completion).resumeWith(Result.success(Unit))
        ReceiverSuspendContinuation({ receiver, _ -> "on $receiver" }, "receiver", completion).resumeWith(Result.success(Unit))
        ContextSuspendContinuation(completion(context), context, { it.context[CoroutineName]!!.name }).resumeWith(Result.success(Unit))
        ContextReceiverSuspendContinuation(completion(context), context, { receiver, _ -> "$receiver again" }, "receiver")
            .resumeWith(Result.success(Unit))
        assertEquals(listOf("plain", "on receiver", "test", "receiver again"), results)
    }
}
