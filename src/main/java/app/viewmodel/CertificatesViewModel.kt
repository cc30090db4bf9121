/*
 * Keeps a LiveData list of certificate records from the app database; the database opens when the
 * model is built.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom

class CertificatesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lateinit, so reading it before loadCertificates throws; each load replaces the LiveData, and
     * observers must subscribe to the new one.
     */
    lateinit var arrayCertificates: LiveData<MutableList<UserCertificateRoom>>
    private lateinit var database: AppDatabase

    init { initDatabase() }

    private fun initDatabase() { database = AppDatabase.getDatabase(getApplication()) }

    fun loadCertificates() { arrayCertificates = database.liveListDao().getAll() as LiveData<MutableList<UserCertificateRoom>> }
}
