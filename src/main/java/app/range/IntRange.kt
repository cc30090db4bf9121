/*
 * A closed integer range with step 1, built on IntProgression, exposing first and last as the
 * ClosedRange start and endInclusive; the file-level suppression lets it call an IntProgression
 * constructor that is otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last;

    // Any two empty ranges are equal, whatever their bounds
    override fun equals(other: Any?): Boolean {
        if(other is app.range.IntRange
            && (isEmpty() && other.isEmpty() || (first == other.first && last == other.last)))
        {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        val resultHash: Int
        resultHash = if (isEmpty()) {
            -1
        } else {
            // All empty ranges hash to -1 to match equals; otherwise 2..5 hashes to 31*2+5 = 67.
            31 * first + last
        }
        return resultHash
    }

    override fun isEmpty(): Boolean = first > last

    override operator fun contains(value: Int): Boolean = first <= value && value <= last

    override fun toString() = "${first}..${last}"

    companion object {
        /**
         * 1..0 has first above last, so it is empty and contains returns false for every value.
         */
        private val EMPTY = IntRange(1, 0)
        public val empty: app.range.IntRange
            get() = EMPTY
    }
}
