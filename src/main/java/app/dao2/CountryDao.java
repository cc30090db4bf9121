/*
 * Declares bulk insertion and full listing of CountryRoom records.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.CountryRoom;

public interface CountryDao {

    void insertAll(List<CountryRoom> countries);

    List<CountryRoom> getAll();
}
