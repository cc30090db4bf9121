/*
 * Comparator that orders serial number rows by ascending anSubNo. Through compareValues, a null
 * anSubNo comes before any set value.
 */
package si.ralsaren.vet.reports

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class SortByAnSubNoIndividual() : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(a: TreatmentWelneTroSerialNoRoom, b: TreatmentWelneTroSerialNoRoom): Int {
        return compareValues(a.anSubNo, b.anSubNo)
    }

}
