/*
 * Computes the stock used by work that is not yet synced and writes the summed quantities into the
 * offline ident and serial stock tables. There are two entry points. The main one reads queued
 * move, delivery and treatment requests from AppDatabase, optionally after counting the open move
 * or treatment first. The transfer one reads pending transfer items and writes into TempDatabase.
 * Both paths clear the target tables, collect stock-relevant items into private fields, flatten
 * them to ident rows, group and sum them, then insert the totals. The fields only grow through +=
 * until cleanUp resets them.
 */
package si.ralsaren.vet.misc.utils

import android.content.Context
import android.util.Log
import com.google.gson.JsonSyntaxException
import java.math.BigDecimal
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.GsonUtil
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.sumAmounts

/**
 *  StockObject that is used for calculating "offline" stock from unsyncronized requests
 */

data class StockHandler(val searchForOpenTreatmentOrMove: Boolean = false) {

    val TAG = "StockHandler"

    /**
     * Per-item ident and quantity rows before grouping, built by the transform methods from
     * moveItems, billingItems or transferItems. One ident can appear many times here.
     */
    private var arrayListSimpleStock: List<OfflineIdentStock> = emptyList()

    /**
     * Serial rows are appended straight from the getStockFor methods, already signed by their
     * parent item's quantity, and are summed later in fillUpResultArraysWithSumOfStock.
     */
    private var arrayListSimpleSerial: List<OfflineSerialStock> = emptyList()

    /**
     * Billings whose ident is a stock item or is not found in the ident table. The transform step
     * reads this field.
     */
    private var billingItems: Array<TreatmentBillingWrapper?> = emptyArray()

    /**
     * Move items collected under the same rule as billingItems: the ident is a stock item or is
     * unknown.
     */
    private var moveItems: Array<MoveItemWrapper?> = emptyArray()

    /**
     * Transfer items collected under the same stock-or-unknown rule, and used only by the transfer
     * path.
     */
    private var transferItems: Array<TransferItemWrapper?> = emptyArray()

    /**
     * Grouped per-ident totals that insertOfflineStockToTables or
     * insertOfflineStockToTablesTransfer writes.
     */
    private var resultArrayWithSumIdents: List<OfflineIdentStock> = emptyList()

    /**
     * Grouped per-serial totals, keyed by ident, serial number and date, that are written next to
     * the ident totals.
     */
    private var resultArrayWithSumSerials: List<OfflineSerialStock> = emptyList()

    /**
     * Key of the open treatment counted by getAllOpenTreatmentOrMoveStock. getAllUnsycStock skips
     * queued treatments with this key so the same treatment is not added twice.
     */
    private var openTreatmentAcKey : String? = null

    /**
     * Key of the open move. Queued move or delivery requests with this key are skipped for the
     * same reason.
     */
    private  var openMoveAcKey: String? = null

    /**
     * The order is required: tables are cleared first, and the open move or treatment must be
     * found before getAllUnsycStock, because that method compares each request against
     * openMoveAcKey and openTreatmentAcKey. The transform runs only after collection has filled
     * moveItems and billingItems.
     */
    fun calculateCurrentStockUsageAndUpdateStockTables() {
        val start = System.currentTimeMillis()
        deleteOfflineStockFromTables()

        if (searchForOpenTreatmentOrMove) {
            getAllOpenTreatmentOrMoveStock()
        }

        // Times are only logged and do not affect the result.
        val start1 = System.currentTimeMillis()
        getAllUnsycStock()
        val elapsedTime1 = System.currentTimeMillis() - start1
        Log.d(TAG, "Time elapsed test: ${elapsedTime1 / 1000.0}s")
        transformDataFromBillingAndMoveItemsToSimpleStockArrey()
        fillUpResultArraysWithSumOfStock()
        insertOfflineStockToTables()
        val elapsedTime = System.currentTimeMillis() - start
        Log.d(TAG, "Time elapsed: ${elapsedTime / 1000.0}s")
    }

