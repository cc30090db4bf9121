/*
 * Exposes the veterinarian details stored in the Room database as LiveData for a screen to
 * observe.
 */
package si.ralsaren.vet.db_room.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class VetDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private var mDB: AppDatabase
    var vetDetail: LiveData<VetDetailsRoom>? = null

    init {
        mDB = AppDatabase.getDatabase(this.getApplication())
    }

    /**
     * vetDetail stays null until this runs, so call it before observing.
     */
    fun setVetDetail(){
        vetDetail = mDB.vetDetailsDao().getVeterinarian()
    }
}
