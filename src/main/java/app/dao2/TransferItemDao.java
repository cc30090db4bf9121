package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.TransferItemRoom;
import si.ralsaren.vet.db_room.model.TransferItemWrapper;

/**
 * Writes take TransferItemRoom, while every read returns TransferItemWrapper. updateQtyFromSerials takes
 * the same acIdent argument as observeByIdent.
 */
public interface TransferItemDao {

    void insert(TransferItemRoom objData);


    void insertAll(ArrayList<TransferItemRoom> lisData);

    void delete(TransferItemRoom... lisData);

    List<TransferItemWrapper> getAll();

    LiveData<TransferItemRoom> observeByIdent(String acIdent);

    int updateQtyFromSerials(String acIdent);

    LiveData<List<TransferItemWrapper>> observeAll();


    TransferItemWrapper findWrapperByIdent(String acIdent);

}
