package app.util.comparison

/**
 * Selectors run in order and the first nonzero result decides; an empty list throws.
 */
public fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    if (selectors.size <= 0) throw IllegalArgumentException("Failed requirement.")
    return Comparator { a, b -> compareBySelectorList(a, b, selectors) }
}

private fun <T> compareBySelectorList(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    for (selector in selectors) {
        val v1 = selector(a)
        val v2 = selector(b)
        val diff = compareValues(v1, v2)
        if (diff != 0) return diff
    }
    return 0
}

public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // Identical references, including two nulls, are equal; otherwise null sorts before any value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // Values of different types that cannot compare throw ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

/**
 * Returns a comparator function that compares its first argument to the second argument using
 * [comparator], with `null` value considered less than any other value.
 */
public fun <T : Any> nullsFirst(comparator: Comparator<in T>): Comparator<T?> = Comparator { a, b -> nullsFirstCompare(comparator, a, b) }

/**
 * Nulls are handled here, so the wrapped comparator only sees non-null values and null sorts first.
 */
private fun <T : Any> nullsFirstCompare(comparator: Comparator<in T>, a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return comparator.compare(a, b)
}
