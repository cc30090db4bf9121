/*
 * Holds main-screen state read from the default AppDatabase and the REST API. The database handle
 * is fetched in the initializer, so every loader can use it at once. loadOfflineRequests must run
 * before offlineRequests is read. Vet details and the unfiscalized-invoice count are posted
 * asynchronously into MutableLiveData fields, which callers observe through getVetData and
 * getUnfiscalizedInvoicesCount.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    lateinit var offlineRequests: LiveData<List<OfflineRequestWithDependetLinksWrapper>>
    var vetDetailsRoom: MutableLiveData<VetDetailsRoom>? = MutableLiveData()
    var unfiscalizedInvoices: MutableLiveData<Int>? = MutableLiveData()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun loadOfflineRequests() {
        // Gets a DAO LiveData of all offline requests except those with the operation
        // addOfflineGdprLogRoom. The field is replaced on each call, so observers must attach
        // after calling.
        offlineRequests = mDB.offlineRequestDao().observeAllExceptOperation("addOfflineGdprLogRoom")
    }

    fun getVetDetails() {
        GlobalScope.launch {
            // postValue is used because this runs off the main thread; nothing is posted if the
            // field has been set to null.
            vetDetailsRoom?.let { it.postValue(mDB.vetDetailsDao().data) }
        }
    }

    fun getVetData() : LiveData<VetDetailsRoom> {
        return vetDetailsRoom as LiveData<VetDetailsRoom>
    }

    fun getUnfiscalizedInvoices(docType: String) {
        GlobalScope.launch {
            // An Offline error is dropped without logging. Any other error is logged and leaves
            // the count unchanged.
            NetworkHelper.genericGetListCallToRetrofit(
                RestClient.getApiService().getAllUnfiscalizedInvoices(docType)).fold(
                ifLeft = {
                    when (it) {
                        is GeneralError.Offline -> {
                        }
                        else -> {
                            Log.e("MainActivityViewModel", "Failed to load unfiscalized invoices: $it")
                        }
                    }
                },
                ifRight = {
                    launch(Threads.UI) {
                        if (it.body() != null) {
                            // A body of 3 invoices posts 3. An empty list posts null instead of 0,
                            // and a null body posts nothing.
                            if (it.body()!!.size > 0) {
                                unfiscalizedInvoices?.run {
                                    postValue(it.body()!!.size)
                                }
                            } else {
                                unfiscalizedInvoices?.run {
                                    postValue(null)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    fun getUnfiscalizedInvoicesCount() : LiveData<Int> {
        return unfiscalizedInvoices as LiveData<Int>
    }
}
