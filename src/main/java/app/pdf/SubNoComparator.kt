/*
 * Orders non-null serial-number rows by ascending anSubNo using compareValues; a null row cannot
 * be passed here, unlike NullSafeSubNoComparator.
 */
package app.pdf

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class SubNoComparator : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(o1: TreatmentWelneTroSerialNoRoom,
                         o2: TreatmentWelneTroSerialNoRoom): Int {
        return compareValues(o1.anSubNo, o2.anSubNo)
    }

}
