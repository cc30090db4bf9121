/*
 * Inserts single error records and reads all of them back synchronously.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.ErrorTableRoom;

public interface ErrorTableDao {
    void insert(ErrorTableRoom errorTable);

    List<ErrorTableRoom> getAllRecordsSync();
}
