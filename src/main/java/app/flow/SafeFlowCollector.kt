/*
 * Wraps a flow collector so that each emitted value reaches that collector inside a fixed
 * coroutine context. The context's thread-context elements and the forwarding lambda are built
 * once per instance and reused by every emit.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

private class SafeFlowCollector(
    collector: FlowCollector<Any?>,
    private val context: CoroutineContext,
) : FlowCollector<Any?> {

    private val threadState = threadContextElements(context)

    private val emitBlock: suspend (Any?) -> Unit = { collector.emit(it) }

    // Emits into the wrapped collector within the given context, without dispatching
    override suspend fun emit(value: Any?) = withContextUndispatched(context, value, threadState, emitBlock)
}
