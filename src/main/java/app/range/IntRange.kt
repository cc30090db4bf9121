package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = getFirst()

    override val endInclusive: Int
        get() = getLast();

    // Any two empty ranges are equal, whatever their bounds
    override fun equals(other: Any?): Boolean {
        if(other is app.range.IntRange
            && (isEmpty() && other.isEmpty() || (getFirst() == other.getFirst() && getLast() == other.getLast())))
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
            // Empty ranges all hash to -1, which matches equals treating them as equal. For
            // example, 2..5 hashes to 31*2+5 = 67.
            31 * getFirst() + getLast()
        }
        return resultHash
    }

    /**
     * A range is empty when the first bound is above the last, as in 1..0.
     */
    override fun isEmpty(): Boolean = getFirst() > getLast()

    override operator fun contains(value: Int): Boolean = getFirst() <= value && value <= getLast()

    override fun toString() = "${getFirst()}..${getLast()}"

    companion object {
        /**
         * 1 > 0, so this shared instance is always empty.
         */
        private val EMPTY = IntRange(1, 0)
        public val empty: app.range.IntRange
            get() = EMPTY
    }
}
