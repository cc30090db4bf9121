/*
 * Orders serial-number rows by anSubNo, placing a null row or a null anSubNo before any non-null
 * value, as compareValues does.
 */
package app.pdf

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class NullSafeSubNoComparator : Comparator<TreatmentWelneTroSerialNoRoom?> {

    override fun compare(o1: TreatmentWelneTroSerialNoRoom?,
                         o2: TreatmentWelneTroSerialNoRoom?): Int {

        return compareValues(o1?.anSubNo, o2?.anSubNo)
    }
}
