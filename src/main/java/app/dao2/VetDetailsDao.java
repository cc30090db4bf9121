package app.dao2;

import androidx.lifecycle.LiveData;

import si.ralsaren.vet.db_room.model.VetDetailsRoom;

/**
 * insert and getDetails handle a single VetDetailsRoom, not a list. The observe methods return raw
 * LiveData.
 */
public interface VetDetailsDao {

    void insert(VetDetailsRoom vetDetails);

    VetDetailsRoom getDetails();

    LiveData observeDetails();

    LiveData observeSummary();

    int count();

    void deleteAll();
}
