package app.random

import random.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Supplies java.util.concurrent.ThreadLocalRandom.current() as the `Random` instance.
 */

class ThreadLocalRandomSource : RandomBase() {
    /**
     * Not cached, because current() returns the instance for the calling thread and must be
     * fetched on each call.
     */
    override fun currentRandom(): Random = ThreadLocalRandom.current()
}
