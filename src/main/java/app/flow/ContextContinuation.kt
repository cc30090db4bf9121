/*
 * Wraps a continuation so that it reports its own coroutine context while handing every result
 * straight to the delegate.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

private class ContextContinuation(
    private val delegate: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?>, CoroutineStackFrame {
    /**
     * Shows the delegate as the caller frame when it is one, so stack walks continue past this
     * wrapper.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
