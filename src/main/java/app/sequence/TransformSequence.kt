/*
 * Wraps a sequence so that each element is passed through the transformer only as it is read, once
 * per call to next.
 */
package app.sequence

class TransformSequence(
    private val source: Sequence<Any?>,
    private val transformer: (Any?) -> Any?
) : Sequence<Any?> {

    override fun iterator(): Iterator<Any?> = object : Iterator<Any?> {

        val iterator = source.iterator()

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): Any? {
            return transformer.invoke(iterator.next())
        }
    }
}