    /**
     * The transfer path reads neither offline requests nor the open move or treatment. Ident
     * lookups, deletion and insertion all go through the TempDatabase obtained from the context.
     */
    fun calculateCurrentStockUsageAndUpdateStockTablesTransfer(context: Context) {
        val tempDb = TempDatabase.getDatabase(context)
        val start = System.currentTimeMillis()
        deleteOfflineStockFromTablesTransfer(tempDb)

        val start1 = System.currentTimeMillis()
        getAllUnsycStockTransfer(tempDb)
        val elapsedTime1 = System.currentTimeMillis() - start1
        Log.d(TAG, "Time elapsed test: ${elapsedTime1 / 1000.0}s")
        transformDataFromTransferItemsToSimpleStockArrey()
        fillUpResultArraysWithSumOfStock()
        insertOfflineStockToTablesTransfer(tempDb)
        val elapsedTime = System.currentTimeMillis() - start
        Log.d(TAG, "Time elapsed: ${elapsedTime / 1000.0}s")
    }

    /**
     * The default database's offline ident and serial tables are emptied so that after the insert
     * they hold only this run's totals.
     */
    fun deleteOfflineStockFromTables() {
        AppDatabase.getDefaultDatabase().offlineIdentStockModel().deleteAll()
        AppDatabase.getDefaultDatabase().offlineSerialStockModel().deleteAll()
    }

    fun insertOfflineStockToTables() {
        AppDatabase.getDefaultDatabase().offlineIdentStockModel().insertAll(resultArrayWithSumIdents)
        AppDatabase.getDefaultDatabase().offlineSerialStockModel().insertAll(resultArrayWithSumSerials)
    }

    /**
     * Clears the offline stock tables in TempDatabase rather than in AppDatabase.
     */
    fun deleteOfflineStockFromTablesTransfer(tempDb: TempDatabase) {
        Log.d(TAG, "delete transfers serials")
        tempDb.offlineIdentStockModel().deleteAll()
        tempDb.offlineSerialStockModel().deleteAll()
    }

    /**
     * Logs every total before inserting. This is diagnostics only; the inserted data is the same
     * as in the main path.
     */
    fun insertOfflineStockToTablesTransfer(tempDb: TempDatabase) {
        Log.d(TAG, "insert transfers serials")
        for (item in resultArrayWithSumIdents) {
            Log.d(TAG, "${item.acIdent} ${item.anQty}")
        }
        for (item in resultArrayWithSumSerials) {
            Log.d(TAG, "${item.acIdent} ${item.anSerialNo} ${item.anQty}")
        }
        tempDb.offlineIdentStockModel().insertAll(resultArrayWithSumIdents)
        tempDb.offlineSerialStockModel().insertAll(resultArrayWithSumSerials)
    }

    /**
     * Needed between runs on the same instance: every collecting method appends, so a second
     * calculate call would otherwise add the earlier items again.
     */
    fun cleanUp() {
        arrayListSimpleStock = emptyList()
        arrayListSimpleSerial = emptyList()
        billingItems = emptyArray()
        moveItems = emptyArray()
        transferItems = emptyArray()
        resultArrayWithSumIdents = emptyList()
        resultArrayWithSumSerials = emptyList()
        openTreatmentAcKey = null
        openMoveAcKey = null
    }

    private fun fillUpResultArraysWithSumOfStock() {
        // Ident rows are grouped by acIdent and their quantities summed. For example, rows (A,2),
        // (A,-1) and (B,3) give A=1 and B=3.
        resultArrayWithSumIdents = arrayListSimpleStock.groupBy { it.acIdent }.map {
            OfflineIdentStock(
                it.key,
                it.value.map { it.anQty as BigDecimal }.sumAmounts()
            )
        }

        // Serial rows are grouped by one string made of ident, serial number and dateTime. Each
        // group keeps its first row's fields and the summed quantity. For example, (A,S1,2) and
        // (A,S1,-2) with the same date give one row with quantity 0.
        resultArrayWithSumSerials =
                arrayListSimpleSerial.groupBy { "${it.acIdent}${it.anSerialNo}${it.dateTime}" }.map {
                    OfflineSerialStock(
                        it.value[0].acIdent,
                        it.value[0].anSerialNo,
                        it.value.map { it.anQty }.sumAmounts(),
                        it.value[0].dateTime
                    )
                }
    }

