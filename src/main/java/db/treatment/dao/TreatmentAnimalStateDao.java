/*
 * Declares storage for TreatmentAnimalStateRoom rows: bulk insert, replace and update, single
 * insert and update, lookup by int id or by a String plus an int, a full list, LiveData filtered
 * by anNo alone or with acKey, and deletion by animal id.
 */
package db.treatment.dao;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;

public interface TreatmentAnimalStateDao {

    void insertAll(ArrayList<TreatmentAnimalStateRoom> treatmentAnimalState);

    void replaceAll(ArrayList<TreatmentAnimalStateRoom> states);

    TreatmentAnimalStateRoom getById(int id);

    void insertState(TreatmentAnimalStateRoom state);

    void updateState(TreatmentAnimalStateRoom state);

    void updateAll(ArrayList<TreatmentAnimalStateRoom> states);

    /**
     * The first argument is a String and the second an int; the names give no other hint of their
     * roles.
     */
    TreatmentAnimalStateRoom getByAnimalAndIndex(String anId1, int anId2);

    List<TreatmentAnimalStateRoom> getAll();

    LiveData<List<TreatmentAnimalStateRoom>> observeByAnNo(int anNo);

    LiveData<List<TreatmentAnimalStateRoom>> observeByKeyAndAnNo(String acKey, int anNo);

    void deleteByAnimalId(String animalId);
}
