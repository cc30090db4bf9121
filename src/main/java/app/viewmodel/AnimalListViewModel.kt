/*
 * Exposes lookup lists from the app database as LiveData for an animal form: categories for a
 * given animal type, animal types, ident types and owners. Each list property stays uninitialized
 * until its load method runs, so a caller must call that load method before reading or observing
 * the property, or it throws.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom

class AnimalListViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    lateinit var animalCategories: LiveData<List<AnimalCategoryRoom>>
    lateinit var animalTypes: LiveData<List<AnimalTypeRoom>>
    lateinit var identTypes: LiveData<List<SetItemTypeRoom>>
    lateinit var ownerList: LiveData<List<SetSubjRoom>>
    
    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * Each call swaps in a new LiveData object, so observers still attached to the earlier one
     * keep getting the previous type's categories; observe the property again after calling.
     */
    fun loadAnimalCategories(animalTypeId: Int?) {
        this.animalCategories = mDB.animalCategoryDao().observeChildren(animalTypeId)
    }

    fun loadOwnerList() {
        this.ownerList = mDB.setSubjectDao().observeAll() as LiveData<List<SetSubjRoom>>
    }

    fun loadAnimalTypes() {
        this.animalTypes = mDB.animalTypeDao().getAll() as LiveData<List<AnimalTypeRoom>>
    }

    fun loadIdentTypes() {
        this.identTypes = mDB.setItemTypeDao().getAll() as LiveData<List<SetItemTypeRoom>>
    }

}
