/*
 * Checks every billing line of every animal in the treatment and records the idents of problem
 * lines in one of two collections. SelectedSerialItems gets lines with a nonzero quantity, no
 * stored item and no serial entries. StockSerialItems gets serial-numbered items whose matching
 * serial quantities do not add up to the expected quantity.
 */
package welnetro

import java.math.BigDecimal
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Collects billed items that are unknown and have no serial numbers, and serial-numbered
 * items whose assigned serial quantities do not add up to the billed quantity.
 */
fun TreatmentInvoiceFragment.collectMismatchedSerialItems(treatmentWrapper: TreatmentWrapper?) =
    treatmentWrapper?.animals?.forEach { animal ->
        animal.billing.forEach { billing ->
            val item = AppDatabase.getDefaultDatabase().setItemDao().findByCode(billing.billing?.acIdent)
            // Sums anQty over the serial entries that share this line's anNo and anSubNo; stays
            // zero when none match.
            var quantitySum = BigDecimal.ZERO
            billing.serialNoByAnNo
                .filter {
                    it.anNo == billing.billing?.anNo
                        && it.anSubNo == billing.billing?.anSubNo
                }
                .forEach { serialNoRoom ->
                    quantitySum = quantitySum.add(serialNoRoom.anQty)
                }
            if (billing.billing != null && billing.billing?.anQty != BigDecimal.ZERO && item == null
                && billing.serialNoByAnNo.isEmpty()
            )
                SelectedSerialItems.add(billing.billing?.acIdent)
            else if (billing.billing != null && item?.isSerialNo == true
                && (billing.billing?.qtyRequired
                    ?: billing.billing?.anQty
                    ?: BigDecimal.ZERO).compareTo(quantitySum) != 0
            )
                // The expected quantity is qtyRequired, else anQty, else zero; compareTo ignores
                // scale, so an expected 2.0 against a sum of 2 counts as a match.
                StockSerialItems.add(billing.billing?.acIdent)
        }
    }
