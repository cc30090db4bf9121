/*
 * Keeps at most one element: a send hands the element straight to a waiting receiver when the slot
 * is empty, and otherwise overwrites the single stored value. A poll takes the value and clears
 * the slot. One ReentrantLock guards the slot and the receiver queue while receivers are enqueued
 * and while offers, polls and cancels run. An element that is overwritten or dropped on cancel
 * goes to onUndeliveredElement, and an exception from that callback is rethrown.
 */
package app.channel

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    private val lock = ReentrantLock()

    /**
     * Holds either the buffered element or the EMPTY marker, which is why it is typed Any?.
     */
    private var value: Any? = EMPTY

    /**
     * Runs under the same lock as offerInternal, so a receiver cannot be queued between
     * offerInternal's receiver check and its store.
     */
    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean {
        lock.withLock {
            return super.enqueueReceiveInternal(receive)
        }
    }

    /**
     * The buffer is never reported full, so senders do not suspend; an extra element replaces the
     * stored one instead.
     */
    final override val isBufferAlwaysEmpty: Boolean
        get() = false
    final override val isBufferAlwaysFull: Boolean
        get() = false
    final override val isBufferFull: Boolean
        get() = false

    final override val isBufferEmpty: Boolean
        get() = lock.withLock { value === EMPTY }


    override fun onCancelIdempotent(wasClosed: Boolean) {
        val undeliveredElementException = lock.withLock {
            replaceValue(EMPTY)
        }

        // The base cancellation runs before any callback exception is thrown, so a failing
        // callback does not skip it.
        super.onCancelIdempotent(wasClosed)

        undeliveredElementException?.let { throw it }
    }

    override fun offerInternal(element: E): Any {
        var receiver: ReceiveOrClosed<E>? = null
        lock.withLock {
            val closedToken = closedForSend
            if (closedToken != null) return closedToken
            // with no stored value a waiting receiver takes the element directly; otherwise it overwrites the stored value
            if (value === EMPTY) {
                while (true) {
                    val candidate = takeFirstReceiver() ?: break
                    if (candidate is Closed<*>) return candidate
                    if (candidate.tryResumeReceive(element, idempotent = null) != null) {
                        receiver = candidate
                        return@withLock
                    }
                }
            }
            replaceValue(element)?.let { throw it }
            return OFFER_SUCCESS
        }
        // Control reaches here only through return@withLock, which runs just after receiver is
        // set, so the resume completes outside the lock.
        val token = receiver!!
        token.completeResumeReceive(element)
        return token.getOfferResult()
    }

    override fun pollInternal(): Any? {
        lock.withLock {
            // With an empty slot this returns the closed token if there is one, else POLL_FAILED;
            // otherwise it returns the value and resets the slot to EMPTY.
            return if (value === EMPTY) closedForSend ?: POLL_FAILED
            else value.also { value = EMPTY }
        }
    }

    override val bufferDebugString: String
        get() = lock.withLock { "(value=$value)" }


    @Suppress("UNCHECKED_CAST")
    private fun replaceValue(element: Any?): UndeliveredElementException? {
        var result: UndeliveredElementException? = null
        if (value !== EMPTY) {
            result = onUndeliveredElement?.callUndeliveredElementCatchingException(value as E)
        }
        value = element
        return result
    }
}
