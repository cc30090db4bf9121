/*
 * Orders history entries newest date first; compareValues puts an entry with a null date after
 * every dated one.
 */
package app.viewmodel

import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom

internal class ElrivioDateComparator : Comparator<ElrivioCowHisotryRoom> {
    override fun compare(o1: ElrivioCowHisotryRoom, o2: ElrivioCowHisotryRoom): Int {
        return compareValues(o2.adDate, o1.adDate)
    }
}
