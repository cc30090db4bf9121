package random

import java.io.Serializable
import provider.RandomProvider

/**
 * Source of random numbers; [Default] delegates to the platform's default instance.
 */
public abstract class KotlinRandom {

    public abstract fun nextBits(): Int

    public companion object Default : KotlinRandom(), Serializable {
        /**
         * Resolved once, when Default is first used; every nextBits call forwards here.
         */
        private val defaultRandom: KotlinRandom = RandomProvider.instance.defaultRandom()

        override fun nextBits(): Int {
            return defaultRandom.nextBits()
        }
    }
}
