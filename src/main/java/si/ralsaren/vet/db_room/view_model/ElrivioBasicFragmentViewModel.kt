/*
 * Opens the app's Room database once, when the view model is built, and exposes its DAO results to
 * a fragment. Most loader methods assign one of the lateinit LiveData fields, so the fragment must
 * call the matching loader before it reads or observes that field. The NoLive and NotLive methods
 * return their results directly instead. The two certificate-number lookups run in a coroutine and
 * publish their results through private MutableLiveData, which getters expose as read-only
 * LiveData.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import app.vet.ui.VetDetailsResolver

class ElrivioBasicFragmentViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Each lateinit field below stays unset until its loader runs, and reading it earlier throws
     * UninitializedPropertyAccessException. Calling a loader again replaces the object, so
     * observers attached to the old LiveData stop getting updates.
     */
    lateinit var key: LiveData<Int>
    lateinit var vetID: LiveData<VetDetailsRoom>
    lateinit var vet: LiveData<List<VetDetailsRoom>>
    lateinit var bullSemen: LiveData<List<BullSemenRoom>>
    lateinit var pigSemen: LiveData<List<PigSemenRoom>>
    lateinit var bullSemenSerialNo: LiveData<List<BullSemenSerialNoRoom>>
    lateinit var semenDependentOfSerNo: LiveData<BullSemenSerialNoRoom>
    private lateinit var mDB: AppDatabase
    lateinit var animalElrivioHistory: LiveData<List<ElrivioCowHisotryRoom>>
    lateinit var cattleCategory: LiveData<AnimalCategoryRoom>

    /**
     * These back the two certificate numbers. Only getElrivioNumber and getRptElrivioNumber expose
     * them, and they expose them as LiveData.
     */
    private val nextElrivioNumber = MutableLiveData<String>()
    private val nextRptElrivioNumber = MutableLiveData<String>()

    /**
     * Runs during construction, so mDB is assigned before any loader or NoLive method can use it.
     */
    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(this.getApplication())
    }

    fun getAcKey() {
        key = mDB.vetDetailsDao().lastTreatNo
    }

    fun loadVetID() {
        vetID = mDB.vetDetailsDao().veterinarian
    }

    fun loadVet() {
        vet = mDB.vetDetailsDao().veterinarians
    }

    fun getElrivioHistoryById(
        animalId: String?
    ) {
        animalElrivioHistory = mDB.animalIdentDao().observeByAcAnimalID(animalId) as LiveData<List<ElrivioCowHisotryRoom>>
    }

    fun loadBullSemen() {
        bullSemen = mDB.bullSemenDao().all
    }

    fun getPigBreeds() {
        pigSemen = mDB.treatmentListDao().all as LiveData<List<PigSemenRoom>>
    }

    /**
     * Returns the DAO result directly rather than as LiveData, so the caller gets a single
     * snapshot that does not update later.
     */
    fun getBullSemenNoLive(): List<BullSemenRoom> {
        return mDB.bullSemenDao().allList
    }

    fun getPigBreedsNoLive(): List<PigSemenRoom> {
        return mDB.treatmentListDao().pending as List<PigSemenRoom>
    }

    fun getBullSemenSerialNo(ident: String?) {
        bullSemenSerialNo = mDB.bullSemenSerialNoDao().observeByIdent(ident)
    }

    fun getBullSemenSerialNoNotLive(ident: String?): List<BullSemenSerialNoRoom> {
        return mDB.bullSemenSerialNoDao().getByIdent(ident)
    }

    fun getSemenDependentOfSerNo(bullSemenSerNo: String?) {
        semenDependentOfSerNo = mDB.bullSemenSerialNoDao().observeByBullSemSerNo(bullSemenSerNo)
    }

    fun getCategoryByCategoryAndType(category: Int?, type: Int?) {
        cattleCategory = mDB.animalCategoryDao().observeByIds(category, type)
    }

    // Get next elrivio certificate number
    fun getNextInsemNo(dataFormType: DataFormType, vetDetails: VetDetailsRoom) {
        // The lookup runs on a coroutine, and postValue delivers the result to observers afterward
        // rather than when this call returns. A null result is posted as null because of the safe
        // call.
        GlobalScope.launch {

             VetDetailsResolver().findNextAssignableGoCert(dataFormType, vetDetails).let {
                 nextElrivioNumber.postValue(it?.toString())
            }
        }
    }

    fun getElrivioNumber():LiveData<String>{
        return nextElrivioNumber
    }

    // Get next repeat elrivio certificate number
    fun getNextRptInsemNo(
        dataFormType: DataFormType,
        vetDetails: VetDetailsRoom,
        context: Context
    ) {
        // Same pattern as getNextInsemNo, except that the context is passed on to the resolver.
        // The result reaches observers of getRptElrivioNumber.
        GlobalScope.launch {
            VetDetailsResolver().resolveNextFreeRpt(dataFormType, vetDetails, context).let {
                nextRptElrivioNumber.postValue(it?.toString())
            }
        }
    }
    fun getRptElrivioNumber():LiveData<String>{
        return nextRptElrivioNumber
    }
}
