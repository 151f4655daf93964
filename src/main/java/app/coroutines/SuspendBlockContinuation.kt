/*
 * Wraps a two-argument suspending block and a stored value as a restartable suspend lambda. invoke
 * makes a fresh copy through create and starts it. invokeSuspend then calls the block with the
 * stored value and this continuation, and passes back either the block's result or the suspension
 * marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine body that calls a suspending block with a fixed argument and returns its result.
internal class SuspendBlockContinuation(block: Function2<*, *, *>, value: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the block runs, 1 after it has been called.
     */
    private var label: Int = 0
    private val block: Function2<Any?, Any?, Any?>
    private val value: Any?
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // The receiver is ignored; the copy takes block and value from this instance.
        return (this.create(receiver, completion as Continuation<*>) as SuspendBlockContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy shares block and value but starts at label 0 with the new completion.
        return SuspendBlockContinuation(this.block, this.value, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                this.label = 1
                outcome = block.invoke(value, this)
                return if (outcome === suspended) suspended else outcome
            }
            1 -> {
                // Reached when a suspended block resumes this continuation; returns the resumed
                // value or rethrows its failure.
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    init {
        this.block = block as Function2<Any?, Any?, Any?>
        this.value = value
    }
}
