/*
 * Declares storage operations for TreatmentAnimalRoom rows: bulk and single insert, single update,
 * a full list and its LiveData, a TreatmentAnimalWrapper lookup, deletion by id or by animal id,
 * replacing an animal's Integer list, a status update, and a name update.
 */
package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;

/**
 * findWrapper and updateStatus take animal id plus ident, while deleteById takes an
 * Integer id.
 */
public interface TreatmentAnimalDao {

    void insertAll(ArrayList<TreatmentAnimalRoom> treatmentAnimals);

    void insertOne(TreatmentAnimalRoom treatmentAnimal);

    void updateOne(TreatmentAnimalRoom treatmentAnimal);

    TreatmentAnimalWrapper findWrapper(String animalId, String ident);

    void deleteById(Integer anId);

    List<TreatmentAnimalRoom> getAll();

    LiveData<List<TreatmentAnimalRoom>> observeAll();

    void deleteByAnimalId(String animalId);

    /**
     * Takes the animal id and a list of Integer values that are tied to that animal.
     */
    void replaceForAnimal(String animalId, List<Integer> list);

    void updateStatus(String animalId, String ident, Integer isManagedManually);

    /**
     * All three parameters are Strings, so callers must keep the order: name, key, animal id.
     */
    void updateName(String acName, String acKey, String acAnimalID);
}
