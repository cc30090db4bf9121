package si.ralsaren.vet.db_room.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom

/**
 * ViewModel for retrieving or storing customer and recipient data
 * @property [ownerSubjects] Live data of all SetSubjRoom objects
 * @property [owner] Live data of selected SetSubjRoom objects
 */
class SelectCustomerAndRecipientViewModel: ViewModel() {

    private lateinit var mDB: AppDatabase
    lateinit var ownerSubjects: LiveData<List<SetSubjRoom>>
    /**
     * This is unset until getOwnerByAcSubject runs, and every call replaces it, so observers must
     * attach again afterwards.
     */
    lateinit var owner: LiveData<SetSubjRoom>

    init {
        this.getDB()
    }

    /**
     * Function gets database instance
     */
    private fun getDB(){
        this.mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * Function gets live data object list of SetSubjRoom objects from DB
     */
    fun getOwnersSubjects(){
        this.ownerSubjects = this.mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }

    /**
     * Function gets live data object of specific SetSubjRoom objects from DB
     * @param [subject] Ac_key of the object to get
     */
    fun getOwnerByAcSubject(subject: String?){
        // A null subject is passed to the query unchanged.
        this.owner = this.mDB.setSubjectDao().observeByAcSubjectIgnoreCase(subject) as LiveData<SetSubjRoom>
    }

    /**
     * Function updates invoice recipient based on passed parameters
     * @param [receiver] The new recipient
     * @param [acKey] Key of the invoice to update
     */
    fun updateReceiver(receiver: String?, acKey: String?) {
        // The update runs on a background thread in GlobalScope, so it is not cancelled when the
        // ViewModel is cleared, and the method returns before the row is written.
        GlobalScope.launch {
            TempMoveDatabase.getDefaultDatabase().moveDao().updateReceiver(receiver, acKey)
        }
    }
}
