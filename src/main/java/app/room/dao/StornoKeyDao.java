/*
 * Storage for SetProdStRoom records: bulk insert, delete all, and two lookups by acIdent that
 * return SetItemWithSetProdSt results.
 */
package app.room.dao;

import java.util.List;
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom;
import si.ralsaren.vet.invoice.model.SetItemWithSetProdSt;

public interface StornoKeyDao {
    void insertAll(List<SetProdStRoom> stornoKeys);

    List<SetItemWithSetProdSt> findPackageWithProdStByIdent(String acIdent);

    List<SetItemWithSetProdSt> findWithProdStByIdent(String acIdent);

    void deleteAll();
}
