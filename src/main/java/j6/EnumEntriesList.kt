/*
 * Presents an enum's constants array as a read-only list, where lookups use each constant's
 * ordinal instead of scanning.
 */
package j6

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<out T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    // An entry can only sit at the position given by its ordinal.
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    /**
     * An element with ordinal 2 matches only if entries[2] is that constant; otherwise the result
     * is -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Constants are unique, so the first and last index agree.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
