/*
 * Lookup by key and insert for MobStornoRoom records: an observable fetch, a blocking existence
 * check, and a single-row insert.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom;

public interface MobStornoDao {
    LiveData<MobStornoRoom> findByKey(String key);

    boolean existsByKey(String key);

    void insert(MobStornoRoom mobStornoRoom);
}
