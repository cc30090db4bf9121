/*
 * Loads invoice history from the REST API on a background coroutine and publishes it on the main
 * thread through one MutableLiveData. It also exposes offline request queues and veterinarian
 * details read from the app database. Those database-backed properties stay uninitialized until
 * their load methods run, and each load replaces the LiveData object that observers must attach
 * to.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import arrow.core.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class InvoiceHistoryViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var allRequests: LiveData<*>
    lateinit var offlineRequests: LiveData<*>
    lateinit var vetDetails: LiveData<*>
    private val invoiceHistory = MutableLiveData<List<MoveWrapper>>()
    private val docTypeResults = MutableLiveData<Any>()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun loadAllRequests() {
        this.allRequests = mDB.offlineRequestDao().observeAllExceptOperation("addOfflineGdprLogRoom")
    }

    /**
     * Returns the same object as getInvoiceHistory, but typed as mutable so callers can also set
     * it.
     */
    fun getInvoiceHistoryData() = invoiceHistory

    fun loadVetDetails() {
        this.vetDetails = mDB.vetDetailsDao().veterinarian
    }

    fun fetchInvoiceHistory(docTypes: ArrayList<String>) {
        // GlobalScope is not tied to this ViewModel, so the request finishes and publishes even
        // after the screen is cleared; a null call makes the !! below throw inside this coroutine.
        GlobalScope.launch {
            val call = RestClient.getApiService().getInvoiceHistoryByDocTypes(docTypes)
            // Left carries a ObvimexFailure. Right carries the Retrofit response, whose
            // body() may be null.
            val response: Either<ObvimexFailure, Response<List<MoveWrapper>>> =
                NetworkHelper.genericGetListCallToRetrofit(call = call!!)

            when (response) {
                is Either.Right -> {
                    val realResponse = response.value
                    // setValue requires the main thread, so the result is delivered from a child
                    // coroutine on the main dispatcher.
                    launch(DispatcherProvider.main()) {
                        getInvoiceHistoryData()?.setValue(realResponse.body())
                    }
                }

                is Either.Left -> {
                    val realResponse = response.value
                    if (realResponse is ObvimexFailure.Message) {
                    }
                    // Observers get null for any failure, which is also what a Right whose body()
                    // is null delivers, so null alone does not tell the two cases apart.
                    launch(DispatcherProvider.main()) {
                        getInvoiceHistoryData()?.setValue(null)
                    }
                }
            }
        }

    }

    fun getInvoiceHistory(): LiveData<List<MoveWrapper>> {
        return invoiceHistory
    }

    fun loadOfflineRequests() {
        this.offlineRequests = mDB.offlineRequestDao().observeUnfinishedExceptOperation("addOfflineGdprLogRoom")
    }

}
