/*
 * Declares a single insert of one CashRegItemRoom entity.
 */
package app.room.dao;

import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom;

public interface CashRegItemDao {
    void insert(CashRegItemRoom cashRegItem);
}
