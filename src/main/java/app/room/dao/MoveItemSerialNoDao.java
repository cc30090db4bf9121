/*
 * Declares serial-number record access keyed by move item id, read either once as a plain list or
 * as LiveData, plus single and batch insert and delete.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;

public interface MoveItemSerialNoDao {
    List getByMoveItemId(int moveItemId);

    LiveData<List<MoveItemSerialNoRoom>> observeByMoveItemId(int moveItemId);

    void insert(MoveItemSerialNoRoom moveItemSerialNoRoom);

    void insertAll(ArrayList<MoveItemSerialNoRoom> items);

    void delete(MoveItemSerialNoRoom moveItemSerialNoRoom);

    void deleteList(List<MoveItemSerialNoRoom> itemSerialNo);
}
