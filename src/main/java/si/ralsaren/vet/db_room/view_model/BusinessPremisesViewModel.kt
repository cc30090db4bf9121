/*
 * Exposes the first stored business premise record as LiveData, opening the Room database when
 * constructed.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom

class BusinessPremisesViewModel(application: Application) : AndroidViewModel(application){
    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Must be called before businessPremises is read, since that lateinit field stays unset until
     * this assigns the query.
     */
    fun getBusinessPremisis() {
        businessPremises = mDB.businessPremiseDao().observeFirst() as LiveData<BusinessPremiseRoom>
    }

    private lateinit var mDB: AppDatabase
    lateinit var businessPremises: LiveData<BusinessPremiseRoom>
}
