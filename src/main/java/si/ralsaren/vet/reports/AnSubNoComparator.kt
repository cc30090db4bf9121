/*
 * Orders treatment serial-number rows by their anSubNo value, ascending.
 */
package si.ralsaren.vet.reports

import java.util.Comparator

import kotlin.comparisons.compareValues

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class AnSubNoComparator<T> : Comparator<TreatmentWelneTroSerialNoRoom> {
    override fun compare(a: TreatmentWelneTroSerialNoRoom, b: TreatmentWelneTroSerialNoRoom): Int {
        // compareValues ranks a null value below any non-null value.
        return compareValues(a.anSubNo, b.anSubNo)
    }
}
