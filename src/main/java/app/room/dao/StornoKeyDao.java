package app.room.dao;

import java.util.List;

/**
 * Element types are raw, and each find method filters on a single key column.
 */
public interface StornoKeyDao {
    void insertAll(List stornoKeys);

    List findByStornoKey(String acStornoKey);

    List findByStornoKeyFrom(String acStornoKeyFrom);

    void deleteAll();
}
