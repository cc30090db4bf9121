/*
 * Reserves serial-numbered stock for one treatment item across one or more animals.
 * saveSerialTreatment first sets each animal's required quantity on its billing row and saves it
 * to the temporary database. It then checks that the serials' combined stock covers the requested
 * quantity and calls updateWelneTro, which runs reserveSerials for each animal; reserveSerials
 * draws on serials one by one through selectSerialQty. saveSerialTreatment must run first, because
 * both the reservation check and the single-assign path read the qtyRequired it sets. The anStock
 * reductions made on the shared serialList elements carry over from one animal to the next.
 */
package app.serials

import android.util.Log
import android.view.View
import si.ralsaren.vet.treatment.TreatmentAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.math.RoundingMode
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil

/**
 * Holds the context of one treatment item: its billing row in treatmentWrapper is matched per
 * animal by setItem's ident and the anSubNo of welneTro.
 */
data class SerialsUtil(
    private var treatmentWrapper: TreatmentWrapper?,
    private var treatmentAction: TreatmentAction,
    private var animals: ArrayList<TreatmentAnimalRoom>,
    private var welneTro: TreatmentWelneTroRoom,
    private var setItem: SetItem,
    private var serialList: MutableList<SerialWithStockWrapper>?,
    private var isGroupTreatment: Boolean,
    private var qty: BigDecimal,
    val layoutView: View
) {

    private val logTag = "SerialsUtil"

    private var note = ""

    private fun reserveSerials(
        welneTro: TreatmentWelneTroRoom,
        ident: IdentWithStockWrapper
    ) {

        // The amount to reserve comes from serialNumbersDifference, while the stock check below
        // compares against qtyRequired.
        val qty = welneTro.serialNumbersDifference
        // When the item tracks due dates, serials are drawn earliest expiry first; sortedWith
        // builds a new list holding the same wrapper objects, so the anStock changes below still
        // reach serialList.
        val list = if ((serialList != null) && ident.setItem.isAcDateDue()) {
            serialList!!.sortedWith(SerialExpiryComparator())
        } else {
            serialList
        }

        var totalStock: BigDecimal = BigDecimal.ZERO
        // Negative serial quantities are left out so they cannot cancel out stock held by other
        // serials.
        list?.forEach { serial ->
            if (serial.getCurrentQtyWithOldQty().compareTo(BigDecimal.ZERO) >= 0) {
                totalStock = totalStock.add(serial.getCurrentQtyWithOldQty())
            }
        }

        // With too little stock the user is warned and nothing is reserved for this billing row.
        if(totalStock<welneTro.qtyRequired){
            SnackBarUtil.showSnackBar(
                layoutView,
                DatalabVet.language.getString(R.string.ident_stock_can_not_be_bellow_zero)
            )
            return
        }

        var missingQty = qty

        // Walk the serials once, taking stock until the missing quantity is covered
        var i = 0
        // For example, with missingQty 5, a first serial yielding 3 leaves 2, a second yielding 2
        // leaves 0, and the loop stops before any further serials.
        while (missingQty > BigDecimal.ZERO && i < list!!.size) {
            // Serials with zero or negative stock are skipped without being marked selected.
            if (list[i].getCurrentQtyWithOldQty() > BigDecimal.ZERO) {
                Log.d(
                    logTag,
                    "Serial " + list[i].serialNoRoom.acSerialNo + " current qty before: " + list[i].getCurrentQty()
                )
                val assignedSerialQty: BigDecimal = selectSerialQty(list[i], ident, welneTro)
                // The assigned amount moves from the serial's anStock to the billing row's anQty,
                // and the same amount is taken off what is still missing.
                missingQty = missingQty.subtract(assignedSerialQty)
                welneTro.anQty = welneTro.anQty.add(assignedSerialQty)
                list[i].serialNoRoom.anStock = list[i].serialNoRoom.anStock.subtract(assignedSerialQty)
                Log.d(
                    logTag,
                    "Serial " + list[i].serialNoRoom.acSerialNo + " current qty after: " + list[i].getCurrentQty()
                )
                Log.d(logTag, "welneTro " + welneTro.acIdent + " current qty after: " + welneTro.anQty)
            }
            i++
        }
    }

    private fun selectSerialQty(
        serialWrapper: SerialWithStockWrapper,
        identWrapper: IdentWithStockWrapper?,
        billingRoom: TreatmentWelneTroRoom?
    ): BigDecimal {
        // Stays zero, so nothing is reserved, when the block below does not run or the serial has
        // expired.
        var total = BigDecimal.ZERO

        // The serial is marked selected before the due-date check, which tests isSelected().
        serialWrapper.serialNoRoom.selected = "T"
        ifAllNotNull(identWrapper, billingRoom) { _, _ ->
            runBlocking {
                val deferred = GlobalScope.async {
                    if (identWrapper!!.setItem.isAcDateDue() && serialWrapper.serialNoRoom.isSelected()) {
                        // An expired serial yields zero, and reserveSerials moves on to the next
                        // serial.
                        if (serialWrapper.serialNoRoom.adDateDue.isBefore(LocalDateTime.now())) {
                            SnackBarUtil.showSnackBar(
                                layoutView,
                                DatalabVet.language.getString(R.string.serial_expired)
                            )
                            return@async
                        }
                    }

                    total = StockUtil.assignBillingSerial(
                        serialWrapper,
                        billingRoom!!,
                        identWrapper.setItem
                    )

                    Log.d(
                        "Serials",
                        "Select deselect qty: " + serialWrapper.getCurrentQty() + " and r" + serialWrapper.serialNoRoom.anStock + " and " + serialWrapper.offlineSerialStock?.anQty
                    )
                }
                deferred.await()
                Log.d(logTag, "Defered is completed: " + deferred.isCompleted)
            }
        }
        return total
    }

    /**
     * For each animal, reserves serials against its billing row. When single is true, it
     * overwrites anQty with qtyRequired and saves the row; otherwise the row is not saved here.
     */
    suspend fun updateWelneTro(animalsSize: Int, single: Boolean = false) {
        val tempDb = TempDatabase.getDefaultDatabase()
        val animalsDb = AppDatabase.getDefaultDatabase()

        var index = 0
        animals.forEach { animal ->

            Log.d(logTag,"Animal $index name: ${animal.acAnimalID}")

            val qtyList = PackageAssignGroupUtil().calculateQtyPerAnimals(animalsSize, qty, BigDecimal.ONE)
            val welneTro: TreatmentWelneTroRoom? =
                treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom!! == animal }?.billing?.firstOrNull {
                    it.billing?.acIdent.equals(setItem?.acIdent) &&
                            (it.billing?.anSubNo == this.welneTro?.anSubNo)
                }?.billing

            // Only the first stock record for the ident is used; with none, no serials are
            // reserved for this animal.
            val ident = animalsDb.stockSerialDao().getSerialsByIdent(welneTro!!.acIdent!!).firstOrNull()

            if (ident != null) {
                reserveSerials(welneTro, ident)
            }

            if (single) {
                // With single assignment, the rounded per-animal share replaces the anQty accumulated by
                // reserveSerials before the row is saved.
                welneTro.anQty = welneTro.qtyRequired
                tempDb.billingDao().insertOne(welneTro)
            }
            index++
        }
    }

    suspend fun saveSerialTreatment():Boolean {

        val animalsSize = animals.size

        val tempDb = TempDatabase.getDefaultDatabase()

        var index = 0
        // Each animal's share is taken from qtyList by its position in animals.
        animals.forEach { animal ->
            val qtyList = PackageAssignGroupUtil().calculateQtyPerAnimals(animalsSize, qty, BigDecimal.ONE)
            val welneTro: TreatmentWelneTroRoom? =
                treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom!! == animal }?.billing?.firstOrNull {
                    it.billing?.acIdent.equals(setItem?.acIdent) &&
                            (it.billing?.anSubNo == this.welneTro?.anSubNo)
                }?.billing

            if (isGroupTreatment) {
                if (setItem?.isSerialNumberSingleAssign() == true) {
                    // The last animal rounds up and the others round down, so whole units still
                    // add up: shares of 3.33, 3.33 and 3.34 become 3, 3 and 4.
                    if (index < (animals.size - 1)) {
                        welneTro?.qtyRequired = qtyList[index].setScale(0, RoundingMode.DOWN)
                        Log.d(logTag, welneTro?.acName + " quantity down: " + qtyList[index].setScale(0, RoundingMode.DOWN))
                    } else {
                        welneTro?.qtyRequired = qtyList[index].setScale(0, RoundingMode.UP)
                        Log.d(logTag, welneTro?.acName + " quantity up: " + qtyList[index].setScale(0, RoundingMode.UP))
                    }
                } else {
                    welneTro?.qtyRequired = qtyList[index]
                }
                tempDb.billingDao().insertList(arrayListOf(welneTro!!))
            } else {
                welneTro?.qtyRequired = qtyList[index]
                tempDb.billingDao().insertList(arrayListOf(welneTro!!))
            }
            index++
        }

        var total = BigDecimal.ZERO

        // Each serial's quantity already saved for this item is loaded into anOldQty, defaulting
        // to zero, before its stock is counted.
        serialList?.forEach { serialWrapper ->
            val oldQty = TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao().getQtyByNoAndVacc(setItem.acIdent, serialWrapper.serialNoRoom.acSerialNo) ?: BigDecimal.ZERO
            serialWrapper.anOldQty = oldQty

            if (serialWrapper.getCurrentQtyWithOldQty() >= BigDecimal.ZERO) {
                total = total.add(serialWrapper.getCurrentQtyWithOldQty())
            }
        }

        Log.d("SerialsUtil","Total qty $total")
        // The full quantity for all animals must be covered before any serial is reserved;
        // otherwise nothing is reserved and false is returned.
        if(total < qty)
        {
            SnackBarUtil.showSnackBar(
                layoutView,
                DatalabVet.language.getString(R.string.ident_stock_can_not_be_bellow_zero)
            )
            return false
        }

        // Only a group treatment with single assignment saves the rounded qtyRequired as anQty.
        if(isGroupTreatment) {
            if (setItem?.isSerialNumberSingleAssign() == true) {
                updateWelneTro(animalsSize,true)
            }else{
                updateWelneTro(animalsSize,false)
            }
        }else{
            updateWelneTro(animalsSize,false)
        }
        return true
    }

    internal class SerialExpiryComparator :
        Comparator<SerialWithStockWrapper> {
        /**
         * Captured once, so every comparison in one sort uses the same instant.
         */
        private val now: LocalDateTime = LocalDateTime.now()

        override fun compare(o1: SerialWithStockWrapper, o2: SerialWithStockWrapper): Int {
            // A serial with no due date sorts as if it expired at the moment the comparator was
            // created.
            return compareValues(
                o1.serialNoRoom.adDateDue ?: now,
                o2.serialNoRoom.adDateDue ?: now
            )
        }
    }
}
