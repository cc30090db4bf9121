/*
 * Declares how wait note rows are observed as LiveData and written in bulk.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.WaiteNoteRoom;

public interface WaiteNoteDao {

    LiveData getAll();

    void insertAll(List<WaiteNoteRoom> data);
}
