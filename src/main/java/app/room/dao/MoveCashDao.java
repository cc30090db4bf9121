package app.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom;

/**
 * Operations on MoveCashRoom records: bulk and single insert, deleting given or all records, and
 * observing the full list as LiveData.
 */
public interface MoveCashDao {

    void insertAll(List<MoveCashRoom> moveCash);

    public void delete(MoveCashRoom... moveCashRooms);

    public void insertOne(MoveCashRoom moveCashRoom);

    LiveData<List<MoveCashRoom>> getAll();

    void deleteAll();

}
