/*
 * Saves or removes a serial row for a treatment billing line, depending on whether the serial is
 * selected, and calls StockUtil.clearBillingStock after either change. Nothing happens when the
 * caller's Ref holds null.
 */
package si.ralsaren.vet.misc.utils

import app.serials.StockUtil
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

fun saveSerialNo(
    serialNo: SerialNoRoom,
    qtyToAssign: BigDecimal,
    billingSerialNo: Ref.ObjectRef<TreatmentWelneTroSerialNoRoom?>,
    treatmentBilling: TreatmentWelneTroRoom
) {
    if (serialNo.isSelected()) {
        // A selected serial is inserted only for a positive quantity; zero or a negative quantity
        // leaves both the database and stock untouched.
        if (qtyToAssign.compareTo(BigDecimal.ZERO) > 0) {
            billingSerialNo.element?.let {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()?.insert(it)

                StockUtil.clearBillingStock(
                    treatmentBilling,
                    it
                )
            }
        }
    } else if (!serialNo.isSelected()) {
        billingSerialNo.element?.let {
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoDao()
                ?.deleteMany(
                    *arrayOf(billingSerialNo.element!!)
                )

            StockUtil.clearBillingStock(
                treatmentBilling,
                it
            )
        }
    }
}
