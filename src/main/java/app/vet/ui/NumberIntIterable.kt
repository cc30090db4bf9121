/*
 * Keys each wrapped element by its Number value as an Int, so 3.7 gives 3.
 */
package app.vet.ui

class NumberIntIterable(private val iterable: Iterable<Any?>) : Grouping<Any?, Int> {
    override fun keyOf(element: Any?): Int {
        return (element as Number).toInt()
    }

    override fun sourceIterator(): Iterator<Any?> {
        return iterable.iterator()
    }
}
