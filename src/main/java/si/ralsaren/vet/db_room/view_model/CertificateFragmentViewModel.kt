/*
 * Exposes all stored user certificates as LiveData from the Room database opened at construction.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom

class CertificateFragmentViewModel(application: Application) : AndroidViewModel(application){

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Assigns the query that arrayCertificates holds, so call it before reading that lateinit
     * field or the read throws.
     */
    fun getAllCertificates() {
        arrayCertificates = mDB.liveListDao().all as LiveData<List<UserCertificateRoom>>
    }

    private lateinit var mDB: AppDatabase
    lateinit var arrayCertificates: LiveData<List<UserCertificateRoom>>
}
