/*
 * Declares insert, delete, lookup, update and many count queries for treatment-animal report rows.
 * Several of them are filtered by Joda LocalDateTime values.
 */
package db.treatment.dao;

import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;

public interface TreatmentAnimalRptElrivioDao {

    void insertAll(List<TreatmentAnimalRptElrivioRoom> treatmentAnimalVaccinationRoomList);

    void deleteByKey(String acKey);

    TreatmentAnimalRptElrivioRoom getByKeyAndNo(String acKey, int anNo);

    TreatmentAnimalRptElrivioRoom getByKey(String acKey);

    void clearByNoAndSub(int insNo, int insSubNo);

    void updateQuantities(String key, Integer qty1, Integer qty2);

    void updateDates(String insNo, Integer vaccKey, Integer from);

    List<TreatmentAnimalRptElrivioRoom> getAll();

    TreatmentAnimalRptElrivioRoom getLatestByKey(String key);

    /**
     * Returns an int count rather than rows, like every count method here.
     */
    int countByKeyAndNo(String vacKey, int vaccId);

    List getByAnimal(String billKey);

    List getByVaccKey(String vacKey);

    int countByNoAndPack(String billNo, Integer idx);


    /**
     * Takes the number as an int, whereas countByNoAndPack takes it as a String.
     */
    int countByNo(int billNo);

    int countByNoAndVacc(int anNo, String vaccKey);

    int countByKeyAndSub(String acKey, int idx);

    List getByBillKey(String vaccKey);

    /**
     * Parameter order is date then insNo, the reverse of countAfterDate and countOnDate.
     */
    int countBeforeDate(LocalDateTime date, String insNo);

    int countAfterDate(String insNo, LocalDateTime date);


    int countOnDate(String insNo, LocalDateTime date);

    int countByKeyAndDate(String acKey, LocalDateTime date);

    /**
     * Returns a raw List, so the caller chooses the element type when casting.
     */
    List getByAnimalKey(String vacKey);

    int countByDate(LocalDateTime insDate);

    int countByKey(String manipulationKey);

    int countByBillKey(String manipulationKey);
}
