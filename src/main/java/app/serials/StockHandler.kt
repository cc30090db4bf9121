/*
 * Rebuilds the offline stock tables by collecting item quantities from pending offline requests
 * and, when requested, from the open move or treatment held in the temp databases. sync() fills a
 * fresh StockBatch, first restoring the open document, then parsing queued invoice, delivery and
 * treatment JSON with Gson. It turns the collected lines into unsummed ident and serial rows,
 * groups and sums them, and replaces the rows in AppDatabase inside one transaction. Restore must
 * run before the request scan, because the keys it records let that scan leave out the same
 * document. syncFromTransfers runs the same grouping over warehouse transfer items and writes into
 * TempDatabase.
 */
package app.serials

import android.content.Context
import android.util.Log
import app.menu.GsonProvider
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.sync.Mutex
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
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.sumAmounts
import java.math.BigDecimal

/**
 * restoreTemp decides whether sync() also counts the open move or open treatment kept in the temp
 * databases; syncFromTransfers never reads it.
 */
class StockHandler(private val restoreTemp: Boolean = false) {

    /**
     * Holds everything collected during one run; each sync call creates a new batch, so no rows
     * carry over between runs.
     */
    private class StockBatch {
        val identStocks = mutableListOf<OfflineIdentStock>()
        val serialStocks = mutableListOf<OfflineSerialStock>()
        /**
         * Key of the treatment restored from TempDatabase, or null; pending treatment requests
         * with this key are not counted a second time.
         */
        var treatmentKey: String? = null

        val treatmentBillings = mutableListOf<TreatmentBillingWrapper>()
        val moveItems = mutableListOf<MoveItemWrapper>()
        val transferItems = mutableListOf<TransferItemWrapper>()

        /**
         * Key of the move restored from TempMoveDatabase, or null; pending invoice and delivery
         * requests with this key are not counted a second time.
         */
        var moveKey: String? = null
    }

    fun sync() {
        val stockBatch = StockBatch()

        // Restoring first sets moveKey or treatmentKey, which calculateStockFromPendingRequests
        // compares against; reversing the two calls would count the open document twice.
        if (restoreTemp) {
            restoreMove(stockBatch)
        }

        calculateStockFromPendingRequests(stockBatch)

        // Serial rows are already in the batch at this point, added while the documents were
        // collected; only the ident rows are produced here.
        applyItemsToStock(stockBatch)

        val (identStocks, serialStocks) = buildStockResult(stockBatch)

        val roomDB = AppDatabase.getDefaultDatabase()
        // The deletes and inserts share one transaction, so if an insert throws the deletes are
        // rolled back and the old stock stays in place.
        roomDB.runInTransaction {
            replaceOfflineRoomData(roomDB, identStocks, serialStocks)
        }
    }

    companion object {
        private val mutex = Mutex()
    }

    /**
     * Appends one unsummed row per call; several rows for the same ident are added together later
     * in buildStockResult.
     */
    private fun addIdentStockOnce(
        list: StockBatch,
        acIdent: String,
        amount: BigDecimal,
    ) = list.identStocks.add(OfflineIdentStock(acIdent, amount))

    private fun addIdentStockLater(
        list: StockBatch,
        acIdent: String,
        amount: BigDecimal,
    ) = list.identStocks.add(OfflineIdentStock(acIdent, amount))

    /**
     * Each transfer line with both an ident and a quantity becomes one ident row, keeping the
     * line's own sign.
     */
    private fun addTransferIdentStocks(list: StockBatch) {
        list.transferItems.forEach { transferItemWrapper ->
            ifAllNotNull(
                transferItemWrapper.transferItem?.acIdent,
                transferItemWrapper.transferItem?.anQty,
            ) { acIdent, amount ->
                addIdentStockLater(list, acIdent, amount)
            }
        }
    }

