/*
 * Declares bulk insert, a name lookup by code string, and a LiveData list of all CostDriverRoom
 * rows.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.CostDriverRoom;

public interface CostDriverDao {

    void insert(List<CostDriverRoom> liData);


    String findNameByCostDrv(String costDrv);

    LiveData<List<CostDriverRoom>> getAll();
}
