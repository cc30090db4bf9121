/*
 * Declares bulk insert, lookup of one AnimalInsurance by animal id, and deletion of all rows.
 */
package db.treatment.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalInsurance;

public interface AnimalInsuranceDao {
    void insertAll(List<AnimalInsurance> animalsInsurance);

    AnimalInsurance getByAnimalId(String animalId);

    void deleteAll();
}