    /**
     * Sums quantities per ident, and per ident, serial number and date for serial rows. Example:
     * ident rows (A, 2), (A, -1), (B, 5) become (A, 1) and (B, 5). The same serial number with two
     * different dates stays as two rows. Reading items[0] is fine because groupBy never yields an
     * empty group.
     */
    private fun buildStockResult(list: StockBatch): Pair<List<OfflineIdentStock>, List<OfflineSerialStock>> {

        val finalIdentStocks =
            list.identStocks
                .groupBy { it.acIdent }
                .map { (key, value) ->
                    OfflineIdentStock(
                        acIdent = key,
                        anQty = value.map { it.anQty }.sumAmounts(),
                    )
                }

        val identSerialStocks =
            list.serialStocks
                .groupBy { Triple(it.acIdent, it.anSerialNo, it.dateTime) }
                .map { (_, items) ->
                    OfflineSerialStock(
                        acIdent = items[0].acIdent,
                        anSerialNo = items[0].anSerialNo,
                        anQty = items.map { it.anQty }.sumAmounts(),
                        dateTime = items[0].dateTime,
                    )
                }
        return Pair(finalIdentStocks, identSerialStocks)
    }

    /**
     * Ident totals go through stockSerialDao and serial totals through stockSerialLiveDao; each
     * table is cleared before its insert, so the result fully replaces the previous run.
     */
    private fun replaceOfflineRoomData(roomDB: AppDatabase, finalIdentStocks: List<OfflineIdentStock>, identSerialStocks: List<OfflineSerialStock>) {
        roomDB.stockSerialDao().deleteAll()
        roomDB.stockSerialLiveDao().deleteAll()
        roomDB.stockSerialDao().insertAll(finalIdentStocks)
        roomDB.stockSerialLiveDao().insertAll(identSerialStocks)
    }

    /**
     * Same replacement as replaceOfflineRoomData, but into the TempDatabase used by
     * syncFromTransfers.
     */
    private fun replaceTempData(tempDB: TempDatabase, finalIdentStocks: List<OfflineIdentStock>, identSerialStocks: List<OfflineSerialStock>) {
        tempDB.stockSerialDao().deleteAll()
        tempDB.stockSerialLiveDao().deleteAll()
        tempDB.stockSerialDao().insertAll(finalIdentStocks)
        tempDB.stockSerialLiveDao().insertAll(identSerialStocks)
    }

    /**
     * Serial entries that lack an ident or a quantity are skipped without notice.
     */
    private fun addTreatmentSerialStocks(
        list: List<TreatmentWelneTroSerialNoRoom>,
        treatmentBillingWrapper: TreatmentBillingWrapper,
        stocks: MutableList<OfflineSerialStock>,
    ) {
        list.forEach { billingSerialNo ->
            ifAllNotNull(
                billingSerialNo.acIdent,
                billingSerialNo.anQty,
            ) { acIdent, amount ->
                stocks.addTreatmentSerialStock(treatmentBillingWrapper, acIdent, amount, billingSerialNo)
            }
        }
    }

    /**
     * The quantity comes from the serial entry, but its sign follows the billing line. Example: a
     * billing of -3 with a serial entry of 1 adds -1. When the billing quantity is null or not
     * negative, the serial amount is used unchanged.
     */
    private fun MutableList<OfflineSerialStock>.addTreatmentSerialStock(
        treatmentBillingWrapper: TreatmentBillingWrapper,
        acIdent: String,
        amount: BigDecimal,
        billingSerialNo: TreatmentWelneTroSerialNoRoom,
    ) = add(
        OfflineSerialStock(
            acIdent = acIdent,
            anSerialNo = billingSerialNo.acSerialNo,
            anQty =
                if (treatmentBillingWrapper.billing?.anQty?.signum() != null &&
                    treatmentBillingWrapper.billing?.anQty?.signum()!! < 0
                ) {
                    amount.negate()
                } else {
                    amount
                },
            dateTime = billingSerialNo.adDateDue,
        ),
    )

    private fun addMoveSerialStocks(
        list: List<MoveItemSerialNoRoom>,
        moveItemWrapper: MoveItemWrapper,
        stocks: MutableList<OfflineSerialStock>,
    ) {
        list.forEach { billingSerialNo ->
            ifAllNotNull(
                billingSerialNo.acIdent,
                billingSerialNo.anQty,
            ) { acIdent, amount ->
                stocks.addMoveSerialStock(moveItemWrapper, acIdent, amount, billingSerialNo)
            }
        }
    }

