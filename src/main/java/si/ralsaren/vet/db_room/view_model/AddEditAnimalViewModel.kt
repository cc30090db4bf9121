/*
 * Supplies lookup data for editing an animal as LiveData. The database is fetched in init. Types
 * and owners are observed Room LiveData, assigned only when getAnimalTypes or getAnimalOwners
 * runs. Categories, orientation types, breeds and an animal lookup are filled by GlobalScope
 * coroutines that post into private MutableLiveData, which the matching getters return. Reading
 * typeList or ownerList before its loader has run throws, because both are lateinit.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom

class AddEditAnimalViewModel(application: Application) :
    AndroidViewModel(application) {

    lateinit internal var mDB: AppDatabase

    lateinit var typeList: LiveData<List<AnimalTypeRoom>>

    lateinit var ownerList: LiveData<List<SetSubjRoom>>

    private val categoryList = MutableLiveData<List<AnimalCategoryRoom>>()

    internal val orienationTypes = MutableLiveData<List<AnimalTypeOrientationRoom>>()

    private val breedList = MutableLiveData<List<AnimalBreedRoom>>()

    var animal: MutableLiveData<AnimalRoom>? = MutableLiveData<AnimalRoom>()

    init {
        getDB()
    }

    private fun getDB() {
        mDB = AppDatabase.getDatabase(this.getApplication())
    }

    fun getAnimalTypes() {
        // Each call assigns a new LiveData, so observers must be attached to typeList after this
        // call to see its data.
        typeList = mDB.animalTypeDao().observeAll() as LiveData<List<AnimalTypeRoom>>
    }

    fun getAnimalOwners() {
        ownerList = mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }

    fun searchAnimalCategories(anTypeId: Int?) {
        // postValue is used because the coroutine runs off the main thread; observers get the list
        // on the main thread.
        GlobalScope.launch {
            categoryList.postValue(mDB.animalCategoryDao().findChildren(anTypeId))
        }
    }

    fun searchAnimalOrientationTypes(anTypeId: Int?) {
        GlobalScope.launch {
            // An anTypeId of 0 returns every orientation type; any other value, null included, is
            // passed to the filtered query.
            if (anTypeId == 0) {
                orienationTypes.postValue(mDB.animalTypeOrientationDao().all as List<AnimalTypeOrientationRoom>)
            } else {
                orienationTypes.postValue(mDB.animalTypeOrientationDao().findByDataFormType(anTypeId) as List<AnimalTypeOrientationRoom>)
            }
        }
    }

    fun getAnimalCategories(): LiveData<List<AnimalCategoryRoom>> {
        return categoryList
    }

    fun getAnimalOrientationTypes(): LiveData<List<AnimalTypeOrientationRoom>> {
        return orienationTypes
    }

    fun searchAnimalBreeds(anTypeId: Int?, anCategoryID: Int?) {
        GlobalScope.launch {
            // Breeds are filtered by both type and category; a result is posted for every call, so
            // the latest search replaces the earlier list.
            breedList.postValue(mDB.animalBreedDao().findByTypeAndGroup(anTypeId, anCategoryID) as List<AnimalBreedRoom>)
        }
    }

    fun getAnimalBreeds(): LiveData<List<AnimalBreedRoom>> {
        return breedList
    }

    fun checkIfAnimalExists(acId: String) {
        GlobalScope.launch {
            // The ?. skips the query and post entirely if animal has been set to null; otherwise
            // the DAO result is posted for observers of getAnimal.
            animal?.postValue(mDB.animalDao().findByAcIdIgnoreCaseAndSpaces(acId))
        }
    }

    fun getAnimal(): LiveData<AnimalRoom> {
        // The cast throws if animal has been set to null, so callers rely on it staying non-null.
        return animal as LiveData<AnimalRoom>
    }
}
