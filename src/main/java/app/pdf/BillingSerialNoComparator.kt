/*
 * Orders treatment serial-number rows by anSubNo ascending; compareValues sorts a null before any
 * value.
 */
package app.pdf

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class BillingSerialNoComparator : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(
        a: TreatmentWelneTroSerialNoRoom,
        b: TreatmentWelneTroSerialNoRoom
    ): Int =
        compareValues(a.anSubNo, b.anSubNo)
}
