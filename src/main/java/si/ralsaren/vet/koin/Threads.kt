/*
 * Fixed shortcuts to the four standard coroutine dispatchers, used directly rather than through
 * SchedulerProvider; UI needs a main dispatcher on the platform.
 */
package si.ralsaren.vet.koin

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object Threads {
    public val UI: MainCoroutineDispatcher = Dispatchers.Main
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    val IO: CoroutineDispatcher = Dispatchers.IO
    val UNCONFINED: CoroutineDispatcher = Dispatchers.Unconfined
}
