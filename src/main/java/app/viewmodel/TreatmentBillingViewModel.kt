package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatcherProvider
import app.serials.StockHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

class TreatmentBillingViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var db: AppDatabase
    private lateinit var mTempDB: TempDatabase

    private val itemsByAnNo = MutableLiveData<Any?>()
    private val itemsByList = MutableLiveData<Any?>()

    // Treatment animal wrapper
    lateinit var treatmentAnimalWrapper: LiveData<*>

    // Treatment
    lateinit var treatment: LiveData<*>

    // Billings
    var billings: LiveData<*>
        private set

    // Selected billing
    private val selectedBilling = MutableLiveData<TreatmentWelneTroRoom>()

    /**
     * Both databases have to be assigned before billings is built from mTempDB. Billings start out
     * for id 1.
     */
    init {

        // Initialize main db
        getDb()

        // Initialize temp db
        initTempDb()

        // Initialize billing
        billings = this.mTempDB.treatmentWelneTroDao().getBillings(1)

    }

    // Initialize main db
    private fun getDb() {
        db = AppDatabase.getDatabase(getApplication())
    }

    // Initialize temp db
    private fun initTempDb() {
        mTempDB = TempDatabase.getDatabase(getApplication())
    }

    // Get billings by list
    fun loadByList(items: List<Any?>) {
        GlobalScope.launch {
            itemsByList.postValue(mTempDB.treatmentWelneTroDao().getItems(items))
        }
    }

    // Get billings by animal
    fun loadByAnNo(anNo: Int) {
        GlobalScope.launch {
            itemsByAnNo.postValue(mTempDB.treatmentWelneTroDao().getByAnNo(anNo))
        }

    }

    // Get billings
    fun loadBillings(id: Int) {
        // This replaces the LiveData rather than updating it, so observers of the previous
        // billings keep following the old query.
        billings = mTempDB.treatmentWelneTroDao().getBillings(id)

    }

    // Get treatment animal wrapper
    fun loadTreatmentAnimalWrapper() {
        treatmentAnimalWrapper = mTempDB.treatmentAnimalDao().getTreatmentAnimalWrappers()
    }

    // Get treatment
    fun loadTreatment() {
        treatment = mTempDB.treatmentDao().getTreatment()
    }

    // Add billing
    fun addBilling(treatmentWelneTro: TreatmentWelneTroRoom) {
        // The insert runs on the caller's thread. The reload runs in its own coroutine, so
        // itemsByAnNo changes after this method returns.
        mTempDB.treatmentWelneTroDao().insertAll(mutableListOf(treatmentWelneTro))
        loadByAnNo(treatmentWelneTro.anNo)
        selectedBilling.postValue(treatmentWelneTro)
    }

    // Save billing
    fun saveBilling(treatmentWelneTro: TreatmentWelneTroRoom) {
        mTempDB.treatmentWelneTroDao().insertAll(mutableListOf(treatmentWelneTro))
        loadByAnNo(treatmentWelneTro.anNo)
    }


    fun updateBillingType(billingType: String, items: List<Any?>) {
        // Unlike the other writes, this one runs on DispatcherProvider.io().
        GlobalScope.launch(DispatcherProvider.io()) {
            mTempDB.treatmentAnimalDao().updateBillingType(billingType, items)
        }
    }

    // Persist billing
    fun persistBilling(treatmentWelneTro: TreatmentWelneTroRoom, persist: Boolean = false, isNewBilling: Boolean? = false) {

        // A null isNewBilling counts as false, so it takes the branch that also writes the
        // quantity.
        GlobalScope.launch {
            when {
                persist -> {
                    // The item is only written when at most one row was updated
                    if (isNewBilling == true) {
                        // A count of zero also passes, so updateItem runs even when no row
                        // matched.
                        if (mTempDB.treatmentWelneTroDao().updatePrices(
                                treatmentWelneTro.anPrice,
                                treatmentWelneTro.anSalePrice,
                                treatmentWelneTro.anRebate,
                                treatmentWelneTro.acVatCode,
                                treatmentWelneTro.anVat,
                                treatmentWelneTro.acIdent,
                                treatmentWelneTro.acName,
                                treatmentWelneTro.anSubNo
                            ) <= 1) {
                            mTempDB.treatmentWelneTroDao().updateItem(
                                treatmentWelneTro.acKey,
                                treatmentWelneTro.acIdent,
                                if (treatmentWelneTro.isPackage) 1 else 0,
                                treatmentWelneTro.anPack,
                                treatmentWelneTro.anPrice,
                                treatmentWelneTro.anSalePrice,
                                treatmentWelneTro.anRebate,
                                treatmentWelneTro.acVatCode,
                                treatmentWelneTro.anVat,
                                treatmentWelneTro.acName
                            )
                        }


                    } else {
                        if (mTempDB.treatmentWelneTroDao().updatePricesWithQty(
                                treatmentWelneTro.anQty,
                                treatmentWelneTro.anPrice,
                                treatmentWelneTro.anSalePrice,
                                treatmentWelneTro.anRebate,
                                treatmentWelneTro.acVatCode,
                                treatmentWelneTro.anVat,
                                treatmentWelneTro.acIdent,
                                treatmentWelneTro.acName,
                                treatmentWelneTro.anSubNo
                            ) <= 1) {
                            mTempDB.treatmentWelneTroDao().updateItemWithQty(
                                treatmentWelneTro.acKey,
                                treatmentWelneTro.acIdent,
                                if (treatmentWelneTro.isPackage) 1 else 0,
                                treatmentWelneTro.anPack,
                                treatmentWelneTro.anQty,
                                treatmentWelneTro.anPrice,
                                treatmentWelneTro.anSalePrice,
                                treatmentWelneTro.anRebate,
                                treatmentWelneTro.acVatCode,
                                treatmentWelneTro.anVat,
                                treatmentWelneTro.acName
                            )
                        }


                    }


                }
                else -> {
                    // Rows are removed only when acIdent is non-null. That removal goes through
                    // TempDatabase.getDefaultDatabase() rather than mTempDB.
                    mTempDB.treatmentWelneTroDao().processBilling(treatmentWelneTro)
                    treatmentWelneTro.acIdent?.let {
                        TempDatabase.getDefaultDatabase().treatmentWelneTroDao().removeByAcIdent(it)
                    }
                }
            }

            // Stock is synced in both branches, always after the writes and before the reload.
            StockHandler(true).sync()

            // This starts another coroutine, so the refreshed items are posted after this one has
            // finished.
            loadByAnNo(treatmentWelneTro.anNo)
        }

    }
}
