package app.room.dao;

import java.util.List;
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom;

/**
 * Element types are raw, and each find method filters on a single key column.
 */
public interface StornoKeyDao {
    void insertAll(List<SetProdStRoom> stornoKeys);

    List findByStornoKey(String acStornoKey);

    List findByStornoKeyFrom(String acStornoKeyFrom);

    void deleteAll();
}
