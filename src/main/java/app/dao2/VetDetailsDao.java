package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.VetDetailsRoom;

/**
 * insert and getData handle a single VetDetailsRoom, not a list. The LiveData reads follow the
 * table.
 */
public interface VetDetailsDao {

    void insert(VetDetailsRoom vetDetails);

    VetDetailsRoom getData();

    List<VetDetailsRoom> getAll();

    LiveData<VetDetailsRoom> getVeterinarian();

    LiveData<List<VetDetailsRoom>> getVeterinarians();

    int count();

    int getCurrentYear();

    LiveData<String> getDocTypeMobileInv();

    LiveData<Integer> getLastTreatNo();

    void deleteAll();
}
