/*
 * Adds to BillingWrappers the acIdent of each non-null billing line whose relevant quantity equals
 * zero.
 */
package welnetro

import java.math.BigDecimal
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/** Collects the idents of billed items whose relevant quantity is zero. */
fun TreatmentInvoiceFragment.collectZeroQuantityItems(treatmentWrapper: TreatmentWrapper?) =
    treatmentWrapper?.animals?.forEach { animal ->
        animal.billing.forEach { billing ->
            val item = AppDatabase.getDefaultDatabase().setItemDao().findByCode(billing.billing?.acIdent)
            // Serial-numbered items use qtyRequired and others use anQty; a missing value counts
            // as zero, so a serial item without qtyRequired is collected even if anQty is set.
            val quantity =
                if (item?.isSerialNo == true) billing.billing?.qtyRequired ?: BigDecimal.ZERO
                else billing.billing?.anQty ?: BigDecimal.ZERO
            if (billing.billing != null && quantity == BigDecimal.ZERO) {
                BillingWrappers.add(billing.billing?.acIdent)
            }
        }
    }
