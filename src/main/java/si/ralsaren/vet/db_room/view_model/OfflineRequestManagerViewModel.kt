/*
 * Gives screens Room-backed views of offline requests and veterinarian details, plus invoice
 * history fetched over REST. Each lateinit LiveData must be assigned by its load method before it
 * is read, or reading it throws UninitializedPropertyAccessException. The three request queries
 * all pass addOfflineGdprLogRoom as the operation to leave out. getInvoicesByDocType fetches on
 * GlobalScope and posts to invoices, which getMoveWrapersHistory exposes.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class OfflineRequestManagerViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    lateinit var offlineRequests: LiveData<List<OfflineRequestWithDependetLinksWrapper>>
    lateinit var allRequests: LiveData<List<OfflineRequestWithDependetLinksWrapper>>
    lateinit var offlineRequestsByOperation: LiveData<List<OfflineRequestWithDependetLinksWrapper>>
    lateinit var vetDetails: LiveData<VetDetailsRoom>

    var invoices = MutableLiveData<List<MoveWrapper>>()
    var delivery = MutableLiveData<List<MoveWrapper>>()


    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }


    fun loadOfflineRequests(){
        offlineRequests = mDB.offlineRequestDao().observeAllExceptOperation("addOfflineGdprLogRoom")
    }

    fun getAllForLog(){
        allRequests = mDB.offlineRequestDao().observeUnfinishedExceptOperation("addOfflineGdprLogRoom")
    }


    fun getOfflineRequestsByOperation(operation: List<String>) {
        // Each call replaces the LiveData, so observers of an earlier list stop getting this
        // field's updates.
        offlineRequestsByOperation = mDB.offlineRequestDao().observeUnfinishedByOperationsExcept(operation, "addOfflineGdprLogRoom")
    }



    fun loadVetDetails() {
        vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }



    fun getInvoicesByDocType(docTypes: ArrayList<String>) {

        GlobalScope.launch {

            val call = RestClient.getApiService().getInvoiceHistoryByDocTypes(docTypes)

            // Right carries the Retrofit response and Left a GeneralError.
            when (val either = NetworkHelper.genericGetListCallToRetrofit(call)) {
                is Either.Right -> { // Success case
                    val response = either.b
                    // postValue already hands the value to the main thread, so this launch only
                    // moves where the post call is made.
                    launch(Threads.UI) {
                        // Retrofit gives a null body for unsuccessful responses, which posts null
                        // to observers.
                        invoices.postValue(response.body())
                    }
                }
                is Either.Left -> { // Error case
                    // Both branches are empty, so on any failure nothing is posted and invoices
                    // keeps its previous value.
                    when (either.a) {
                        is GeneralError.Offline -> { }
                        else -> { }
                    }
                }
            }

        }

    }

    fun getMoveWrapersHistory(): LiveData<List<MoveWrapper>> {
        // Returns the MutableLiveData typed read-only, so observers receive every list posted by
        // getInvoicesByDocType.
        return invoices
    }

}
