/*
 * Supplies a treatment screen with LiveData for holding animals, animal categories, husbandry
 * orientations and owners, filled from Room and a web service on GlobalScope coroutines.
 * getAllAnimalsOnHolding fetches the holding's animals and drops departed ones. It marks each
 * animal already stored locally and attaches its orientation, assigns a bull, cow or heifer
 * category when the vet details configure them, then sorts and posts the list. Other search
 * methods post query results into private lists exposed as read-only LiveData. getAnimalOwners
 * must run before ownerList is read.
 */
package si.ralsaren.vet.treatment

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService

class HusbandryPurposesViewModel(application: Application): AndroidViewModel(application){

    /**
     * Assigned by getDb from init, so every query method can use it right after construction.
     */
    lateinit var mDB : AppDatabase
    var animals: MutableLiveData<List<ZalrerixAnimal>>? = MutableLiveData()
    private var categoryList: MutableLiveData<List<AnimalCategoryRoom>> = MutableLiveData()
    private var husbandryPurposesList: MutableLiveData<List<AnimalTypeOrientationRoom>> = MutableLiveData()
    var error: MutableLiveData<Exception> = MutableLiveData()
    var owner: MutableLiveData<SetSubjRoom> = MutableLiveData()
    /**
     * Reading this before getAnimalOwners has run throws UninitializedPropertyAccessException.
     */
    lateinit var ownerList: LiveData<List<SetSubjRoom>>

    init {
        getDb()
    }

    private fun getDb(){
        mDB = AppDatabase.getDatabase(
            getApplication()
        )
    }

    /**
     * A zero counts the same as null, as not configured; all four values must be set, or
     * categories are not assigned at all.
     */
    fun isCategorySettingsSet(vetDetails: VetDetailsRoom): Boolean{
        return (vetDetails.anAnimalCategoryBullQId != null &&
                vetDetails.anAnimalCategoryBullQId != 0) &&
                (vetDetails.anAnimalCategoryCowQId != null &&
                        vetDetails.anAnimalCategoryCowQId != 0) &&
                (vetDetails.anAnimalCategoryHeiferQId != null &&
                        vetDetails.anAnimalCategoryHeiferQId != 0) &&
                (vetDetails.anAnimalCategoryCowMonths != null &&
                        vetDetails.anAnimalCategoryCowMonths != 0)
    }

    fun getAllAnimalsOnHolding(service: ZalrerixService, kmgMid: Long){
        GlobalScope.launch(){
            try {
                val response = service.getHoldingAnimals(kmgMid)
                // Vet details and the three categories are read once per call, before the loop,
                // from the default database rather than mDB.
                var vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                var animalCategoryQCow = AppDatabase.getDefaultDatabase().categoryModel().
                    getAnimalCategoryById(vetDetails.anAnimalCategoryCowQId)
                var animalCategoryQHeifer = AppDatabase.getDefaultDatabase().categoryModel().
                    getAnimalCategoryById(vetDetails.anAnimalCategoryHeiferQId)
                var animalCategoryQBull = AppDatabase.getDefaultDatabase().categoryModel().
                    getAnimalCategoryById(vetDetails.anAnimalCategoryBullQId)

                // Any animal with a departure reason is excluded from processing and from the
                // posted list.
                var res = response.filter { it.reasonDeparture == null }

                for(a in res){
                    // Every posted animal starts unselected.
                    a.acIsSelected = "F"

                    /* If animal exist in DB, select from list animal orientation and label that it's already in DB */
                    var isEx = mDB.animalModel().getAnimalByAcIdIgnoreCaseAndSpaces(
                        a.state + a.idAnimal
                    )

                    // Stays null for animals not found locally, so they carry no orientation.
                    var an: AnimalTypeOrientationRoom? = null

                    if(isEx != null) {
                        a.isExistsInDb = true;
                        an = mDB.animalTypeOrientationModel().getById(isEx.anOrientationQId);
                    }else{
                        a.isExistsInDb = false;
                    }

                    a.animalOrientation = an;

                    /* If in the vet_details are category values set */
                    if(isCategorySettingsSet(vetDetails)){
                        /* Match animal category and add to ZalrerixAnimal - Bull */
                        if(a.sex.equals("M")){
                            // Sex M gets bull; sex F with a birth date at or before now minus the
                            // cow months gets cow; all others, including females without a birth
                            // date, get heifer. With 24 months, a cow born 30 months ago is a cow
                            // and one born 10 months ago is a heifer.
                            a.animalCategory = animalCategoryQBull
                        }else if(a.sex.equals("F") && a.DBirth != null && a.DBirth!!.compareTo(vetDetails.anAnimalCategoryCowMonths?.let { DateTime.now().minusMonths(it).toLocalDateTime() }) <= 0){
                            /* Cow if old enough */
                            a.animalCategory = animalCategoryQCow
                        }else{
                            /* Otherwise Heifer */
                            a.animalCategory = animalCategoryQHeifer
                        }
                    }
                }

                /* Sort list by exist in db and AC_ID */
                res = res.sortedWith(compareBy({it.isExistsInDb}, {it.state + it.idAnimal}))
                // The list was sorted with false before true, so animals not yet in the database
                // come first, each group ordered by state plus animal id.
                animals?.postValue(res)
                // Logs the unfiltered response size, departed animals included.
                Log.d("Zalrerix", response.size.toString())
            }catch(e: Exception){
                // The exception is posted to error and animals is set to null, so observers of
                // animals must accept a null list.
                error.postValue(e)
                animals?.postValue(null)
                Log.d("Zalrerix", "Error: " + e.toString())
            }
        }
    }

    fun searchAnimalCategories(anTypeId: Int?){
        GlobalScope.launch {
            // The new result replaces the previous list; anTypeId is passed to the query even when
            // null.
            categoryList.postValue(mDB.categoryModel().getAllByDataFormType(anTypeId))
        }
    }

    /**
     * Holds data only after searchAnimalCategories has posted.
     */
    fun getAnimalCategories(): LiveData<List<AnimalCategoryRoom>>{
        return categoryList
    }

    /* Husbandry purposes */
    fun searchAnimalTypeOrientations(anTypeId: Int?){
        GlobalScope.launch {
            // Replaces the previous orientation list once the query completes.
            husbandryPurposesList.postValue(mDB.animalTypeOrientationModel().getAllByType(anTypeId))
        }
    }

    fun getAnimalTypeOrientations(): LiveData<List<AnimalTypeOrientationRoom>>{
        return husbandryPurposesList
    }

    fun getAnimalOwnerByGmid(gmid: String){
        GlobalScope.launch {
            // The result arrives asynchronously through owner rather than being returned.
            owner.postValue(mDB.setSubjModel().getOwnerByGmid(gmid))
        }
    }

    fun getAnimalOwners(){
        // Each call assigns a new LiveData, so observers attached to the earlier instance receive
        // no further updates.
        ownerList = mDB.setSubjModel().getAllFoeAutocomplete()
    }
}
