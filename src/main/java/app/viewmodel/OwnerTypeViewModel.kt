/*
 * Loads lookup data for a screen from several Room DAOs. loadOwners and loadTypes assign observed
 * streams to lateinit properties, so each must run before its property is read. The three id-based
 * loaders run queries on GlobalScope, which dispatches off the main thread, and publish through
 * postValue into private holders that are exposed read-only.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase

class OwnerTypeViewModel(application: Application) :
    AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    /**
     * Must be set by loadOwners before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ownerList: LiveData<*>

    lateinit var typeList: LiveData<*>

    private val ownerData: MutableLiveData<Any?> = MutableLiveData()

    private val typeData: MutableLiveData<Any?> = MutableLiveData()

    private val itemData: MutableLiveData<Any?> = MutableLiveData()

    private val searchData: MutableLiveData<Any?> = MutableLiveData()

    init {
        initDatabase()
    }

    private fun initDatabase() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getItemData(): LiveData<Any?> {
        return itemData
    }

    fun getTypeData(): LiveData<Any?> {
        return typeData
    }

    fun getOwnerData(): LiveData<Any?> {
        return ownerData
    }

    fun loadOwners() {
        ownerList = mDB.setSubjectDao().observeAll()!!
    }

    fun loadTypes() {
        typeList = mDB.animalTypeDao().observeAll()
    }

    /**
     * Posts the breeds found for the given type id into itemData, which is read through
     * getItemData.
     */
    fun loadOwnerById(id: Int?) {
        GlobalScope.launch {
            itemData.postValue(mDB.animalBreedDao().findByTypeId(id))
        }
    }

    /**
     * Posts the child categories of the given id into typeData.
     */
    fun loadTypeById(id: Int?) {
        GlobalScope.launch {
            typeData.postValue(mDB.animalCategoryDao().findChildren(id))
        }
    }

    /**
     * An id of 0 posts every orientation row. Any other id, including null, filters by data-form
     * type. Both results go into ownerData.
     */
    fun loadItems(id: Int?) {
        GlobalScope.launch {
            if (id == 0) {
                ownerData.postValue(mDB.animalTypeOrientationDao().getAll())
            } else {
                ownerData.postValue(mDB.animalTypeOrientationDao().findByDataFormType(id))
            }
        }
    }

}
