package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;

/**
 * Raw-typed contract for bulk insert, clearing, and lookup by ident.
 */
public interface CrudDao {

    void insert(List items);

    void clear();

    List findByIdent(String acIdent);

    LiveData<List<SerialNoRoom>> observeByIdent(String acIdent);

}
