/*
 * Declares persistence for treatment heads: single and bulk insert, and deletes by one key, many
 * keys or all. It also covers flag and field updates, and reads that return TreatmentWrapper views
 * or LiveData.
 */
package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

public interface TreatmentDao {

    void insert(TreatmentHeadRoom treatmentHeadRoomList);


    void insertAll(ArrayList<TreatmentHeadRoom> treatmentHeadRoomList);

    void deleteByKey(String acKey);

    void setFinished(String acKey, boolean status);

    TreatmentWrapper getByKey(String acKey);

    List<TreatmentWrapper> getAll();

    LiveData observeAll();

    TreatmentWrapper getFirst();

    TreatmentWrapper getLast();

    int count2();

    Integer getUserSupervising(String acKey);

    List getPending();

    /**
     * Returns an int, unlike the other update methods, which return nothing.
     */
    int updatePayer(String acKey, String acPrsn3);

    void deleteByAcKeys(List<String> acKeys);

    void deleteAll();

    void updateSubject(String acKey, String acSubject);
}
