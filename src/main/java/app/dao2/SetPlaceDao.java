/*
 * Declares bulk insert, lookup by two codes, full listing and full deletion of places.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.SetPlaceRoom;

public interface SetPlaceDao {

    void insertAll(List<SetPlaceRoom> locations);

    SetPlaceRoom findByCodes(String acOb, String acPomId);

    void deleteAll();

    List<SetPlaceRoom> getAll();
}
