/*
 * Two-case value: Left carries one value and Right another, and isRight tells them apart. The left
 * and right factories return the base type Either.
 */
package peltatra

sealed class Either {
    /**
     * Delegates to computeIsRight, which each case overrides with a fixed answer.
     */
    fun isRight(): Boolean = computeIsRight()
    abstract fun computeIsRight(): Boolean

    data class Left<out A>(val a: A) : Either() {
        override fun computeIsRight(): Boolean = false
        companion object
    }

    data class Right<out B>(val b: B) : Either() {
        override fun computeIsRight(): Boolean = true
        companion object
    }

    companion object {
        fun <A> left(value: A) :Either = Left(value)
        fun <B> right(value: B) :Either = Right(value)
    }
}
