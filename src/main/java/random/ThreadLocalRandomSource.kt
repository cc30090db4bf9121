package random

import java.util.Random

/**
 * Random source that keeps a separate [Random] for each thread.
 */
public class ThreadLocalRandomSource : RandomBase() {

    private val threadLocalRandom: ThreadLocalRandomHolder = ThreadLocalRandomHolder()

    /**
     * Get the ThreadLocal random number generator.
     */
    override fun getRandom(): Random {
        // Returns the calling thread's own instance, so keep it on that thread.
        return threadLocalRandom.get()
    }

}
