/*
 * Declares a bulk insert of TaxTypesRoom rows and a read returning a list.
 */
package app.room.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom;

public interface TaxTypesDao {
    void insertAll(List<TaxTypesRoom> taxtypes);

    List<TaxTypesRoom> getAll();
}
