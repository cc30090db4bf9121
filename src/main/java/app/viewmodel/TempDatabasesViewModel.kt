/*
 * Gathers LiveData queries over the app database and three temporary databases for treatments,
 * moves and warehouse transfers, plus a Boolean status flag used as a pulse signal. All four
 * databases are opened once in the constructor from the application. Each load method replaces its
 * LiveData property, so a view must observe the property after calling load; the lateinit ones
 * throw if read first, while transfers and moveItems return null.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

class TempDatabasesViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private lateinit var treatmentTempDB: TempDatabase
    private lateinit var moveTempDB: TempMoveDatabase
    private lateinit var transferTempDB: TempWarehouseTransferDatabase

    private val statusFlag = MutableLiveData<Boolean?>()

    lateinit var serialNumberList: LiveData<*>
    private var transfers: LiveData<*>? = null
    private var moveItems: LiveData<*>? = null
    lateinit var treatmentWelneTro: LiveData<*>

    init {
        getDb()
        initTempDatabases()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    private fun initTempDatabases() {
        treatmentTempDB = TempDatabase.getDatabase(getApplication())
        moveTempDB = TempMoveDatabase.getDatabase(getApplication())
        transferTempDB = TempWarehouseTransferDatabase.getDatabase(getApplication())
    }

    /**
     * Must run on the main thread, as setValue requires; active observers get null and then
     * result, so the same result twice in a row still arrives as two separate pulses.
     */
    fun pulseStatusFlag(result: Boolean) {
        this.statusFlag.setValue(null)
        this.statusFlag.setValue(result)
    }

    fun getMoveItems(): LiveData<*>? {
        return moveItems
    }


    fun loadMoveItems(moveTempId: Int) {
        this.moveItems = moveTempDB.moveItemDao2().getLiveItems(moveTempId)
    }

    fun getTransfers(): LiveData<*>? {
        return transfers
    }

    fun loadSerialNumbers(ident: String?) {
        serialNumberList = mDB.stockSerialLiveDao().getSerialsLive(ident)
    }

    fun loadSerialNumbersByIdent(ident: String?, excludedTempId: Int?) {
        serialNumberList = mDB.stockSerialLiveDao().getSerialsLive(ident)
    }

    fun loadSerialNumbersByIdentAndQty(
        ident: String?,
        excludedTempId: Int?,
        excludedTransferTempId: Int?
    ) {
        serialNumberList = mDB.stockSerialLiveDao().getSerialsLive(ident)
    }

    fun loadSerialNumbersFromContext(ident: String?, context: Context) {
        // Reads the temporary treatment database opened from the given context, not the app
        // database the other serial loaders query.
        serialNumberList = TempDatabase.getDatabase(context).stockSerialLiveDao().getSerialsLive(ident)
    }

    fun loadTransfers(acIdent: String) {
        transfers = transferTempDB.transferItemDao().observeByIdent(acIdent)
    }

    fun getStatusFlagData() = statusFlag

    /**
     * Maps the animal's billing rows to the first TreatmentWelneTroRoom whose anSubNo equals
     * idBilling, or to null if none match: rows with anSubNo 3 and 5 and idBilling 5 give the
     * second row.
     */
    fun loadTreatmentBilling(idAnimal: Int, idBilling: Int) {
        // Lateinit, so reading treatmentWelneTro before this runs throws.
        this.treatmentWelneTro = treatmentTempDB.billingDao().observeByAnNo(idAnimal).map { rows ->
            (rows as List<*>).filterIsInstance<TreatmentWelneTroRoom>().firstOrNull { it.anSubNo == idBilling }
        }
    }

}
