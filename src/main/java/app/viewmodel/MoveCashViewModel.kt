package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom

/**
 * Move-cash rows live in TempMoveDatabase; AppDatabase is used only for vet details.
 */
class MoveCashViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: TempMoveDatabase

    /**
     * These are held only in memory and stay null until a caller sets them.
     */
    private var totalAmount: BigDecimal? = null
    private var paidAmount: BigDecimal? = null

    private var moveCashList: LiveData<*>? = null
    private var vetDetailsList: LiveData<*>? = null
    /**
     * Assigned asynchronously from init. Reading before that coroutine finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vetDetails: VetDetailsRoom

    init {
        getDb()
        getVetDetails()
    }

    private fun getDb() {
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    private fun getVetDetails() {
        GlobalScope.launch(DispatcherProvider.io()) {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        }
    }

    fun insertMoveCash(moveCashRoom: MoveCashRoom) {
        GlobalScope.launch {
            mDB.moveCashDao().insertOne(moveCashRoom)
        }
    }

    fun loadMoveCashList() {
        moveCashList = mDB.moveCashDao().getAll()
    }

    fun getPaidAmount(): BigDecimal? = paidAmount

    fun getTotalAmount(): BigDecimal? = totalAmount

    fun getMoveCashList(): LiveData<*>? = moveCashList

    fun getVetDetailsList(): LiveData<*>? = vetDetailsList

    fun loadVetDetailsList() {
        vetDetailsList = AppDatabase.getDefaultDatabase().vetDetailsDao().getVeterinarians()
    }

    fun updateMoveCash(moveCashRoom: MoveCashRoom) {
        GlobalScope.launch {
            mDB.moveCashDao().insertOne(moveCashRoom)
            // This swaps in a new LiveData from the background coroutine. Observers of the
            // previous instance are not moved over.
            loadMoveCashList()
        }
    }

    fun setPaidAmount(amount: BigDecimal) {
        this.paidAmount = amount
    }

    fun setTotalAmount(amount: BigDecimal) {
        this.totalAmount = amount
    }
}
