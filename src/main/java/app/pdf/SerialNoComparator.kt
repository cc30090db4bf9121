/*
 * Orders serial number records by ascending anSubNo.
 */
package app.pdf

import java.util.Comparator
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class SerialNoComparator : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(s1: TreatmentWelneTroSerialNoRoom, s2: TreatmentWelneTroSerialNoRoom): Int {
        // compareValues puts a null anSubNo before any non-null value.
        return compareValues(s1.anSubNo, s2.anSubNo)
    }
}
