/*
 * Pages animal rows for an arbitrary raw SQL query with Paging 3. Each pageQuery call builds a
 * fresh Pager over animalDao().pageByRawQuery and caches it in viewModelScope, so collectors share
 * already loaded pages. The resulting flow is buffered and kept in pagingFlow. The database comes
 * from getDefaultDatabase rather than from the application context.
 */
package app.viewmodel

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

class PagedQueryViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private var pagingFlow: Flow<PagingData<AnimalRoom>>? = null

    init {
        getDb()
    }

    private fun createPagingSource(viewModel: PagedQueryViewModel, query: SimpleSQLiteQuery) =
        viewModel.mDB.animalDao().pageByRawQuery(query)

    private fun getDb() {
        mDB = AppDatabase.getDefaultDatabase()
    }

    fun pageQuery(query: SimpleSQLiteQuery): Flow<PagingData<AnimalRoom>>? {
        // With pages of 10 and a prefetch distance of 100, loading continues until about ten pages
        // beyond the visible edge are loaded.
        val flow = Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 100,
                enablePlaceholders = true
            )
        ) {
            // Pager calls this factory for every new PagingSource, for example after invalidation,
            // so each generation runs the same query.
            createPagingSource(this, query)
        }.flow.cachedIn(viewModelScope).buffer()
        pagingFlow = flow
        return pagingFlow
    }

}
