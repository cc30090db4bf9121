/*
 * Holds a move observed from the temporary move database and a separate editable copy. move stays
 * null until getMoveWrapper runs, while moveForEdit starts as an empty MutableLiveData that
 * callers fill.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class MoveViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mDB : TempMoveDatabase

    var move: LiveData<MoveWrapper>?=null
    var moveForEdit: MutableLiveData<MoveWrapper>? = MutableLiveData<MoveWrapper>()

    init {
        getDb()
    }

    private fun getDb(){
        mDB = TempMoveDatabase.getDefaultDatabase()
    }

    fun getMoveWrapper(){
        move = mDB.moveDao().observeAll()

    }

    fun getMoveWrapperForEdit(): LiveData<MoveWrapper> {
        // Returns the same object typed read-only; the cast throws if moveForEdit was set to null.
        return moveForEdit as LiveData<MoveWrapper>
    }


}
