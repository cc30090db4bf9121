package app.dao2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;

/**
 * Room access to lVT_TransferItemSerialNo rows. Insert overwrites a stored row that collides on
 * the table's key.
 */
@Dao
public interface TransferItemSerialNoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TransferItemSerialNoRoom TransferItemSerialNoRoom);

    /**
     * The filter is on acIdent, so the id passed in must be an acIdent value.
     */
    @Query("Select * From lVT_TransferItemSerialNo where acIdent=:transferStrId")
    List<TransferItemSerialNoRoom> listByTransferId(String transferStrId);

    @Delete
    void insertAll(TransferItemSerialNoRoom... transferItemSerialNoRooms);
}
