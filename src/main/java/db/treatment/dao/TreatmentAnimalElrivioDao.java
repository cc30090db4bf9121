/*
 * Declares operations on treatment-animal rows: bulk insert, delete by key, single-row lookups,
 * in-place updates and list reads. Some list-returning methods use a raw List, so callers cast the
 * elements themselves.
 */
package db.treatment.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;

public interface TreatmentAnimalElrivioDao {

    void insertAll(List<TreatmentAnimalElrivioRoom> treatmentAnimalElrivioRoomList);

    void deleteByKey(String acKey);

    TreatmentAnimalElrivioRoom getByKeyAndNo(String acKey, int anNo);

    TreatmentAnimalElrivioRoom getByKey(String acKey);

    void clearByNoAndSub(int insNo, int insSubNo);

    void updateQuantities(String key, Integer qty1, Integer qty2);

    /**
     * Takes insNo as a String here, unlike the int number taken by clearByNoAndSub.
     */
    void updateDates(String insNo, Integer vaccKey, Integer from);

    List<TreatmentAnimalElrivioRoom> getAll();

    TreatmentAnimalElrivioRoom getLatestByKey(String key);

    List getByNo(String vacKey);

    List getByAnimal(String billKey);


}
