/*
 * Declares bulk insert of PigSemenRoom rows, a getPending list read and a LiveData read of all
 * rows.
 */
package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.List;
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;

public interface TreatmentListDao {

    void insertAll(List<PigSemenRoom> treatmentAnimalRptInsList);

    List getPending();

    LiveData getAll();
}
