/*
 * Exposes the first business premise from the main Room database as LiveData of unknown type.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase

class ParasitologyViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    // Get business premises
    lateinit var businessPremises: LiveData<*>

    init {

        // Initialize main db
        initDb()

    }

    // Initialize main db
    private fun initDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    // Load business premises
    fun loadBusinessPremises() {
        // businessPremises is lateinit, so reading it before this call throws.
        this.businessPremises = mDB.businessPremiseDao().observeFirst()
    }

}
