/*
 * Starts producer coroutines and suspends them until their channel closes. produceImpl creates a
 * channel, wraps it in a ProducerCoroutine, registers the optional completion handler and starts
 * block. It then returns the coroutine itself as the ReceiveChannel. awaitClose2 suspends a
 * producer until its channel closes and then runs cleanup.
 */
package app.channel

import app.coroutine.CoroutineScope
import app.coroutine.CoroutineStart
import app.coroutine.Job
import app.coroutine.newCoroutineContext
import app.coroutine.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Resumes from the invokeOnClose handler. block runs once, either after a normal close or before a
 * thrown exception, such as cancellation, is rethrown.
 */
suspend inline fun ProducerScope<*>.awaitClose2(
    crossinline block: () -> Unit
) {
    // The coroutine's Job must be this scope itself, so only the producer's own coroutine may wait
    // here.
    if (coroutineContext[Job] !== this)
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } catch (e: Throwable) {
        block()
        throw e
    }
    block()
}

/**
 * Fixes the overflow policy to SUSPEND and the start mode to DEFAULT, and adds no completion
 * handler.
 */
fun <E> CoroutineScope.produce(
    context: CoroutineContext,
    capacity: Int,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produceImpl(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)

fun <E> CoroutineScope.produceImpl(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The handler is registered before start, so it is attached before the coroutine can run and
    // finish.
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
