/*
 * Declares bulk insert, bulk update, lookup by acId and first-id access for DogRoom records.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.DogRoom;

public interface DogDao {

    void insertAll(List<? extends DogRoom> dogs);

    void updateAll(List<String> dogs);

    DogRoom getByAcId(String acId);

    int getFirstId();
}
