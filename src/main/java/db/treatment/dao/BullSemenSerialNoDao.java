package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom;

public interface BullSemenSerialNoDao {
    /**
     * Delivers a single row or null, while the other lookups return every row matching ident.
     */
    LiveData<BullSemenSerialNoRoom> observeByBullSemSerNo(String bullSemSerNo);

    LiveData<List<BullSemenSerialNoRoom>> observeByIdent(String ident);

    List<BullSemenSerialNoRoom> getByIdent(String ident);

    void insertAll(List<BullSemenSerialNoRoom> serialNos);
}
