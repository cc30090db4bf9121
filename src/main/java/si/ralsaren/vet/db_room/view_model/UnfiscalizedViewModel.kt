/*
 * Supplies invoice data for the unfiscalized-invoice screen as LiveData.
 * getOnlineMoveWrapersHistory fetches move history for a document type over REST in a GlobalScope
 * coroutine and posts the outcome to unfiscalizedInvoicesList, which getUnfiscalizedList exposes.
 * loadVetDetails binds vetDetails to a Room query on the default database.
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
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class UnfiscalizedViewModel(application: Application) :
    AndroidViewModel(
        application
    ) {
    private lateinit var mDB: AppDatabase
    var moveWrapersHistory: MutableLiveData<List<MoveWrapper>?>? = MutableLiveData()
    lateinit var vetDetails: LiveData<VetDetailsRoom>
    var unfiscalizedInvoicesList: MutableLiveData<List<MoveWrapper>?>? = MutableLiveData()
    var openedInvoicesForCashReg: MutableLiveData<List<PosMoveReceipt>?>? = MutableLiveData()
    lateinit var vetDocType: LiveData<String>

    val invoiceListWithDetails: List<MoveWrapper> = listOf()


    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun moveWrapersHistoryAsLiveData(): LiveData<List<MoveWrapper>> {
        // The cast to a non-null LiveData throws if moveWrapersHistory has been set to null.
        return moveWrapersHistory as LiveData<List<MoveWrapper>>
    }

    fun getUnfiscalizedList(): LiveData<List<MoveWrapper>> {
        return unfiscalizedInvoicesList as LiveData<List<MoveWrapper>>
    }

    /**
     * Results go to unfiscalizedInvoicesList, not moveWrapersHistory, and observers get either the
     * response body or null.
     */
    fun getOnlineMoveWrapersHistory(docType: String) {

        GlobalScope.launch {
            val call = RestClient.getApiService().getMoveHistory(docType)
            val result = NetworkHelper.genericGetListCallToRetrofit(call)
            when (result) {
                is Either.Left -> {
                    // Both branches post null, so an offline failure and any other error look the
                    // same to observers.
                    if (result.a is GeneralError.Offline) {
                        unfiscalizedInvoicesList?.postValue(null)
                    } else {
                        unfiscalizedInvoicesList?.postValue(null)
                    }
                }
                is Either.Right -> {
                    // postValue keeps only the latest pending value, so observers may never see
                    // this null; the list posted next is the fetched result.
                    unfiscalizedInvoicesList?.postValue(null)
                    // body() can itself be null, so observers must handle null here too.
                    unfiscalizedInvoicesList?.postValue(result.b.body())
                }
            }
        }
    }

    fun loadVetDetails() {
        // vetDetails is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        vetDetails = mDB.vetDetailsDao().getVeterinarian()
    }

}
