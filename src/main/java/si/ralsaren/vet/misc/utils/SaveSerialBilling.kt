/*
 * Links one serial number to a treatment billing line and stores or removes that link in
 * TempDatabase. The line's anQty is first reset to the total of its stored serial rows. The
 * quantity to assign is then worked out from the serial's stock and the line's
 * serialNumbersDifference. The new serial row is put in the caller's Ref so the caller can read it
 * afterwards, and each insert or delete is followed by a quantity update on the billing line.
 */
package si.ralsaren.vet.misc.utils

import android.util.Log
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

internal suspend fun saveSerialBilling(
    treatmentBilling: TreatmentWelneTroRoom,
    serialNo: SerialWithStockWrapper,
    setItem: SetItem,
    billingSerialNo: Ref.ObjectRef<TreatmentWelneTroSerialNoRoom?>
) {
    var realNumberOfSerialsAssigned = BigDecimal.ZERO

    val treatmentWelneTroSerialNoDao =
        TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoModel()
    val billingAcIdent: String = treatmentBilling.acIdent!!
    // Rows are matched on identifier, document number, sub-number and key, so only serials already
    // linked to this exact billing line are summed.
    val listOfBillingSerialsAssigned: List<TreatmentWelneTroSerialNoRoom> =
        treatmentWelneTroSerialNoDao.getAllByAnNoAnSubNoAndAcKey(
            billingAcIdent,
            treatmentBilling.anNo,
            treatmentBilling.anSubNo,
            treatmentBilling.acKey
        )
    if (listOfBillingSerialsAssigned.isNotEmpty()) {
        for (serialNoAssigned in listOfBillingSerialsAssigned) {
            realNumberOfSerialsAssigned =
                realNumberOfSerialsAssigned.add(serialNoAssigned.anQty)
        }
    }
    // compareTo is used because BigDecimal.equals also compares scale, so 2.0 and 2.00 would count
    // as different; anQty becomes the stored total, e.g. 3 when two rows hold 1 and 2.
    if (treatmentBilling.anQty.compareTo(realNumberOfSerialsAssigned) != 0) {
        treatmentBilling.anQty = realNumberOfSerialsAssigned
    }

    // get quantity to assign from serial no
    val serialNoDifference = treatmentBilling.serialNumbersDifference

    val sumAnOldQty: BigDecimal = withContext(Dispatchers.Default) {
        sumAnOldQty(serialNo)
    }

    val currentQty: BigDecimal = serialNo.currentQty
    // Available quantity is the serial's current stock plus sumAnOldQty, e.g. 4 + 1 = 5.
    val availableQtyToAssign = currentQty.add(sumAnOldQty)

    // serial is valid until
    val isSerialNoValidUntil = if (setItem.isAcDateDue && serialNo.serialNoRoom.isSelected) {
        serialNo.serialNoRoom.adDateDue?.isBefore(LocalDateTime.now())!!
    } else {
        true
    }

    //Serial is assigned (billed)
    val isSerialNumberAssigned: Boolean =
        if (setItem.isSerialNumberSingleAssign && serialNoDifference.compareTo(BigDecimal.ZERO) == -1 && !serialNo.serialNoRoom.isSelected) {
            true
        } else false

    //check if serial is billed
    if (!isSerialNumberAssigned) {
        // Single-assign items take the whole available quantity; otherwise the smaller of
        // available and difference is used, e.g. available 5 and difference 3 give 3, while
        // available 2 and difference 3 give 2.
        val qtyToAssign =
            if (setItem.isSerialNumberSingleAssign || availableQtyToAssign <= serialNoDifference) availableQtyToAssign else serialNoDifference
        billingSerialNo.element = TreatmentWelneTroSerialNoRoom(
            treatmentBilling.acKey,
            treatmentBilling.anNo,
            treatmentBilling.anSubNo,
            serialNo.serialNoRoom.acIdent,
            serialNo.serialNoRoom.acSerialNo!!,
            qtyToAssign,
            serialNo.serialNoRoom.adDateDue,
        )

        if (serialNo.serialNoRoom.isSelected) {
            Log.d("Serials", "qtyToAssign: $qtyToAssign availableQty: $availableQtyToAssign")
            if (qtyToAssign.compareTo(BigDecimal.ZERO) > 0) {
                // The row is inserted only when the quantity is positive and the line still has a
                // difference above zero.
                if (treatmentBilling.serialNumbersDifference.compareTo(BigDecimal.ZERO) > 0) {
                    billingSerialNo.element?.let {
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()?.insert(it)
                        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                            .updateAnQytWhenChangeTreatmentSerialNo(
                                treatmentBilling.anNo,
                                treatmentBilling.anSubNo
                            )
                    }
                }
            }
        } else if (!serialNo.serialNoRoom.isSelected) {
            // An unselected serial removes the row built above from the database, then the line's
            // quantity is updated.
            billingSerialNo.element?.let {
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroSerialNoModel()?.delete(it)
                TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                    .updateAnQytWhenChangeTreatmentSerialNo(
                        treatmentBilling.anNo,
                        treatmentBilling.anSubNo
                    )
            }
        }
    }
}
