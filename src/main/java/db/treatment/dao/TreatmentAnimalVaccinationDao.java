/*
 * Declares storage for TreatmentAnimalVaccinationRoom rows: bulk insert, two deletions keyed by an
 * int pair, a full list, updates for one animal and vaccination or for a list of Integers, a
 * nullable lookup, LiveData over animal ids, and deletion by animal id.
 */
package db.treatment.dao;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;

public interface TreatmentAnimalVaccinationDao {
    void insertAll(List<TreatmentAnimalVaccinationRoom> entities);

    void deleteByIds(int anTreatmentAnimal, int anVaccination);

    void deleteByPair(int anId, int anVaccination);

    List<TreatmentAnimalVaccinationRoom> getAll();

    /**
     * Here the animal id is an int, while updateAllForAnimal and deleteByAnimalId take it as a
     * String.
     */
    void updateVaccination(int animalId, int vaccinationRefId, String valueStr);

    void updateAllForAnimal(List<Integer> entities, String animalId);

    @Nullable
    TreatmentAnimalVaccinationRoom getByIdAndKey(int id, String key);

    LiveData<List<TreatmentAnimalVaccinationRoom>> observeByIds(List<Integer> animalIds);

    void deleteByAnimalId(String animalId);

}
