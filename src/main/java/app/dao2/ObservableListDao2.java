/*
 * Declares a raw-typed LiveData getter and a bulk insert of DiagnosisRoom lists.
 */
package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;
import si.ralsaren.vet.db_room.model.DiagnosisRoom;

public interface ObservableListDao2 {
    public LiveData getAll();
    public void insert(List<DiagnosisRoom> list);
}
