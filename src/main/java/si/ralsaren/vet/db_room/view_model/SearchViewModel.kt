package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom

/**
 * ViewModel for searching animals and their owners
 * @property [mDB] DB to fetch data from
 * @property [animalTypes] Live data list of animal types
 * @property [identTypes] Live data list of ident types
 * @property [ownerList] Live data list of owners
 * @property [animalCategories] Live data list of animal categories
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each of these stays unset until its matching get call runs, and reading it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDB: AppDatabase
    lateinit var animalTypes: LiveData<List<AnimalTypeRoom>>
    lateinit var identTypes: LiveData<List<SetItemTypeRoom>>
    lateinit var ownerList: LiveData<List<SetSubjRoom>>
    lateinit var animalCategories: LiveData<List<AnimalCategoryRoom>>

    init{
        this.getDb()
    }
    /**
     * Invoked to get an instance of Room DB
     */
    private fun getDb(){
        this.mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * Function gets live data list of animal types from DB
     */
    fun getAnimalTypes(){
        // Every call replaces the LiveData object, so observers stay attached to the old query and
        // must observe again after each call.
        this.animalTypes = this.mDB.animalTypeDao().all as LiveData<List<AnimalTypeRoom>>
    }
    /**
     * Function gets live data list of animal categories of the given type from DB
     */
    fun getAnimalCategories(typeId: Int?){
        // A null typeId is passed to the query unchanged.
        this.animalCategories = this.mDB.animalCategoryDao().observeChildren(typeId)
    }

    /**
     * Function gets live data list of ident types from DB
     */
    fun getIdentTypes(){
        this.identTypes = this.mDB.setItemTypeDao().all as LiveData<List<SetItemTypeRoom>>
    }

    /**
     * Function gets live data list of owners (animal owners) from DB
     */
    fun getAnimalOwners(){
        this.ownerList = this.mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }



}
