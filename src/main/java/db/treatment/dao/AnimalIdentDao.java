/*
 * Declares access to ElrivioCowHisotryRoom records by acAnimalID: an observable lookup, a one-shot
 * lookup, and bulk insertion.
 */
package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.List;
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom;

public interface AnimalIdentDao {

    LiveData observeByAcAnimalID(String acAnimalID);

    List getByAcAnimalID(String acAnimalID);

    void insertAll(List<ElrivioCowHisotryRoom> ids);
}
