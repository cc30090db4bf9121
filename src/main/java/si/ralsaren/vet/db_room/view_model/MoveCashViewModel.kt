/*
 * Backs a cash-movement screen with rows kept in TempMoveDatabase and vet details read from
 * AppDatabase. The initializer starts a background read that assigns vetDetails, which throws if
 * it is read before that read has finished. moveCashList and vetDetailsLive stay null until
 * getAllMoveCash and loadVetDetailsLive are called. The two amounts stay null until their setters
 * run.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.koin.Threads

class MoveCashViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var vetDetails : VetDetailsRoom
    var moveCashList: LiveData<List<MoveCashRoom>>? = null
    private lateinit var mDB: TempMoveDatabase
    var amountToPay: BigDecimal? = null
    var amountForPayment: BigDecimal? = null
    var vetDetailsLive: LiveData<VetDetailsRoom>? = null

    init {
        getDb()
        loadVetDetails()
    }

    private fun getDb() {
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    private fun loadVetDetails() {
        GlobalScope.launch(Threads.IO) {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        }
    }

    fun loadVetDetailsLive() {
        vetDetailsLive = AppDatabase.getDefaultDatabase().vetDetailsDao().veterinarian
    }

    fun getAllMoveCash() {
        moveCashList = mDB.moveCashDao().getAll()
    }

    fun deleteMoveCash(moveCashRoom: MoveCashRoom) {
        GlobalScope.launch {
            // Delete runs in the background and returns at once. Unlike an insert, it does not
            // reassign moveCashList.
            mDB.moveCashDao().delete(moveCashRoom)
        }
    }

    fun insertMoveCash(moveCashRoom: MoveCashRoom) {
        GlobalScope.launch {
            mDB.moveCashDao().insertOne(moveCashRoom)
            // Reassigns moveCashList to a new LiveData from a background coroutine. Observers on
            // the previous instance are not moved to it.
            getAllMoveCash()
        }
    }

    fun setUndistributedAmount(amount: BigDecimal) {
        amountToPay = amount
    }

    fun setForPayment(amount: BigDecimal) {
        amountForPayment = amount
    }
}
