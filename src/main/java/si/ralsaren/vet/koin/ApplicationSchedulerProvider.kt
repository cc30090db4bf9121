package si.ralsaren.vet.koin

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Production dispatchers: io() gives Dispatchers.Default rather than Dispatchers.IO, and ui()
 * gives the main-thread dispatcher.
 */
public class ApplicationSchedulerProvider : SchedulerProvider {
    override fun io(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun ui(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
