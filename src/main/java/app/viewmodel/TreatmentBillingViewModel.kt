/*
 * Backs treatment billing edits with a temporary Room database, and refreshes the edited animal's
 * list after each write. Billing rows are read per animal number into MutableLiveData and written
 * through the billing DAO. Some properties hold DAO LiveData that load methods replace, so
 * observers must re-read them after each load. Reads and persistBilling run in GlobalScope
 * coroutines, while addBilling and saveBilling insert on the caller's thread first.
 */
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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class TreatmentBillingViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var db: AppDatabase
    /**
     * Set in init before billings is assigned, since that assignment dereferences this lateinit
     * field.
     */
    private lateinit var mTempDB: TempDatabase

    /**
     * Written only by loadByAnNo, which every write method calls to refresh the edited animal's
     * rows.
     */
    private val itemsByAnNo = MutableLiveData<List<TreatmentBillingWrapper>>()
    private val itemsByList = MutableLiveData<List<TreatmentBillingWrapper>>()

    // Treatment animal wrapper
    lateinit var treatmentAnimalWrapper: LiveData<List<TreatmentAnimalRoom>>

    // Treatment
    lateinit var treatment: LiveData<TreatmentWrapper?>

    // Billings
    var billings: LiveData<*>
        /**
         * Starts as the observer for animal number 1 and is swapped by loadBillings.
         */
        private set

    // Selected billing
    private val selectedBilling = MutableLiveData<TreatmentWelneTroRoom>()

    /**
     * Order matters: initTempDb must run before billings is assigned, or the mTempDB access throws
     * UninitializedPropertyAccessException.
     */
    init {

        // Initialize main db
        getDb()

        // Initialize temp db
        initTempDb()

        // Initialize billing
        billings = this.mTempDB.billingDao().observeByAnNo(1)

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
    fun loadByList(items: List<Int>?) {
        GlobalScope.launch {
            // A null list posts an empty list, and for items [3, 5] the result is animal 3's rows
            // followed by animal 5's.
            itemsByList.postValue(items.orEmpty().flatMap { mTempDB.billingDao().findWrappersByAnNo(it) })
        }
    }

    // Get billings by animal
    fun loadByAnNo(anNo: Int) {
        GlobalScope.launch {
            // One load at a time, so that the list posted last is the one read last (after a delete, say).
            synchronized(itemsByAnNo) { itemsByAnNo.postValue(mTempDB.billingDao().findWrappersByAnNo(anNo)) }
        }

    }

    // Billings of the animal last loaded with loadByAnNo
    fun getItemsByAnNoData(): LiveData<List<TreatmentBillingWrapper>> = itemsByAnNo

    // Get billings
    fun loadBillings(id: Int) {
        // Only replaces the reference, so views still observing the earlier LiveData keep getting
        // the previous animal's rows.
        billings = mTempDB.billingDao().observeByAnNo(id)

    }

    // Get treatment animal wrapper
    fun loadTreatmentAnimalWrapper() {
        treatmentAnimalWrapper = mTempDB.treatmentAnimalDao().observeAll()
    }

    // Get treatment
    fun loadTreatment() {
        // The cast is unchecked because of type erasure, so the value type is only checked where
        // an observer uses it.
        @Suppress("UNCHECKED_CAST")
        treatment = mTempDB.treatmentDao().observeAll() as LiveData<TreatmentWrapper?>
    }

    // Add billing
    fun addBilling(treatmentWelneTro: TreatmentWelneTroRoom) {
        // The insert finishes before loadByAnNo queries, so the refreshed list includes the new
        // row.
        mTempDB.billingDao().insertOne(treatmentWelneTro)
        loadByAnNo(treatmentWelneTro.anNo)
        selectedBilling.postValue(treatmentWelneTro)
    }

    // Save billing
    fun saveBilling(treatmentWelneTro: TreatmentWelneTroRoom) {
        mTempDB.billingDao().insertOne(treatmentWelneTro)
        loadByAnNo(treatmentWelneTro.anNo)
    }


    /**
     * Sets acBillingType on each treatment animal whose anNo is in items, one update per row, and
     * a null or empty items changes nothing.
     */
    fun updateBillingType(billingType: String, items: List<Int>?) {
        // Unlike the other writes, this one runs on DispatcherProvider.io().
        GlobalScope.launch(DispatcherProvider.io()) {
            // All animals are loaded and filtered in memory, so the cost grows with the whole
            // table.
            mTempDB.treatmentAnimalDao().getAll().filter { items.orEmpty().contains(it.anNo) }.forEach {
                it.acBillingType = billingType
                mTempDB.treatmentAnimalDao().updateOne(it)
            }
        }
    }

    // Persist billing
    fun persistBilling(treatmentWelneTro: TreatmentWelneTroRoom, persist: Boolean = false, isNewBilling: Boolean? = false) {

        // Everything runs in one coroutine: the stock sync starts after the billing write, and the
        // reload after sync() returns.
        GlobalScope.launch {
            when {
                // A null isNewBilling counts as false, since only true selects the first branch.
                persist -> {
                    // The item is only written when at most one row was updated
                    if (isNewBilling == true) {
                        // New billings use the DAO variants that take no anQty, while the else
                        // branch also passes anQty.
                        if (mTempDB.billingDao().updatePrices(
                                treatmentWelneTro.anPrice,
                                treatmentWelneTro.anSalePrice,
                                treatmentWelneTro.anRebate,
                                treatmentWelneTro.acVatCode,
                                treatmentWelneTro.anVat,
                                treatmentWelneTro.acIdent,
                                treatmentWelneTro.acName,
                                treatmentWelneTro.anSubNo
                            ) <= 1) {
                            mTempDB.billingDao().updateItem(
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
                        if (mTempDB.billingDao().updatePricesWithQty(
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
                            mTempDB.billingDao().updateItemWithQty(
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
                    mTempDB.billingDao().processBatch(listOf(treatmentWelneTro), null)
                    treatmentWelneTro.acIdent?.let {
                        TempDatabase.getDefaultDatabase().billingDao().removeByAcIdent(it)
                    }
                }
            }

            StockHandler(true).sync()

            // loadByAnNo launches a separate coroutine, so the refreshed list arrives
            // asynchronously.
            loadByAnNo(treatmentWelneTro.anNo)
        }

    }
}
