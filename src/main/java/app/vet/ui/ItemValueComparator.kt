/*
 * Orders elements cast to f_2 by comparing their j() values with compareValues, where null sorts
 * first.
 */
package app.vet.ui

import app.range.f_2

class ItemValueComparator : Comparator<Any> {
    override fun compare(possibleRange: Any?, possibleRange2: Any?): Int {
        val range1 = possibleRange as f_2
        val range2 = possibleRange2 as f_2
        return compareValues(range1.j(), range2.j())
    }
}
