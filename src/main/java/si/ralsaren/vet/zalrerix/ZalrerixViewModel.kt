/*
 * Backs a screen that lists the animals on a holding together with lookups for animal categories,
 * husbandry purposes and owners, and exposes each result as LiveData. Work runs in GlobalScope
 * coroutines and is posted back with postValue, so callers trigger a search method and then
 * observe the matching LiveData. Animals fetched from ZalrerixService are merged with the local
 * Room data: each one is flagged as known or unknown locally, given its stored husbandry purpose,
 * and put into a bull, cow or heifer category from the vet settings.
 */
package si.ralsaren.vet.zalrerix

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

class ZalrerixViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Receives the filtered, sorted holding list, or null after a failed fetch.
     */
    var animals: MutableLiveData<List<ZalrerixAnimal>>? = MutableLiveData<List<ZalrerixAnimal>>()
    private val categoryList = MutableLiveData<List<AnimalCategoryRoom>>()
    private val husbandryPurposesList = MutableLiveData<List<AnimalTypeOrientationRoom>>()
    var error = MutableLiveData<Exception>()
    var owner = MutableLiveData<SetSubjRoom>()
    /**
     * Set only by getAnimalOwners, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ownerList: LiveData<List<SetSubjRoom>>

    /**
     * Runs before any public method, so every method that uses mDB finds it assigned.
     */
    init {
        getDb()
    }

    private lateinit var mDB: AppDatabase

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }


    /**
     * Returns true only when the bull, cow and heifer category ids and the cow age in months are
     * all non-null and non-zero, e.g. cow months 0 gives false.
     */
    private fun isCategorySettingsSet(vetDetails: VetDetailsRoom): Boolean {
        if (vetDetails.anAnimalCategoryBullQId != null) {
            if (vetDetails.anAnimalCategoryBullQId == 0) return false
        } else return false

        if (vetDetails.anAnimalCategoryCowQId != null) {
            if (vetDetails.anAnimalCategoryCowQId == 0) return false
        } else return false

        if (vetDetails.anAnimalCategoryHeiferQId != null) {
            if (vetDetails.anAnimalCategoryHeiferQId == 0) return false
        } else return false

        if (vetDetails.anAnimalCategoryCowMonths != null) {
            if (vetDetails.anAnimalCategoryCowMonths == 0) return false
        } else return false

        return true

    }

    fun getAllAnimalsOnHolding(service: ZalrerixService, kmgMid: Long) {
        GlobalScope.launch {
            try {
                val response = service.getHoldingAnimals(kmgMid)
                //VetDetails
                val vetDetails =
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

                // The three categories are read once, before the loop, and shared by every animal.
                val cowCategory = AppDatabase.getDefaultDatabase().categoryModel().getAnimalCategoryById(vetDetails.anAnimalCategoryCowQId)
                val heiferCategory = AppDatabase.getDefaultDatabase().categoryModel().getAnimalCategoryById(vetDetails.anAnimalCategoryHeiferQId)
                val bullCategory = AppDatabase.getDefaultDatabase().categoryModel().getAnimalCategoryById(vetDetails.anAnimalCategoryBullQId)
                // Keeps only animals with no departure reason, i.e. those still on the holding.
                val filteredList = response.filter {
                    it.reasonDeparture == null
                }
                for (zalrerixAnimal in filteredList) {
                    // Every listed animal starts unselected.
                    zalrerixAnimal.acIsSelected = "F"

                    //Poišči, če žival že obstaja v lokalni bazi
                    val searchedAnimal =
                        mDB.animalModel().getAnimalByAcIdIgnoreCaseAndSpaces(zalrerixAnimal.state + zalrerixAnimal.idAnimal)
                    // Stays null for animals with no local record, so they get no husbandry
                    // purpose.
                    var orientation : AnimalTypeOrientationRoom? = null
                    if (searchedAnimal != null) {
                        zalrerixAnimal.isExistsInDb = true
                        orientation = mDB.animalTypeOrientationModel()
                            .getById(searchedAnimal.anOrientationQId)
                    } else zalrerixAnimal.isExistsInDb = false
                    //Nastavi namen reje
                    zalrerixAnimal.animalOrientation = orientation


                    // Without complete category settings the animal keeps whatever category it
                    // arrived with.
                    if(isCategorySettingsSet(vetDetails)) {

                        if (zalrerixAnimal.sex.equals("M")) {
                            zalrerixAnimal.animalCategory = bullCategory
                        } else {
                            // Females born on or before the cut-off date are cows; everything else is a heifer
                            val isCow = zalrerixAnimal.sex.equals("F") &&
                                zalrerixAnimal.DBirth!!.compareTo(vetDetails.anAnimalCategoryCowMonths?.let { DateTime.now().minusMonths(it).toLocalDateTime() }) <= 0
                            if (isCow) {
                                zalrerixAnimal.animalCategory = cowCategory
                            } else {
                                zalrerixAnimal.animalCategory = heiferCategory
                            }
                        }
                    }

                }


                animals?.let {
                    // Sorting by isExistsInDb puts false first, so animals missing from the local
                    // database are listed before known ones, then ordered by state plus id.
                    it.postValue(filteredList.sortedWith(compareBy({ it.isExistsInDb },
                        {
                            it.state + it.idAnimal
                        } ))) }
                // Logs the size of the raw response, before departed animals are removed.
                Log.d("Zalrerix", response.size.toString())
            } catch (e: Exception) {
                // Any failure, in the service call or in the lookups, posts the exception and
                // clears the list.
                error.postValue(e)
                animals?.postValue(null)
                Log.d("Zalrerix", "Error: ${e}")
            }
        }
    }


    //Search for animal category by anTypeId
    fun searchAnimalCategories(anTypeId: Int?) {
        GlobalScope.launch {
            // The result reaches observers of getAnimalCategories.
            categoryList.postValue(mDB.categoryModel().getAllByDataFormType(anTypeId))
        }
    }

    fun getAnimalCategories(): LiveData<List<AnimalCategoryRoom>> = categoryList


    //Search for animal type orientation by typeId
    fun searchAnimalTypeOrientations(anTypeId: Int?) {
        GlobalScope.launch {
            // The result reaches observers of getAnimalTypeOrientations.
            husbandryPurposesList.postValue(
                mDB.animalTypeOrientationModel().getAllByType(
                    anTypeId
                )
            )
        }
    }

    fun getAnimalTypeOrientations(): LiveData<List<AnimalTypeOrientationRoom>> =
        husbandryPurposesList

    fun getAnimalOwnerByGmid(gmid: String) {
        GlobalScope.launch {

            // Observers of owner receive whatever the lookup returns for this gmid.
            owner.postValue(mDB.setSubjModel().getOwnerByGmid(gmid))
        }
    }

    fun getAnimalOwners(){
        // Each call replaces the LiveData instance, so observers attached to an earlier instance
        // are not moved to the new one.
        ownerList = mDB.setSubjModel().getAllFoeAutocomplete()
    }
}