    /**
     * Move items are flattened before billings. Each item goes through ifAllNotNull with its ident
     * and quantity, and each one that reaches the block becomes one OfflineIdentStock row.
     */
    private fun transformDataFromBillingAndMoveItemsToSimpleStockArrey() {
        for (moveItem in moveItems) {
            ifAllNotNull(moveItem?.moveItem?.acIdent, moveItem?.moveItem?.anQty) { acIdetnt, anQty ->
                arrayListSimpleStock += OfflineIdentStock(acIdetnt, anQty)
            }
        }
        for (billing in billingItems) {
            ifAllNotNull(billing?.billing?.acIdent, billing?.billing?.anQty) { acIdetnt, anQty ->
                arrayListSimpleStock += OfflineIdentStock(acIdetnt, anQty)
            }
        }
    }

    /**
     * The transfer counterpart of the method above, reading transferItems only.
     */
    private fun transformDataFromTransferItemsToSimpleStockArrey() {
        for (transferItem in transferItems) {
            ifAllNotNull(
                transferItem?.transferItem?.acIdent,
                transferItem?.transferItem?.anQty
            ) { acIdetnt, anQty ->
                arrayListSimpleStock += OfflineIdentStock(acIdetnt, anQty)
            }
        }
    }

    /**
     * Only one open document is counted: an open move in TempMoveDatabase wins. Only when there is
     * none is the first treatment head in TempDatabase used.
     */
    private fun getAllOpenTreatmentOrMoveStock() {
        // This is the open move itself; the key recorded from it later makes getAllUnsycStock skip
        // the queued copy.
        val tempMove = TempMoveDatabase.getDefaultDatabase().moveModel().getMoveWithoutLiveData()
        if (tempMove != null) {
            Log.d(TAG,"Open move found")
            getStockForMoveWrapperObject(tempMove)
            openMoveAcKey = tempMove!!.move?.acKey
        } else {
            val allTreatments = TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll()
            if (allTreatments.size>0) {
                val currentTreatment = allTreatments[0]
                if (currentTreatment!=null) {
                    getStockForTreatmentWrapper(currentTreatment)
                    openTreatmentAcKey = currentTreatment!!.treatmentHeadRoom?.acKey
                }
                Log.d(TAG,"Open treatment found")
            }
        }
    }

    /**
     * Pending transfer items come from TempWarehouseTransferDatabase, while the ident lookup uses
     * the tempDb passed in.
     */
    private fun getAllUnsycStockTransfer(tempDb: TempDatabase) {
        val currentListOfTransferItems =
            TempWarehouseTransferDatabase.getDefaultDatabase().transferItemModel().getAllWrappers()
        getStockForTransferWrapperObject(currentListOfTransferItems, tempDb)
    }

