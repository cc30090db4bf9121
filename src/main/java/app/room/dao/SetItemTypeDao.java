package app.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom;

/**
 * Item type records of SetItemTypeRoom: bulk insert, two filtered lists, and an observable list of
 * all records through raw LiveData.
 */
public interface SetItemTypeDao {


    void insertAll(List<SetItemTypeRoom> rooms);

    List<SetItemTypeRoom> getSellableTypes();

    List<SetItemTypeRoom> getAllowedTypes();

    LiveData getAll();


}
