package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;

/**
 * Reads and writes TransferItemSerialNoRoom rows; insertAll takes any number of entities.
 */
public interface TransferItemSerialNoDao {
    void insertAll(TransferItemSerialNoRoom... animals);

    void insert(TransferItemSerialNoRoom transferItemSerialNo);

    List<TransferItemSerialNoRoom>listByTransferId(String transferIds);
}