    /**
     * Same sign rule as for treatments, taken from the move item: a move item of -2 with a serial
     * entry of 1 adds -1.
     */
    private fun MutableList<OfflineSerialStock>.addMoveSerialStock(
        moveItemWrapper: MoveItemWrapper,
        acIdent: String,
        amount: BigDecimal,
        billingSerialNo: MoveItemSerialNoRoom,
    ) = add(
        OfflineSerialStock(
            acIdent = acIdent,
            anSerialNo = billingSerialNo.acSerialNo,
            anQty =
                if (moveItemWrapper.moveItem?.anQty?.signum() != null &&
                    moveItemWrapper.moveItem?.anQty?.signum()!! < 0
                ) {
                    amount.negate()
                } else {
                    amount
                },
            dateTime = billingSerialNo.adDateDue,
        ),
    )

    /**
     * Lines with a quantity of exactly zero are skipped, while a null quantity is not. Each
     * remaining line is looked up by ident in AppDatabase. A stock item is queued for ident stock,
     * and a serial-number item adds its serial rows; an item can be both. A line whose ident is
     * unknown is treated as a stock item.
     */
    private fun collectMoveItems(
        openMove: MoveWrapper,
        list: StockBatch,
    ) {
        openMove.moveItems.forEach { moveItem ->
            if (moveItem.moveItem?.anQty?.signum() == 0) {
                return@forEach
            }
            AppDatabase
                .getDefaultDatabase()
                .setItemDao()
                .findByCode(moveItem.moveItem?.acIdent)
                ?.run {
                    if (isStock()) {
                        list.moveItems.add(moveItem)
                    }
                    if (isSerialNo()) {
                        addMoveSerialStocks(moveItem.getAllSerialNoForMoveItem(), moveItem, list.serialStocks)
                    }
                }
                ?: run {
                    list.moveItems.add(moveItem)
                }
        }
    }

    // An open treatment is restored only when there is no open move
    private fun restoreMove(stockBatch: StockBatch) {
        val tempMoveDB = TempMoveDatabase.getDefaultDatabase()
        // Only the latest move in the temp database is used.
        tempMoveDB.moveDao().getLatest()?.let { moveFromTempDB ->
            Log.d("StockHandler", "Open move found")
            collectMoveItems(moveFromTempDB, stockBatch)
            // The key may be null, and then no pending request is matched against it.
            stockBatch.moveKey = moveFromTempDB.move?.acKey
        } ?: restoreTreatment(stockBatch)
    }

    /**
     * Only the first entry returned by getAll is restored; a null entry leaves the batch and
     * treatmentKey untouched.
     */
    private fun restoreTreatment(stockBatch: StockBatch) {
        val tempDB = TempDatabase.getDefaultDatabase()
        val openTreatments = tempDB.treatmentDao().getAll()
        if (openTreatments.isNotEmpty()) {
            openTreatments[0]?.also { treatmentWrapper ->
                collectTreatmentBillings(treatmentWrapper, stockBatch)
                stockBatch.treatmentKey = treatmentWrapper.treatmentHeadRoom?.acKey
            }
            Log.d("StockHandler", "Open treatment found")
        }
    }

    private fun addTransferSerialStocks(
        list: List<TransferItemSerialNoRoom>,
        transferItemWrapper: TransferItemWrapper,
        stocks: MutableList<OfflineSerialStock>,
    ) {
        list.forEach { transferItemSerialNo ->
            ifAllNotNull(
                transferItemSerialNo.acIdent,
                transferItemSerialNo.anQty,
            ) { acIdent, amount ->
                stocks.addTransferSerialStock(
                    transferItemSerialNo,
                    transferItemWrapper,
                    acIdent,
                    amount,
                )
            }
        }
    }

    /**
     * Unlike the move and treatment variants, this one drops serial entries that have no serial
     * number or no due date.
     */
    private fun MutableList<OfflineSerialStock>.addTransferSerialStock(
        billingSerialNo: TransferItemSerialNoRoom,
        transferItemWrapper: TransferItemWrapper,
        acIdent: String,
        amount: BigDecimal,
    ) {
        val acSerialNo = billingSerialNo.acSerialNo ?: return
        val adDateDue = billingSerialNo.adDateDue ?: return

        add(
            OfflineSerialStock(
                acIdent = acIdent,
                anSerialNo = acSerialNo,
                anQty =
                    if (transferItemWrapper.transferItem?.anQty?.signum() != null &&
                        transferItemWrapper.transferItem?.anQty?.signum()!! < 0
                    ) {
                        amount.negate()
                    } else {
                        amount
                    },
                dateTime = adDateDue,
            ),
        )
    }

