/*
 * Orders elrivio history entries by the given comparator and, only on a tie, by anQId descending,
 * with a null anQId counted as 0.
 */
package app.viewmodel

import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom

internal class ChainedElrivioComparator(private val baseComparator: Comparator<ElrivioCowHisotryRoom>) :
    Comparator<ElrivioCowHisotryRoom> {
    override fun compare(o1: ElrivioCowHisotryRoom, o2: ElrivioCowHisotryRoom): Int {
        val result = baseComparator.compare(o1, o2)
        return if (result != 0) {
            result
        } else {
            compareValues(o2.anQId ?: 0, o1.anQId ?: 0)
        }
    }
}
