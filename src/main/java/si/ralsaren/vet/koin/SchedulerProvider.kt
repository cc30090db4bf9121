/*
 * Lets callers get background and main-thread coroutine dispatchers through an injectable
 * instance.
 */
package si.ralsaren.vet.koin

import kotlinx.coroutines.CoroutineDispatcher

interface SchedulerProvider {

    fun io(): CoroutineDispatcher

    fun ui(): CoroutineDispatcher
}
