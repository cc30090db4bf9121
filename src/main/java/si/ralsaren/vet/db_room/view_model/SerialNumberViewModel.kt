/*
 * Opens the main Room database and three temporary databases (treatment, move and warehouse
 * transfer) when the ViewModel is created. Each public method then points one LiveData field at a
 * DAO query, which the screen observes afterwards. The lateinit fields have no value until their
 * matching method runs, so they must be read only after that call. isFinished is set only by
 * getIsFinished.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

class SerialNumberViewModel(application: Application): AndroidViewModel(application){

    private lateinit var mDB: AppDatabase
    private lateinit var treatmentTempDB: TempDatabase
    private lateinit var moveTempDB: TempMoveDatabase
    private lateinit var transferTempDB: TempWarehouseTransferDatabase
    /**
     * Each call to a getSerialNumbers overload or getSerialNumbersTransfer replaces this
     * reference. Observers attached to an earlier LiveData keep watching the old query, so observe
     * only after the call.
     */
    lateinit var serialNumberList: LiveData<List<SerialWithStockWrapper>>
    lateinit var serialNumberListMove: LiveData<List<MoveItemSerialNoRoom>>
    lateinit var treatmentWelneTro: LiveData<TreatmentWelneTroRoom>
    lateinit var moveItemWrapper: LiveData<MoveItemWrapper>
    /**
     * Stays null until getMoveItemWrapper runs, and transferItem stays null until
     * getTransferItemWrapper runs.
     */
    var moveItem: LiveData<MoveItemRoom>? = null
    var transferItem: LiveData<TransferItemRoom>? = null
    var isFinished: MutableLiveData<Boolean?> = MutableLiveData()

    init {
        this.getDb()
        this.getTemporaryDb()
    }

    /**
     * Uses getApplication(), so the database is tied to the application context rather than to a
     * screen.
     */
    private fun getDb(){
        this.mDB = AppDatabase.getDatabase(getApplication())
    }

    private fun getTemporaryDb(){
        this.treatmentTempDB = TempDatabase.getDatabase(getApplication())
        this.moveTempDB = TempMoveDatabase.getDatabase(getApplication())
        this.transferTempDB = TempWarehouseTransferDatabase.getDatabase(getApplication())
    }

    /**
     * Queries live serials for acIdent from the main database, as the other getSerialNumbers
     * overloads also do.
     */
    fun getSerialNumbers(acIdent: String?, anNo: Int?, anSubNo: Int?){
        this.serialNumberList = this.mDB.stockSerialLiveDao().getSerialsLive(acIdent)
    }

    fun getSerialNumbers(acIdent: String?){
        this.serialNumberList = this.mDB.stockSerialLiveDao().getSerialsLive(acIdent)
    }

    fun observeTreatmentWelneTro(anNo: Int, anSubNo: Int){
        this.treatmentWelneTro = this.treatmentTempDB.billingDao().observeByQIdRange(anNo, anSubNo)
    }

    fun getSerialNumbers(acIdent: String?, anNo: Int?){
        this.serialNumberList = this.mDB.stockSerialLiveDao().getSerialsLive(acIdent)
    }

    /**
     * Reads serials from the TempDatabase resolved through the passed context rather than from the
     * main database.
     */
    fun getSerialNumbersTransfer(acIdent: String?, context: Context){
        val tempDB = TempDatabase.getDatabase(context)
        this.serialNumberList = tempDB.stockSerialLiveDao().getSerialsLive(acIdent)
    }

    /**
     * Assigns moveItem, not moveItemWrapper, from the move temporary database's live items for
     * anNo.
     */
    fun getMoveItemWrapper(anNo: Int){
        this.moveItem = this.moveTempDB.moveItemDao2().getLiveItems(anNo)
    }
    fun getTransferItemWrapper(acIdent: String){
        this.transferItem = this.transferTempDB.transferItemDao().observeByIdent(acIdent)
    }

    fun getSerialNumbersForMove(anNo: Int){
        this.serialNumberListMove = this.moveTempDB.moveItemSerialNoDao().observeByMoveItemId(anNo)
    }

    /**
     * Posts null and then finish, so the last value observers receive is finish.
     */
    fun getIsFinished(finish: Boolean){
        this.isFinished.postValue(null)
        this.isFinished.postValue(finish)
    }

}
