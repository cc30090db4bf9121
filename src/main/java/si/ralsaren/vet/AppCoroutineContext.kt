package si.ralsaren.vet

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext

class AppCoroutineContext : CoruntineContext {
    override fun network(): CoroutineDispatcher {
        // Each call creates a separate pool of four threads named "network"; repeated calls never
        // share one.
        return newFixedThreadPoolContext(4, "network")
    }

    override fun common(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun io(): CoroutineDispatcher {
        return newFixedThreadPoolContext(4, "io")
    }

}
