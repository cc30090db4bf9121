/*
 * Feeds an offline-requests screen from three sources: the Room queue of stored offline requests,
 * invoice data from the REST API, and the vet's details. Network and database work runs in
 * GlobalScope coroutines. Results are posted into MutableLiveData, so observers get them on the
 * main thread. offlineRequests is lateinit and set only by loadOfflineRequests, which must run
 * before it is read. A failed invoice fetch posts nothing, so the previous count stays.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class OfflineRequestsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Number of unfiscalized invoices, or null when the server returns an empty list.
     */
    private val invoiceCount = MutableLiveData<Int?>()
    val vetDetailsLive = MutableLiveData<VetDetailsRoom?>()
    private val pendingRequests = MutableLiveData<List<MoveWrapper>?>()

    lateinit var offlineRequests: LiveData<List<OfflineRequestWithDependetLinksWrapper>>

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun getInvoiceCount(): MutableLiveData<Int?> = invoiceCount
    /**
     * Same object cast to a non-null type; the cast is unchecked, so a posted null still reaches
     * observers.
     */
    fun getInvoiceCountLive(): LiveData<Int> = invoiceCount as LiveData<Int>

    fun getVetDetailsMutable() = vetDetailsLive
    fun getVetDetailsLive(): LiveData<VetDetailsRoom> = vetDetailsLive as LiveData<VetDetailsRoom>

    fun loadOfflineRequests() {
        // Keeps the first query object, so observers stay attached when this is called again, for
        // example after a screen is recreated.
        if (!::offlineRequests.isInitialized)
            // Every queued request is returned except those with this operation name.
            offlineRequests = mDB.offlineRequestDao().observeAllExceptOperation("addOfflineGdprLogRoom")
    }

    fun fetchUnfiscalizedInvoices(obvimexId: String) {
        GlobalScope.launch {
            val call = RestClient.getApiService().getAllUnfiscalizedInvoices(obvimexId)
            val response = NetworkHelper.genericGetListCallToRetrofit(call!!)
            when (response) {
                is Either.Right -> {
                    // Child of the outer coroutine; posting from it is allowed because postValue
                    // works off the main thread.
                    launch(DispatcherProvider.io()) {
                        // A null body posts nothing. For example, three invoices post 3, and an
                        // empty list posts null.
                        response.value.body()?.let { invoices ->
                            if (invoices.size > 0) invoiceCount.postValue(response.value.body()?.size)
                            else invoiceCount.postValue(null)
                        }
                    }
                }
                is Either.Left -> {
                    // Failures are ignored.
                    when (response.value) {
                        is ObvimexFailure.Network, is ObvimexFailure.Uknown -> {
                        }
                        is ObvimexFailure.Message -> {
                        }
                    }
                }
            }
        }
    }

    fun getVetDetails() {
        GlobalScope.launch {
            // The Room query runs on the coroutine thread, and postValue hands the row to the main
            // thread.
            vetDetailsLive.postValue(mDB.vetDetailsDao().getData())
        }
    }

    fun getPendingRequests(): LiveData<List<MoveWrapper>?> = pendingRequests

    /**
     * Loads the server's invoices and deliveries of the given document types into
     * getPendingRequests. A failed call (no connection) posts null, on which the screen still lists the queue.
     */
    fun filterDocTypes(docTypes: List<String>) {
        GlobalScope.launch {
            val call = RestClient.getApiService().getInvoiceHistoryByDocTypes(ArrayList(docTypes))
            val response = NetworkHelper.genericGetListCallToRetrofit(call!!)
            pendingRequests.postValue(if (response is Either.Right) response.value.body() else null)
        }
    }
}
