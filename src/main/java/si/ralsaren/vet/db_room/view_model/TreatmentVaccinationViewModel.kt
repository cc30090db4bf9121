/*
 * Holds Room-backed state for the treatment vaccination screen. The constructor opens the
 * temporary and main databases, and callers must run getVaccinationForAnimal, loadItems,
 * loadVaccinationTypes or getAcKey before reading the matching lateinit LiveData field.
 * deleteFromTreatmentAnimalVaccination updates the temporary vaccination rows for the given
 * animals, then collects the billing items tied to the treatment pack and to the vaccination's own
 * batch. It hands each of those items, with the set item found by its code, to
 * StockUtil.processBillingItem.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import app.serials.StockUtil

class TreatmentVaccinationViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mDB: AppDatabase
    private lateinit var mTempDB: TempDatabase
    lateinit var animalvaccinationList: LiveData<List<TreatmentAnimalVaccinationRoom>>
    lateinit var items: LiveData<List<SetItem>>
    lateinit var vaccinationTypes: LiveData<List<VaccinationTypeRoom>>
    lateinit var key: LiveData<Int>

    /**
     * Both databases are assigned here, so every later method can use mDB and mTempDB without an
     * initialization check.
     */
    init {
        getTemporaryDb()
        getDB()
    }

    private fun getTemporaryDb() {
        mTempDB = TempDatabase.getDatabase(this.getApplication())
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase((this.getApplication()))
    }

    suspend fun deleteFromTreatmentAnimalVaccination(
        listAnNo: List<Int>?, acVacId: String?, anPack: Int?, anSubNo: Int?,
        anNo: Int?
    ) {

        val animalVaccinationModel = mTempDB.treatmentAnimalVaccinationDao()
        // listAnNo here and anNo further down are force-unwrapped, so a null for either throws
        // NullPointerException; when only anNo is null, this update has already run by the time it
        // throws.
        animalVaccinationModel.updateAllForAnimal(listAnNo!!, acVacId)

        // poisci vsa zdravila, ki pripadajo pod tretiranje anPack (predformulacija)
        val deletedBillingItemsAnPack = mTempDB.billingDao()
            .findByAnNosAndPack(listAnNo, anPack) as List<TreatmentWelneTroRoom?>?

        // poisci cepljenje in njegovo cepivo
        val mainVaccinationIdent = mTempDB.billingDao().findFirstByQId(anNo!!)

        // poisci zdravila, ki pripadajo pod tretiranje cepljenja (predformulacija cepiva)
        val varDeletedAnVaccination = mTempDB.billingDao()
            .loadBatch(listAnNo, mainVaccinationIdent.vaccinationAnNo) as List<TreatmentWelneTroRoom?>

        // izbrisi vsa zdravila, ki pripadajo predformulaciji (vr. tretiranja)
        if (anPack != null && deletedBillingItemsAnPack != null) {
            // Null entries and entries without acIdent are skipped, and each remaining item is
            // processed in turn within this suspend call.
            for (billingItem in deletedBillingItemsAnPack) {
                if (billingItem != null) {
                    val acIdent = billingItem.acIdent ?: continue
                    val ident = AppDatabase.getDefaultDatabase().setItemDao()
                        .findByCode(acIdent)
                    StockUtil.processBillingItem(
                        billingItem,
                        ident
                    );
                }
            }
        }

        // izbrisi vsa zdravila, ki pripadajo predformulaciji cepiva (vr. tretiranja)
        if (varDeletedAnVaccination.isNotEmpty() && varDeletedAnVaccination != null) {
            for (billingItem in varDeletedAnVaccination) {
                if (billingItem != null) {
                    val acIdent = billingItem.acIdent ?: continue
                    // Unlike the loop above, each lookup and stock call here is started in
                    // GlobalScope and its Deferred is not awaited, so the function can return
                    // before these items are processed.
                    GlobalScope.async {
                        val ident = AppDatabase.getDefaultDatabase().setItemDao()
                            .findByCode(acIdent)
                        StockUtil.processBillingItem(
                            billingItem,
                            ident
                        );
                    }
                }
            }
        }
    }

    fun getVaccinationForAnimal(listAnNo: List<Int>) {
        // Each call replaces the LiveData reference, so an observer attached to the earlier
        // instance keeps watching the previous animal list.
        animalvaccinationList = mTempDB.treatmentAnimalVaccinationDao().observeByIds(listAnNo)
    }

    // load all vaccinated items from room
    public fun loadItems() {
        // The cast checks only that the DAO result is a LiveData; the element type is not verified
        // until observers read the list.
        items = mDB.setItemDao().observeCount() as LiveData<List<SetItem>>;
    }

    // load all vaccination types from room
    public fun loadVaccinationTypes() {
        vaccinationTypes = mDB.dataDao().allLive as LiveData<List<VaccinationTypeRoom>>
    }

    // load last treatment number from room
    public fun getAcKey() {
        key = mDB.vetDetailsDao().lastTreatNo
    }
}
