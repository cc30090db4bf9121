/*
 * Supplies vaccination LiveData to the UI from the app and temporary Room databases, and syncs an
 * animal's vaccinations with billing and stock records. syncVaccinations updates the temporary
 * vaccination rows first, then resolves billing rows and a batch, and hands each to StockUtil with
 * the matching stock item.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.serials.StockUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

class VaccinationViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    private lateinit var mTempDB: TempDatabase

    lateinit var vaccinationRecords: LiveData<List<Item>>
    lateinit var animalvaccinationList: LiveData<List<AnimalVaccinationRoom?>?>
    lateinit var vaccinationTypes: LiveData<List<VaccinationTypeRoom?>>
    lateinit var key: LiveData<String?>

    init {
        initTempDatabase()
        initAppDatabase()
    }

    private fun initTempDatabase() {
        mTempDB = TempDatabase.getDatabase(getApplication())
    }

    private fun initAppDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * acIdcList and batchBillingId must be non-null, as !! throws otherwise; the vaccinationAnNo
     * of the row found by batchBillingId selects the batch loaded next.
     */
    suspend fun syncVaccinations(acIdcList: List<String>?, acAnimal: String?, quantity: Int?, nBRaCommit: Int?, batchBillingId: Int?) {
        mTempDB.animalVaccinationDao().updateAllForAnimal(acIdcList!!, acAnimal)

        val returning: List<TreatmentWelneTroRoom?>? =
            mTempDB.billingDao().findByAnNosAndPack(acIdcList, quantity)

        val firstBatch: TreatmentWelneTroRoom = mTempDB.billingDao()
            .findFirstByQId(batchBillingId!!)

        val toBatch = mTempDB.billingDao()
            .loadBatch(acIdcList, firstBatch.vaccinationAnNo)


        // Returned items are processed one after another in this coroutine
        if (quantity != null && returning != null) {
            // Returned items are skipped entirely when quantity or the lookup result is null; null
            // entries and entries without acIdent are skipped one by one.
            for (returned in returning) {
                val acIdent = returned?.acIdent

                if (returned != null && acIdent != null) {
                    val soldItem = AppDatabase.getDefaultDatabase().stockDao().findByKey(acIdent)
                    StockUtil.processBillingItem(returned, soldItem)
                }
            }
        }

        // Each batch item is processed in its own coroutine
        if (toBatch.isNotEmpty()) {
            for (billing in toBatch) {
                val acIdent = billing?.acIdent

                if (billing != null && acIdent != null) {
                    // Launched coroutines are not awaited, so syncVaccinations can return before
                    // batch items reach StockUtil, and their order is not fixed.
                    GlobalScope.launch {
                        val soldItem = AppDatabase.getDefaultDatabase().stockDao().findByKey(acIdent)
                        StockUtil.processBillingItem(billing, soldItem)
                    }
                }
            }
        }
    }

    fun loadKey() {
        key = mDB.miscDao().observeKey()
    }

    fun loadVaccinations() {
        vaccinationRecords = mDB.stockDao().getAll()
    }

    /**
     * Replaces animalvaccinationList with a LiveData for the given animal ids; observers must
     * attach to the new value after each call.
     */
    fun loadAnimalVaccinations(acAnimals: List<String?>?) {
        animalvaccinationList =
            mTempDB.animalVaccinationDao().observeByIds(acAnimals)
    }

    fun loadVaccinationTypes() {
        vaccinationTypes = mDB.vaccinationTypeDao().observeAll()
    }
}
