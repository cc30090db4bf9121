/*
 * Sorts package billings ahead of the rest; false sorts below true, so the reversed order puts
 * packages first, and a null billing counts as not a package.
 */
package si.ralsaren.vet.invoice

import java.util.Comparator
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

class PackageFirstComparator : Comparator<TreatmentBillingWrapper> {
    override fun compare(o1: TreatmentBillingWrapper, o2: TreatmentBillingWrapper): Int {
        return compareValues(
            o2.billing?.isPackage ?: false,
            o1.billing?.isPackage ?: false
        ) // reversed
    }
}
