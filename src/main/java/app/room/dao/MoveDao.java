/*
 * Declares operations on moves returned as MoveWrapper: lookup by key, the last or latest move,
 * the highest number for a prefix, year and type, updates to the receiver and active flag,
 * inserts, and observation through LiveData.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveRoom;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper;

public interface MoveDao {

    MoveWrapper getLast();

    MoveWrapper findByKey(String key);

    MoveWrapper getLatest();

    Integer getMaxNumber(String prefix, int year, String type);

    void updateReceiver(String acReceiver, String acKey);

    List<MoveWrapper> getAllMoves();

    LiveData<MoveWrapper> observeAll();

    void insertMove(MoveRoom move);

    void updateActive(String key, boolean active);

    void updateInvoiceReceiver(String acReceiver, String acKey);
}
