/*
 * Gives calendar screens access to the Room database, which it gets once in init. getEvents loads
 * entries in a date range on the IO dispatcher, and the other methods look up subjects and
 * animals. The subject LiveData is exposed for observers but never set here.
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
import si.ralsaren.vet.db_room.model.SetSubjRoom

class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mDB: AppDatabase

    var subject: MutableLiveData<SetSubjRoom> = MutableLiveData()

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())

    }

    suspend fun getEvents(dateHelperRoom: DateHelperRoom): List<CalendarRoom> {
        return withContext(Dispatchers.IO) {
            mDB.calendarDao().getBetween(
                dateHelperRoom.dateFrom,
                dateHelperRoom.dateTo
            ) as List<CalendarRoom>
        }
    }

    /**
     * A null name throws NullPointerException, and unlike getEvents this query runs on the
     * caller's thread.
     */
    fun getSubject(name: String?): SetSubjRoom? {
        val setSubjRoomModel = mDB.setSubjectDao()
        return setSubjRoomModel.findByAcSubjectIgnoreCase(name!!)
    }

    fun getAnimal(anQId: Long?): AnimalRoom? {
        return mDB.animalDao().findByAnQId(anQId)
    }

}
