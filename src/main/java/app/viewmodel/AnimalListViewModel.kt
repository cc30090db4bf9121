package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase

class AnimalListViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before its load
     * method has run.
     */
    lateinit var animalCategories: LiveData<*>
    lateinit var animalTypes: LiveData<*>
    lateinit var identTypes: LiveData<*>
    lateinit var ownerList: LiveData<*>
    
    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun loadAnimalCategories(animalTypeId: Int?) {
        // A null animalTypeId goes to the DAO as given. Calling again replaces the LiveData, and
        // earlier observers keep the old one.
        this.animalCategories = mDB.animalCategoryDao().getByAnimalType(animalTypeId)
    }

    fun loadOwnerList() {
        this.ownerList = mDB.ownerDao().getAll()
    }

    fun loadAnimalTypes() {
        this.animalTypes = mDB.animalTypeDao().getAll()
    }

    fun loadIdentTypes() {
        this.identTypes = mDB.identTypeDao().getAll()
    }

}
