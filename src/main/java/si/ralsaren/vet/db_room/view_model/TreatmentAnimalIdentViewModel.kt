/*
 * Exposes billing rows and treatment animals from the temporary Room database as LiveData for a
 * treatment screen. The init block opens both databases before anything else, and callers must
 * invoke getTreatmentAnimals and getTreatmentWrapper before reading the lateinit fields those
 * methods set. Insert, update and delete methods write a row, then call getBillingsForAnimal,
 * which reloads that animal's rows in a GlobalScope coroutine and posts them to welneTroList.
 * filteredBillingList is replaced, not updated, by getBillingsForAnimalLiveData, so observers
 * attached earlier stay on the old query.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.koin.Threads
import app.serials.StockHandler

class TreatmentAnimalIdentViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    /**
     * Every query in this class goes through this database.
     */
    internal lateinit var mTempDB: TempDatabase

    lateinit var treatment: LiveData<TreatmentWrapper>
    lateinit var treatmentAnimalWrapper: LiveData<List<TreatmentAnimalRoom>>

    private val welneTroList: MutableLiveData<List<TreatmentBillingWrapper>> = MutableLiveData()
    private val allAnimalBillings: MutableLiveData<List<TreatmentBillingWrapper>> = MutableLiveData()

    var welneTroListInsert: MutableLiveData<TreatmentWelneTroRoom?>? = MutableLiveData()
    var filteredBillingList: LiveData<List<TreatmentBillingWrapper>>


    init {
        getDb()
        getTemporaryDb()
        // getTemporaryDb must run first, or reading the lateinit mTempDB throws
        // UninitializedPropertyAccessException; the list starts as the query for anNo 1.
        filteredBillingList = mTempDB.billingDao().observeByAnNo(1) as LiveData<List<TreatmentBillingWrapper>>
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    private fun getTemporaryDb() {
        mTempDB = TempDatabase.getDatabase(getApplication())
    }

    fun getTreatmentAnimals() {
        treatmentAnimalWrapper = mTempDB.treatmentAnimalDao().observeAll()
    }

    fun saveTreatmentWelneTro(treatmentWelneTro: TreatmentWelneTroRoom) {
        mTempDB.billingDao().insertAll(treatmentWelneTro)
        // The insert runs on the caller's thread, and only the reload afterwards runs in the
        // background.
        getBillingsForAnimal(treatmentWelneTro.anNo)
    }

    fun insertTreatmentWelneTro(treatmentWelneTro: TreatmentWelneTroRoom) {
        mTempDB.billingDao().insertAll(treatmentWelneTro)
        getBillingsForAnimal(treatmentWelneTro.anNo)
        // The list reload is still running in the background, so observers of this value may see
        // it before welneTroList has the new row.
        welneTroListInsert?.postValue(treatmentWelneTro)
    }

    fun updateTreatmentWelneTro(
        treatmentWelneTro: TreatmentWelneTroRoom,
        isGroup: Boolean = false,
        isIdentSerial: Boolean? = false
    ) {
        // The method returns before any write happens, because the whole update runs in this
        // coroutine.
        GlobalScope.launch {
            if (isGroup) {
                // A null isIdentSerial takes the same path as false. For example, isGroup true
                // with isIdentSerial null goes to updateGroupValues.
                if (isIdentSerial == true) {
                    // Price, rebate and VAT fields are passed here, but quantity is left out,
                    // unlike in updateGroupValues.
                    mTempDB.billingDao().updateGroupPrices(
                        treatmentWelneTro.anPrice, treatmentWelneTro.anRebate,
                        treatmentWelneTro.acVatCode, treatmentWelneTro.anVat,
                        treatmentWelneTro.anSubNo
                    )
                } else {
                    mTempDB.billingDao().updateGroupValues(
                        treatmentWelneTro.anQty, treatmentWelneTro.anPrice, treatmentWelneTro.anRebate,
                        treatmentWelneTro.acVatCode, treatmentWelneTro.anVat,
                        treatmentWelneTro.anSubNo
                    )
                }
            } else if(!isGroup) {
                // A single row is written with insertOne. The quantity follow-up runs only when
                // acIdent is non-null.
                mTempDB.billingDao().insertOne(treatmentWelneTro)
                //Update Set item an qyt allocated
                treatmentWelneTro.acIdent?.let {
                    TempDatabase.getDefaultDatabase().billingDao().
                    updateQtyByIdent(it)
                }
            }
            // The stock sync runs after either branch and before the list reload.
            StockHandler(true).sync()
            getBillingsForAnimal(treatmentWelneTro.anNo)
        }

    }

    fun deleteTreatmentWelneTro(treatmentWelneTro: TreatmentWelneTroRoom) {
        GlobalScope.launch {
            mTempDB.billingDao().deleteOne(treatmentWelneTro)
            getBillingsForAnimal(treatmentWelneTro.anNo)
        }
    }

    fun getBillingsForAnimal(anNo: Int) {
        GlobalScope.launch {
            // postValue is used because this runs off the main thread. If several reloads post
            // before the main thread handles them, observers get only the last list.
            welneTroList?.postValue(mTempDB.billingDao().findByAnQId(anNo) as List<TreatmentBillingWrapper>)
        }
    }

    fun getAllBillingsByAnNo(listAnNo: List<Int>) {
        GlobalScope.launch {
            // The DAO is given the whole anNo list at once, and the result goes to the separate
            // allAnimalBillings stream.
            allAnimalBillings?.postValue(mTempDB.billingDao().filterPacked(listAnNo) as List<TreatmentBillingWrapper>)
        }
    }

    fun getAllBillingsForAll(): LiveData<List<TreatmentBillingWrapper>> {
        return allAnimalBillings
    }

    fun getWelneTroList(): LiveData<List<TreatmentBillingWrapper>> {
        return welneTroList
    }

    fun getBillingsForAnimalLiveData(anNo: Int) {
        // Only observers that read the field after this call see the new animal's rows.
        filteredBillingList = mTempDB.billingDao().observeByAnNo(anNo) as LiveData<List<TreatmentBillingWrapper>>
    }

    fun updateBillingTypeByAnNo(billingType: String,anNoList:List<Int>) {
        // Unlike the other coroutines here, this one is started with the Threads.IO context.
        GlobalScope.launch(Threads.IO) {
            mTempDB.treatmentAnimalDao().replaceForAnimal(billingType, anNoList)
        }
    }

    fun getTreatmentWrapper() {
        // This must be called before treatment is read, or the lateinit access throws.
        treatment = mTempDB.treatmentDao().observeAll() as LiveData<TreatmentWrapper>
    }


}
