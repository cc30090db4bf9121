package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * getAll returns a raw LiveData, so observers must cast what they receive.
 */
public interface TreatmentListDao {

    void insertAll(List treatmentAnimalRptInsList);

    List getPending();

    LiveData getAll();
}
