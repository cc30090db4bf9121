/*
 * Compares values with their own compareTo; reversing returns the shared reverse-order object
 * instead of building a wrapper.
 */
package app.util.comparison

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrderComparator
}
