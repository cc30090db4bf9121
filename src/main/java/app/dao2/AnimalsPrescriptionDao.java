/*
 * Declares inserting one prescription record, finding one by a code and two ints, and listing
 * records for an animal id.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom;

public interface AnimalsPrescriptionDao {
    void insert(AnimalsPrescriptionRoom record);

    AnimalsPrescriptionRoom findByCodeAndIds(String idCode, int occName, int amName);

    List<AnimalsPrescriptionRoom> getByAnimalId(String acAnimalID);
}
