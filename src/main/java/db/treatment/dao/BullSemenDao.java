package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom;

public interface BullSemenDao {
    LiveData<List<BullSemenRoom>> getAll();

    List<BullSemenRoom> getAllList();

    void insertAll(List<BullSemenRoom> bulls);

    void deleteAll();

    /**
     * Sets the breed on every row whose acBullID equals bullId.
     */
    void updateBreed(String bullId, String breed);
}
