/*
 * Declares how anamnesis rows are observed as LiveData and written in bulk.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnamnesisRoom;

public interface AnamnesisDao {

    LiveData getAll();

    void insertAll(List<AnamnesisRoom> data);
}