    /**
     * The item lookup uses the TempDatabase passed in, not AppDatabase, so the stock and serial
     * flags come from that database's item list.
     */
    private fun collectTransferItems(
        transfers: List<TransferItemWrapper>,
        tempDB: TempDatabase,
        list: StockBatch,
    ) {
        transfers.forEach { transferItem ->
            if (transferItem.transferItem?.anQty?.signum() == 0) {
                return@forEach
            }
            tempDB
                .setItemDao()
                .findByCode(transferItem.transferItem?.acIdent)
                ?.run {
                    if (isStock()) {
                        list.transferItems.add(transferItem)
                    }
                    if (isSerialNo()) {
                        addTransferSerialStocks(transferItem.getAllSerialNoForTransferItem(), transferItem, list.serialStocks)
                    }
                }
                ?: run {
                    list.transferItems.add(transferItem)
                }
        }
    }

    /**
     * Null animals or null billing lists are skipped through the safe calls. Lines with a zero
     * quantity are left out, and the rest follow the same stock and serial rules as
     * collectMoveItems.
     */
    private fun collectTreatmentBillings(
        treatmentWrapper: TreatmentWrapper,
        list: StockBatch,
    ) {
        treatmentWrapper.animals?.forEach { animal ->
            animal?.billing?.forEach { billingWrapper ->
                if (billingWrapper?.billing?.anQty?.signum() == 0) {
                    return@forEach
                }
                AppDatabase
                    .getDefaultDatabase()
                    .setItemDao()
                    .findByCode(billingWrapper.billing?.acIdent)
                    ?.run {
                        if (isStock()) {
                            list.treatmentBillings.add(billingWrapper)
                        }
                        if (isSerialNo()) {
                            addTreatmentSerialStocks(
                                (billingWrapper.getAllSerialNoForBilling()),
                                billingWrapper,
                                list.serialStocks,
                            )
                        }
                    }
                    ?: run {
                        list.treatmentBillings.add(billingWrapper)
                    }
            }
        }
    }

