/*
 * Walks every billing line of every animal in the wrapper and sorts problem idents into two
 * fragment lists. The ident table decides whether an ident requires serial numbers.
 */
package si.ralsaren.vet.invoice

import java.math.BigDecimal

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

// Collects idents that are billed without serial numbers, or whose serial quantities don't add up to the billed quantity
fun TreatmentPaymentFragment.checkSerials(wrapper: TreatmentWrapper?) {
    wrapper?.animals?.let { listAnimals ->
        for (anim in listAnimals) {
            for (billing in anim.billing) {
                val identDao = AppDatabase.getDefaultDatabase().identModel()
                // A missing ident leaves ident null, so isSerialNo reads as null in the checks
                // below.
                val ident: SetItem? = identDao.getIdent(billing.billing?.acIdent)

                var serialQtySum = BigDecimal.ZERO
                val serialNoAnim: List<TreatmentWelneTroSerialNoRoom> =
                    ArrayList(billing.serialNoByAnNo.filter {
                        it.anNo == billing.billing?.anNo && it.anSubNo == billing.billing?.anSubNo
                    })
                for (serialNo in serialNoAnim) {
                    serialQtySum = serialQtySum.add(serialNo.anQty)
                }

                // Applies to a quantity not equal to zero, an ident with no serial flag or no
                // ident row, and no serial rows at all, including unmatched ones.
                if (billing.billing != null && billing.billing?.anQty != BigDecimal.ZERO &&
                    (ident?.isSerialNo == null && billing.serialNoByAnNo.isEmpty())
                ) {
                    listIdentSerialQtyZero.add(billing.billing?.acIdent)
                } else if (billing.billing != null && ident?.isSerialNo == true &&
                    (billing.billing?.anQty!!.compareTo(serialQtySum) != 0)
                ) {
                    // Applies to a serial-tracked ident whose matched total differs by value, for
                    // example billed 3 against serials summing to 2.
                    listIdentSerialQtyWrong.add(billing.billing?.acIdent)
                }
            }
        }
    }
}
