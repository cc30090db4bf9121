/*
 * Sorts pairs by their Int first value, largest first; compareValues ranks null lowest, so nulls
 * come last, e.g. 3, null, 5 sorts as 5, 3, null.
 */
package si.ralsaren.vet.invoice

import java.util.Comparator

class DescendingIntComparator : Comparator<Pair<Int?, *>> {
    override fun compare(o1: Pair<Int?, *>, o2: Pair<Int?, *>) =
        compareValues(
            o2.first,
            o1.first
        ) // reversed
}
