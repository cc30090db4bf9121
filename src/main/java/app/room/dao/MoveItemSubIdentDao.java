/*
 * Declares one bulk insert that takes a list of MoveItemSubIdent entities.
 */
package app.room.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;

public interface MoveItemSubIdentDao {

    void insertAll(List<MoveItemSubIdent> moveItemSubIdents);

}