    /**
     * Queued requests are split by requestOperationName. Requests with any other operation name
     * are ignored.
     */
    private fun getAllUnsycStock() {
        val listOfStockUsers: List<OfflineRequestRoom> =
            AppDatabase.getDefaultDatabase().offlineModel().getAllOfflineTreatmentsAndInvoices()
        val moveAndDeliveryRequests = listOfStockUsers.filter {
            it.requestOperationName == "addOfflineInvoiceRoom" || it.requestOperationName == "addOfflineDelivery"
        }
        val treatmentRequests = listOfStockUsers.filter {
            it.requestOperationName == "addInsertOfflineTreatmentRoom" || it.requestOperationName == "updateOfflineTreatmentRoom" || it.requestOperationName == "deleteTreatment"
        }

        for (it in moveAndDeliveryRequests) {
            try {
                // If the JSON cannot be parsed, the exception is caught and printed and only that
                // request is skipped. Other exception types are not caught here.
                val moveWrapper = GsonUtil.getGson().fromJson(it.json, MoveWrapper::class.java)
                // A request is counted only when it has a move key and that key differs from the
                // open move's. With no open move, openMoveAcKey is null, so every keyed request
                // passes.
                if (moveWrapper?.move?.acKey != null && moveWrapper?.move?.acKey != openMoveAcKey) {
                    getStockForMoveWrapperObject(moveWrapper)
                }

            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        for (it in treatmentRequests) {
            try {
                val treatmentWrapper = GsonUtil.getGson().fromJson(it.json, TreatmentWrapper::class.java)
                //handle deleted treatments based on  if there is an linked invoice
                val currentTreatmentAcKey = treatmentWrapper.treatmentHeadRoom?.acKey
                if (currentTreatmentAcKey!=null) {
                    // Any invoice linked to this treatment key causes the whole treatment to be
                    // skipped, whatever its operation name is.
                    val currentDbInvoice = AppDatabase.getDefaultDatabase().offlineModel().getInvoiceLinkedToTreatmentByAcKeyTreatmentAll(currentTreatmentAcKey)
                    if (currentDbInvoice!=null) {
                        continue
                    }

                    //the open treatment is skipped; deleted treatments get negated billing qtys
                    if (currentTreatmentAcKey!=openTreatmentAcKey) {
                        // For a delete request, each billing quantity and each serialNoByAnNo
                        // quantity is negated in place, so the deletion offsets the earlier insert
                        // when summed. For example, an insert of 2 and a delete of the same
                        // billing give 2 + (-2) = 0.
                        if (it.requestOperationName == "deleteTreatment") {
                            for (animal in treatmentWrapper.animals) {
                                for (billing in animal.billing) {
                                    billing.billing?.anQty = billing.billing?.anQty?.negate()!!
                                    for (singleBillingSerial in billing.serialNoByAnNo) {
                                        singleBillingSerial.anQty = singleBillingSerial.anQty.negate()
                                    }
                                }
                            }
                        }
                        getStockForTreatmentWrapper(treatmentWrapper)
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Items with zero quantity are skipped; a null quantity passes this check. An ident flagged
     * both as stock and as serial is added to both lists. An ident that is not found in
     * setItemModel is treated as stock only.
     */
    private fun getStockForTransferWrapperObject(
        transferWrapper: List<TransferItemWrapper>,
        tempDb: TempDatabase
    ) {
        for (item in transferWrapper) {
            if (item.transferItem?.anQty?.signum() == 0) {
                continue
            }
            val setItem = tempDb.setItemModel().getIdent(item.transferItem?.acIdent)
            if (setItem != null) {
                if (setItem.isStock) {
                    transferItems += item
                }
                if (setItem.isSerialNo) {
                    val serialsList = item.allSerialNoForTransferItem
                    arrayListSimpleSerial += getSimpleSerialListForTransferItemSerials(
                        serialsList,
                        item
                    )
                }
            } else {
                // unknown ident is counted as stock
                transferItems += item
            }
        }
    }

    /**
     * Mirrors the transfer logic for move items, but looks idents up in the AppDatabase ident
     * table.
     */
    private fun getStockForMoveWrapperObject(moveWrapper: MoveWrapper) {
        for (item in moveWrapper.moveItems) {
            if (item.moveItem?.anQty?.signum() == 0) {
                continue
            }
            val setItem = AppDatabase.getDefaultDatabase().identModel().getIdent(item.moveItem?.acIdent)
            if (setItem != null) {
                if (setItem.isStock) {
                    moveItems += item
                }
                if (setItem.isSerialNo) {
                    val serialsList = item.allSerialNoForMoveItem
                    arrayListSimpleSerial += getSimpleSerialListForMoveItemSerials(serialsList, item)
                }
            } else {
                // unknown ident is counted as stock
                moveItems += item
            }
        }
    }

    /**
     * The same rules are applied to treatment billings. Here return@forEach moves on to the next
     * billing instead of leaving the method.
     */
    private fun getStockForTreatmentWrapper(treatmentWrapper: TreatmentWrapper?) {
        treatmentWrapper?.animals?.forEach { animalwrapper ->
            animalwrapper?.billing?.forEach { billing ->
                if (billing?.billing?.anQty?.signum() == 0) {
                    return@forEach
                }
                val setItem = AppDatabase.getDefaultDatabase().identModel().getIdent(billing?.billing?.acIdent)
                if (setItem != null) {
                    if (setItem.isStock) {
                        billingItems += billing
                    }
                    if (setItem.isSerialNo) {
                        val serialsList = billing?.allSerialNoForBilling
                        arrayListSimpleSerial += getSimpleSerialStockForBillingSerialNo(
                            serialsList,
                            billing
                        )
                    }
                } else {
                    // unknown ident is counted as stock
                    billingItems += billing
                }
            }
        }
    }

    /**
     * Each serial row takes the sign of its parent billing. For example, serial quantity 1 under a
     * billing quantity of -3 gives -1. A zero or null parent quantity leaves the serial quantity
     * as it is. adDateDue is used as the row's date, which is part of the grouping key.
     */
    private fun getSimpleSerialStockForBillingSerialNo(
        serialNumbersForBilling: List<TreatmentWelneTroSerialNoRoom>?,
        billing: TreatmentBillingWrapper?
    ): List<OfflineSerialStock> {
        var currentReturnValue = emptyList<OfflineSerialStock>()
        serialNumbersForBilling?.forEach { serialFromBilling ->
            ifAllNotNull(
                serialFromBilling.acIdent,
                serialFromBilling.anQty
            ) { acIdent, anQty ->
                var realAnQty = anQty
                if (billing?.billing?.anQty?.let { it.signum() < 0 } == true) {
                    realAnQty = anQty.negate()
                }
                currentReturnValue += OfflineSerialStock(
                    acIdent,
                    serialFromBilling.acSerialNo,
                    realAnQty,
                    serialFromBilling.adDateDue
                )
            }
        }
        return currentReturnValue
    }

    /**
     * Applies the same sign rule as for billings, with the parent being the move item.
     */
    private fun getSimpleSerialListForMoveItemSerials(
        serialNumbersForMoveItem: List<MoveItemSerialNoRoom>?,
        moveItemWrapper: MoveItemWrapper?
    ): List<OfflineSerialStock> {
        var currentReturnValue = emptyList<OfflineSerialStock>()
        serialNumbersForMoveItem?.forEach { serialFromMoveItem ->
            ifAllNotNull(
                serialFromMoveItem.acIdent, serialFromMoveItem.anQty
            ) { acIdent, anQty ->
                var realAnQty = anQty
                if (moveItemWrapper?.moveItem?.anQty?.let { it.signum() < 0 } == true) {
                    realAnQty = anQty.negate()
                }
                currentReturnValue += OfflineSerialStock(
                    acIdent,
                    serialFromMoveItem.acSerialNo,
                    realAnQty,
                    serialFromMoveItem.adDateDue
                )
            }
        }
        return currentReturnValue
    }

    /**
     * Applies the same sign rule with the transfer item as the parent. Here the serial number and
     * due date are asserted non-null when the row is built.
     */
    private fun getSimpleSerialListForTransferItemSerials(
        serialNumbersForTransferItem: List<TransferItemSerialNoRoom>?,
        transferItemWrapper: TransferItemWrapper?
    ): List<OfflineSerialStock> {
        var currentReturnValue = emptyList<OfflineSerialStock>()
        serialNumbersForTransferItem?.forEach { serialFromTransferItem ->
            ifAllNotNull(
                serialFromTransferItem.acIdent, serialFromTransferItem.anQty
            ) { acIdent, anQty ->
                var realAnQty = anQty
                if (transferItemWrapper?.transferItem?.anQty?.let { it.signum() < 0 } == true) {
                    realAnQty = anQty.negate()
                }
                currentReturnValue += OfflineSerialStock(
                    acIdent,
                    serialFromTransferItem.acSerialNo!!,
                    realAnQty,
                    serialFromTransferItem.adDateDue!!
                )
            }
        }
        return currentReturnValue
    }
}
