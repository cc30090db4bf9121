/*
 * Limits a source sequence to its first count elements, lazily. Each iterator keeps its own
 * remaining budget and stops when it reaches zero or the source runs out.
 */
package app.sequence

class TakeSequence<T>(
    private val source: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun take(n: Int): Sequence<T> {
        // Taking at least count changes nothing, so the same instance is returned; for example,
        // count 5 with take(7) gives this.
        return if (n >= count) this else TakeSequence(source, n)
    }

    override fun drop(n: Int): Sequence<T> {
        return if (n >= count) emptySequence() else StockReportAdapter(source, n, count)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = source.iterator()

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }

        override fun next(): T {
            if (left == 0)
                throw NoSuchElementException()
            left--
            return iterator.next()
        }

    }


}
