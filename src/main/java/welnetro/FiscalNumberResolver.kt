package welnetro

import app.logging.Logger
import app.menu.GsonProvider
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Določa najvišjo že rezervirano številko fiskalnega računa.
 */
object FiscalNumberResolver {

    /** Maksimalna rezervirana številka fiskalnega računa za podano leto. */
    fun getMaxReservedFiscalNumber(vetDetailsRoom: VetDetailsRoom, year: Int): Int {
        val db = AppDatabase.getDefaultDatabase()

        // 1) Števec fiskalnih številk za preteklo leto
        val oldCounterMax = db.counterDao()
            .findCounter(CounterType.FISCAL_INVOICE_NUMBER, year - 1)
            ?.counterValue?.toInt() ?: 0

        // 2) Najvišja fiskalna številka v bazi za fiskalno napravo in poslovni prostor
        val serverMax = db.moveObvimexDao().getMaxFiscalNumber(vetDetailsRoom.acFiscalDevice, vetDetailsRoom.acWorkPlace) ?: 0

        // 3) Najvišja fiskalna številka v VetDetailsRoom
        val vetMax = vetDetailsRoom.anFiscalNumber ?: 0

        // 4) Najvišja fiskalna številka med računi v offline čakalni vrsti
        val offlineQueueMax = maxFiscalFromPendingOfflineInvoices(vetDetailsRoom)

        // Each source that is missing counts as 0, so with none present the result is 0. With
        // prevY=120, dbMax=118, vet=119 and offlineQ=121 the result is 121.
        val result = maxOf(oldCounterMax, serverMax, vetMax, offlineQueueMax)
        Logger.verbose("maxReservedFiscalNumber: year=$year prevY=$oldCounterMax dbMax=$serverMax vet=$vetMax offlineQ=$offlineQueueMax -> $result")
        return result
    }

    /**
     * Any failure while reading the offline queue gives 0, so the other three sources still decide
     * the maximum.
     */
    private fun maxFiscalFromPendingOfflineInvoices(vet: VetDetailsRoom): Int {
        return try {
            val insertInvoicePath = listOf("addOfflineInvoiceRoom")
            val gson = GsonProvider.gson
            val pending = AppDatabase.getDefaultDatabase().offlineRequestDao().getRequestsByOperations(insertInvoicePath, "addOfflineGdprLogRoom")
            var max = 0
            for (item in pending) {
                val request = item.request ?: continue
                val json = request.json ?: continue
                try {
                    val move = gson.fromJson(json, MoveWrapper::class.java) ?: continue
                    // Only the first obvimex entry of each queued invoice is considered.
                    // Zero and negative numbers are skipped.
                    val obvimex = move.moveObvimex?.firstOrNull() ?: continue
                    val offlineNum = obvimex.anFiscalNumber ?: continue
                    if (offlineNum <= 0) continue
                    if (!matchesFiscalDevice(obvimex, vet)) continue
                    if (offlineNum > max) max = offlineNum
                } catch (e: Exception) {
                    // A record that cannot be parsed is logged and skipped, and the scan goes on
                    // with the next one.
                    Logger.fatal(e, "maxFiscalFromPendingOfflineInvoices: preska\u010dem zapis")
                }
            }
            max
        } catch (e: Exception) {
            Logger.error(e, "maxFiscalFromPendingOfflineInvoices")
            0
        }
    }

    /** Številke druge fiskalne naprave ali poslovnega prostora ne štejejo. */
    private fun matchesFiscalDevice(obvimex: MoveObvimex, vet: VetDetailsRoom): Boolean {
        // A null device or workplace on either side counts as a match, so such entries are still
        // included.
        val otherDevice = obvimex.acFiscalDevice != null && vet.acFiscalDevice != null &&
            obvimex.acFiscalDevice != vet.acFiscalDevice
        val otherWorkPlace = obvimex.acWorkPlace != null && vet.acWorkPlace != null &&
            obvimex.acWorkPlace != vet.acWorkPlace
        return !otherDevice && !otherWorkPlace
    }
}
