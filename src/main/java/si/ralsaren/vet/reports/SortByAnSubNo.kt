/*
 * Sorts serial number rows by ascending anSubNo. compareValues puts a null anSubNo before any set
 * value.
 */
package si.ralsaren.vet.reports

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class SortByAnSubNo() : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(a: TreatmentWelneTroSerialNoRoom, b: TreatmentWelneTroSerialNoRoom): Int {
        return compareValues(a.anSubNo, b.anSubNo)
    }

}