    /**
     * Requests are sorted by operation name into invoice/delivery requests and treatment requests;
     * requests with any other operation name are ignored.
     */
    private fun calculateStockFromPendingRequests(list: StockBatch) {
        val roomDB = AppDatabase.getDefaultDatabase()
        val offlineRequests = roomDB.offlineRequestDao().listAllRequests()

        val openInvoices = mutableListOf<OfflineRequestRoom>()
        offlineRequests.forEach { offlineRequestRoom ->
            when (offlineRequestRoom.requestOperationName) {
                "addOfflineInvoiceRoom", "addOfflineDelivery" ->
                    openInvoices.add(offlineRequestRoom)
            }
        }

        val openTreatments = mutableListOf<OfflineRequestRoom>()
        offlineRequests.forEach { offlineRequestRoom ->
            when (offlineRequestRoom.requestOperationName) {
                "addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom", "deleteTreatment" ->
                    openTreatments.add(offlineRequestRoom)
            }
        }

        // The set holds at most the restored treatmentKey, and only while that treatment is still
        // in TempDatabase. It is empty when treatmentKey is null, because nulls are removed before
        // the filter, and also when the read throws.
        val existingTreatmentKeys =
            try {
                TempDatabase
                    .getDefaultDatabase()
                    .treatmentDao()
                    .getAll()
                    .mapNotNull { it?.treatmentHeadRoom?.acKey }
                    .filter { it == list.treatmentKey }
                    .toSet()
            } catch (e: Exception) {
                emptySet<String>()
            }

        // An invoice is counted only when it has a key and that key differs from moveKey. JSON
        // that fails to parse is logged and skipped, and the loop goes on with the next request.
        openInvoices.forEach { offlineRequestRoom ->
            try {
                var openRequest =
                    GsonProvider.gson.fromJson(
                        offlineRequestRoom.json,
                        MoveWrapper::class.java,
                    )
                if (openRequest?.move?.acKey != null &&
                    openRequest.move?.acKey != list.moveKey
                ) {
                    collectMoveItems(openRequest, list)
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        // The treatments label lets the nested invoice loop skip this whole treatment request with
        // return@treatments.
        openTreatments.forEach treatments@{ offlineRequestRoom ->
            try {
                var openRequest =
                    GsonProvider.gson.fromJson(
                        offlineRequestRoom.json,
                        TreatmentWrapper::class.java,
                    )
                // A treatment whose key matches the treatment restored from the temp database is
                // left out here.
                if (openRequest?.treatmentHeadRoom?.acKey != null &&
                    openRequest.treatmentHeadRoom?.acKey !in existingTreatmentKeys
                ) {
                    // Finding the key is a plain substring search of each invoice's raw JSON, and
                    // only a matching invoice is parsed. An invoice that fails to parse gives null
                    // here, which never causes a skip.
                    if (openInvoices.isNotEmpty()) {
                        openInvoices.forEach { openInvoice ->
                            if (openInvoice.json?.contains(openRequest.treatmentHeadRoom?.acKey ?: "") == true) {
                                val openInvoiceMove =
                                    try {
                                        GsonProvider.gson.fromJson(
                                            openInvoice.json,
                                            MoveWrapper::class.java,
                                        )
                                    } catch (e: JsonSyntaxException) {
                                        null
                                    }
                                // Skip the treatment while an invoice referencing it is not stored as a move
                                if (openInvoiceMove?.move?.acKey != null &&
                                    roomDB.moveDao().findByKey(openInvoiceMove.move?.acKey.toString()) == null
                                ) {
                                    return@treatments
                                }
                            }
                        }
                    }
                    // This check repeats the exclusion of the restored treatment for the case
                    // where reading existingTreatmentKeys failed and the set came back empty.
                    if (openRequest.treatmentHeadRoom?.acKey != list.treatmentKey) {
                        // A deleted treatment gives its quantities back
                        if (offlineRequestRoom.requestOperationName == "deleteTreatment") {
                            // The negation changes only the parsed object, never the stored JSON.
                            // A billing of 2 is counted as -2, and its serial entries turn
                            // negative through the sign rule in addTreatmentSerialStock.
                            openRequest.animals.forEach { animal ->
                                animal.billing.forEach { billingWrapper ->
                                    billingWrapper.billing?.anQty?.let { anQty ->
                                        billingWrapper.billing?.anQty = anQty.negate()
                                    }
                                }
                            }
                        }
                        collectTreatmentBillings(openRequest, list)
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only move items and treatment billings become ident rows here; transfer items are handled by
     * addTransferIdentStocks in syncFromTransfers. Lines with a null ident or quantity add
     * nothing.
     */
    private fun applyItemsToStock(list: StockBatch) {
        list.moveItems.forEach { moveItem ->
            ifAllNotNull(moveItem.moveItem?.acIdent, moveItem.moveItem?.anQty) { acIdent, amount ->
                list.addIdentStock(acIdent, amount)
            }
        }
        list.treatmentBillings.forEach { billingItem ->
            ifAllNotNull(billingItem.billing?.acIdent, billingItem.billing?.anQty) { acIdent, amount ->
                addIdentStockOnce(list, acIdent, amount)
            }
        }
    }

    private fun StockBatch.addIdentStock(
        acIdent: String,
        amount: BigDecimal,
    ) = identStocks.add(OfflineIdentStock(acIdent, amount))

    /**
     * Transfers are read from TempWarehouseTransferDatabase, while item lookup and output use the
     * TempDatabase opened with the given context. Pending requests and the restoreTemp flag play
     * no part here.
     */
    fun syncFromTransfers(context: Context) {
        val batch = StockBatch()
        val tempDb = TempDatabase.getDatabase(context)

        val transfers = TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao().getAll()
        collectTransferItems(transfers, tempDb, batch)
        addTransferIdentStocks(batch)

        val (identStocks, serialStocks) = buildStockResult(batch)
        tempDb.runInTransaction {
            replaceTempData(tempDb, identStocks, serialStocks)
        }
    }
}
