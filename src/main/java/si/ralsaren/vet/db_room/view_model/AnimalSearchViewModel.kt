/*
 * Turns a caller-supplied raw SQL query into paged animal results from the shared default
 * database. The flow is cached in the view model scope, and the latest one is kept in animals.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

class AnimalSearchViewModel(application: Application) : AndroidViewModel(application){

    init {
        getDb()
    }

    private fun getDb(){
        mDB = AppDatabase.getDefaultDatabase()
    }

    /**
     * Loading of more items starts once the user is within 100 items of the loaded edge, which is
     * ten pages at size 10. On each invalidation, the factory builds a new paging source for the
     * same query.
     */
    fun getAllPaging(query: SimpleSQLiteQuery): Flow<PagingData<AnimalRoom>>{
        return Pager(
                config = PagingConfig(
                        pageSize = 10,
                        prefetchDistance = 100,
                        enablePlaceholders = true
                ),
                pagingSourceFactory = { mDB.animalDao().pageByRawQuery(query) }
        ).flow.cachedIn(viewModelScope).buffer().also { animals = it }
    }


    private lateinit var mDB: AppDatabase
    var animals: Flow<PagingData<AnimalRoom>>? = null
}
