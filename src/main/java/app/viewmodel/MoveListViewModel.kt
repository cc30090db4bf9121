/*
 * Holds moves from the temporary move database: a LiveData observed from the move DAO and created
 * on demand, plus a separate MutableLiveData that callers fill and read themselves.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class MoveListViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: TempMoveDatabase
    private val moveResults = MutableLiveData<MoveWrapper>()
    private var moveList: LiveData<MoveWrapper>? = null

    init {
        getDb()
    }

    private fun getDb() {
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    /**
     * Null until loadMoveList runs, so callers must load first or handle null.
     */
    fun getMoveList(): LiveData<MoveWrapper>? {
        return moveList
    }

    fun getMoveResults(): MutableLiveData<MoveWrapper> {
        return moveResults
    }

    fun loadMoveList() {
        this.moveList = mDB.moveDao().observeAll()
    }

}
