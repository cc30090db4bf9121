package si.ralsaren.vet.invoice

import java.util.Comparator
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

/**
 * Ties from the wrapped comparator fall back to ascending anSubNo, with null treated as 0, e.g. 1
 * before 3.
 */
class SubNoTieBreakComparator(private val comparator: Comparator<TreatmentBillingWrapper>) :
    Comparator<TreatmentBillingWrapper> {
    override fun compare(o1: TreatmentBillingWrapper, o2: TreatmentBillingWrapper): Int {
        val result = comparator.compare(o1, o2)
        return if (result != 0) {
            // if first comparison returns non-zero value then it should be used

            result
        } else {
            // first comparison did not differentiate elements
            // so use subNo

            compareValues(
                o1.billing?.anSubNo ?: 0,
                o2.billing?.anSubNo ?: 0
            )
        }
    }
}
