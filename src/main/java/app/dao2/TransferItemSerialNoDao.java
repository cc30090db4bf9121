/*
 * Declares Room access to lVT_TransferItemSerialNo, including a single-row insert that replaces on
 * conflict and a query that returns every row whose acIdent equals the given string.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

public interface TransferItemSerialNoDao {

    @Delete
    void insertAll(TransferItemSerialNoRoom... transferItemSerialNoRooms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TransferItemSerialNoRoom TransferItemSerialNoRoom);

    @Query("Select * From lVT_TransferItemSerialNo where acIdent=:transferStrId")
    List<TransferItemSerialNoRoom> listByTransferId(String transferStrId);
}
