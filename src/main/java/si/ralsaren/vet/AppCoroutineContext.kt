package si.ralsaren.vet

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext

class AppCoroutineContext : CoroutineContextProvider {
    private val networkDispatcher by lazy { newFixedThreadPoolContext(4, "network") }
    private val ioDispatcher by lazy { newFixedThreadPoolContext(4, "io") }

    override fun network(): CoroutineDispatcher {
        // All calls share one pool of four threads named "network", created on first use.
        return networkDispatcher
    }

    override fun common(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun io(): CoroutineDispatcher {
        return ioDispatcher
    }

}
