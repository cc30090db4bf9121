/*
 * Declares a bulk insert and reads of AnimalTypeRoom rows, as a list, as LiveData, or as one row
 * by id.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalTypeRoom;

public interface AnimalTypeDao {
    void insert(List animalTypes);

    List loadAll();

    LiveData observeAll();

    AnimalTypeRoom findById(Integer id);

    LiveData getAll();
}
