/*
 * Automatically splits a required quantity of a stock item across the animals of a treatment and
 * draws it from serial numbers. autoSerialNumbers is the entry point: it writes each animal's
 * required quantity to that animal's billing row in the temporary database and checks that the
 * serials' combined stock covers the total. It then calls assignForEachAnimal, which walks the
 * serial list for each animal through assignSerialNoForQty and onSerialNoSelected. The same
 * serialList wrappers are reused for every animal, with their old quantities filled in first and
 * their anStock reduced as quantities are drawn. Shortfalls and expired serials are reported with
 * a red snackbar on layoutView.
 */
package si.ralsaren.vet.misc.utils

import android.util.Log
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
import si.ralsaren.vet.invoice.model.PackageAssignGroupUtil
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.treatment.TreatmentAction

/**
 * qty is the total to spread over all animals; welneTro supplies only the anSubNo used to find
 * each animal's matching billing row.
 */
data class SerialsUtil(
    var treatmentWrapper: TreatmentWrapper?,
    var treatmentAction: TreatmentAction,
    var animals: ArrayList<TreatmentAnimalRoom>,
    var welneTro: TreatmentWelneTroRoom,
    var setItem: SetItem,
    var serialList: List<SerialWithStockWrapper>?,
    var isGroupTreatment: Boolean = false,
    var qty: BigDecimal,
    val  layoutView: View
) {
    internal val TAG = "SerialsUtil"
    private var errorMessage: String = ""

    /**
     * Returns false, with a snackbar, when the serials' usable stock is below qty; otherwise it
     * assigns serials and returns true.
     */
    suspend fun autoSerialNumbers(): Boolean{
        val noOfAnimals = animals.size
        val tempDb = TempDatabase.getDefaultDatabase()
        animals.forEachIndexed { index, treatmentAnimal ->
            val qtyPerAnimalsList = PackageAssignGroupUtil().calculateQtyPerAnimals(noOfAnimals, qty, BigDecimal.ONE)
            // Finds this animal's billing row whose ident matches setItem and whose sub number
            // matches welneTro; the later non-null assertion throws if none is found.
            var treatmentWelneTro = treatmentWrapper?.animals?.find { it.treatmentAnimalRoom!! == treatmentAnimal }?.billing?.find { it.billing?.acIdent == setItem.acIdent && it.billing?.anSubNo == welneTro.anSubNo }?.billing
            if(isGroupTreatment){
                // For single-assign serials every animal but the last is rounded down and the last
                // is rounded up, so whole units are used; if the split were 2.5 and 2.5, the
                // animals get 2 and 3.
                if(setItem.isSerialNumberSingleAssign){
                    if(index < animals!!.size - 1){
                        treatmentWelneTro?.qtyRequired = qtyPerAnimalsList!![index].setScale(0, RoundingMode.DOWN)
                        Log.d(TAG, "${treatmentWelneTro?.acName} quantity down: ${qtyPerAnimalsList[index].setScale(0, RoundingMode.DOWN)}")
                    }else{
                        treatmentWelneTro?.qtyRequired = qtyPerAnimalsList!![index].setScale(0, RoundingMode.UP)
                        Log.d(TAG, "${treatmentWelneTro?.acName} quantity up: ${qtyPerAnimalsList[index].setScale(0, RoundingMode.UP)}")
                    }
                }else{
                    treatmentWelneTro?.qtyRequired = qtyPerAnimalsList!![index]
                }
                tempDb.treatmentWelneTroModel().insertAll(arrayListOf(treatmentWelneTro!!))
            }else {
                treatmentWelneTro?.qtyRequired = qtyPerAnimalsList!![index]
                tempDb.treatmentWelneTroModel().insertAll(arrayListOf(treatmentWelneTro!!))
            }
        }

        //Sums the non-negative stock of all serials, including their old quantities
        var totalStock = BigDecimal.ZERO
        // Each serial's old quantity is summed from the temporary database by ident and serial
        // number, with null read as zero, before its usable quantity is checked.
        serialList?.forEach {
            val sumOfQty = TempDatabase.getDefaultDatabase().treatmentOldQtyModel().getSumOfAnOldQtyByIdentAndSerialNo(setItem.acIdent, it.serialNoRoom.acSerialNo) ?: BigDecimal.ZERO
            it.anOldQty = sumOfQty
            // Serials with negative usable quantity are skipped, so they cannot lower the total.
            if(it.currentQtyWithOldQty >= BigDecimal.ZERO) {
                totalStock = totalStock.add(it.currentQtyWithOldQty)
            }
        }


        Log.d("SerialsUtil", "Total qty $totalStock")
        if (totalStock < qty) {
            SnackBarUtil.showSnackBarRed(layoutView, DatalabVet.appContext.getString(R.string.ident_stock_can_not_be_bellow_zero))
            return false
        } else {
            //autoAssign for every animal
            if (isGroupTreatment) {
                // Only group treatments with single-assign serials ask assignForEachAnimal to
                // overwrite anQty with the split share afterwards.
                if(setItem.isSerialNumberSingleAssign){
                    assignForEachAnimal(noOfAnimals, true)
                }else {
                    assignForEachAnimal(noOfAnimals)
                }
            }else {
                assignForEachAnimal(noOfAnimals)
            }
            return true
        }

    }

    /**
     * Reads each animal's billing row again and fills it from the serials, using the stock wrapper
     * stored under the row's ident in the main database.
     */
    suspend fun assignForEachAnimal(noOfAnimals: Int, isGroupAndSerialS:Boolean = false){
        val tempDb = TempDatabase.getDefaultDatabase()
        val db = AppDatabase.getDefaultDatabase()

        animals.forEachIndexed { i, treatmentAnimal ->
            Log.d(TAG, "Animal $i name: ${treatmentAnimal.acAnimalID}")
            val qtyPerAnimalsList = PackageAssignGroupUtil().calculateQtyPerAnimals(noOfAnimals, qty, BigDecimal.ONE)
            var treatmentWelneTro = treatmentWrapper?.animals?.find { it.treatmentAnimalRoom!! == treatmentAnimal }?.billing?.find { it.billing?.acIdent == setItem.acIdent && it.billing?.anSubNo == welneTro.anSubNo }?.billing
            // This local setItem hides the property of the same name; the first stock wrapper for
            // the ident is used and must exist.
            val setItem = db.offlineIdentStockModel().getByAcIdentWrappers(treatmentWelneTro!!.acIdent!!).firstOrNull()!!
            assignSerialNoForQty(treatmentWelneTro, setItem)
            // When set, anQty becomes this animal's unrounded share after serial assignment has
            // added to it, and the row is saved again.
            if(isGroupAndSerialS){
                treatmentWelneTro?.anQty = qtyPerAnimalsList[i]
                tempDb.treatmentWelneTroModel().updateTreatmentBilling(treatmentWelneTro)
            }
        }
    }

    /**
     * Draws quantity from serials in list order until the row's serialNumbersDifference is used
     * up, but only if total non-negative stock reaches qtyRequired.
     */
    private fun assignSerialNoForQty(treatmentWelneTro: TreatmentWelneTroRoom, setItem: IdentWithStockWrapper) {
        var differenceQty = treatmentWelneTro.serialNumbersDifference
        var  totalStock = BigDecimal.ZERO
        serialList?.forEach {
            if(it.currentQtyWithOldQty >= BigDecimal.ZERO) {
                totalStock = totalStock.add(it.currentQtyWithOldQty)
            }
        }
        if(totalStock >= treatmentWelneTro.qtyRequired) {

            for (i in 0 until serialList!!.size) {
                // The loop stops once the remaining difference reaches zero or below; if a first
                // serial yields 3 against a difference of 5, 2 remains and the next serial is
                // tried.
                if (differenceQty <= BigDecimal.ZERO) break else {
                    // Serials with nothing usable left are passed over without being selected.
                    if (serialList!![i].currentQtyWithOldQty > BigDecimal.ZERO) {
                        Log.d(TAG, "Serial ${serialList!![i].serialNoRoom.acSerialNo} current qty before: ${serialList!![i].currentQty}")
                        val diff = onSerialNoSelected(serialList!![i], setItem, treatmentWelneTro)
                        // The amount taken is booked three ways: off the remaining difference,
                        // onto the row's anQty and off the serial's anStock.
                        differenceQty -= diff
                        treatmentWelneTro.anQty = treatmentWelneTro.anQty.add(diff)
                        serialList!![i].serialNoRoom.anStock = serialList!![i].serialNoRoom.anStock.subtract(diff)
                        Log.d(TAG, "Serial ${serialList!![i].serialNoRoom.acSerialNo} current qty after: ${serialList!![i].currentQty}")
                        Log.d(TAG, "welneTro ${treatmentWelneTro.acIdent} current qty after: ${treatmentWelneTro.anQty}")
                    }
                }
            }

        } else {
            SnackBarUtil.showSnackBarRed(layoutView, DatalabVet.appContext.getString(R.string.ident_stock_can_not_be_bellow_zero))
        }
    }

    /**
     * Marks the serial selected and saves its billing, returning the quantity taken, or zero when
     * the serial is expired or a needed value is null.
     */
    private fun onSerialNoSelected(serialNo: SerialWithStockWrapper, setItem: IdentWithStockWrapper, treatmentWelneTro: TreatmentWelneTroRoom): BigDecimal {
        var differenceQty =BigDecimal.ZERO
        serialNo.serialNoRoom.setSelected("T")
        ifAllNotNull(setItem, treatmentWelneTro) { setItem, welneTro ->
            runBlocking {
                val deferred = GlobalScope.async {
                    // An expired serial on an item with a due date returns early, which leaves
                    // differenceQty at zero and nothing saved.
                    if (setItem.setItem.isAcDateDue && serialNo.serialNoRoom.isSelected) { //The set item has expiration date
                        if (serialNo.serialNoRoom.adDateDue.isBefore(LocalDateTime.now())) { //The serials expiration date has expired
                            SnackBarUtil.showSnackBarRed(layoutView, DatalabVet.appContext.getString(R.string.serial_expired))
                            return@async
                        }
                    }
                    //A serial is selected
                    differenceQty = StockUtil.saveAutoSerialBilling(serialNo, welneTro, setItem.setItem)!!

                    Log.d("Serials", "Select deselect qty: ${serialNo.currentQty} and r${serialNo.serialNoRoom.anStock} and ${serialNo.offlineSerialStock?.anQty}")
                }
                deferred.await()
                Log.d(TAG, "Defered is completed: ${deferred.isCompleted}")
            }
        }
        return differenceQty
    }

}
