/*
 * Gives screens access to the app's Room database for looking up an animal and for calendar
 * entries within a date range. The database handle is fetched in init, so it is set before any
 * query method can run.
 */
package si.ralsaren.vet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.DateHelperRoom

class AnimalViewModel2(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase
    private var liveData = MutableLiveData<Any>()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    fun getAnimal(id:Long?): AnimalRoom? {
        return mDB.animalDao().findByAnQId(id)
    }

    suspend fun getDateRangeItems(dateRangeDto: DateHelperRoom):List<CalendarRoom>? {
        return withContext(Dispatchers.IO){
            // The query runs on the IO dispatcher, and the caller suspends until the entries
            // between dateFrom and dateTo return.
            mDB.calendarDao().getBetween(dateRangeDto.dateFrom, dateRangeDto.dateTo) as List<CalendarRoom>
        }
    }


}
