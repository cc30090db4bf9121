/*
 * Declares reads of animal type orientation rows, all of them, by data form type or by anQId, and
 * a bulk write.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;

public interface AnimalTypeOrientationDao {
    List getAll();

    List findByDataFormType(Integer dataFormType);

    AnimalTypeOrientationRoom findByAnQId(Integer anQId);

    void insertAll(List<AnimalTypeOrientationRoom> data);
}
