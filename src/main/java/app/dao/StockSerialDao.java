/*
 * Declares data access for OfflineIdentStock rows: a bulk insert, a delete-all, single-string
 * lookups, list queries filtered by one string, and paged DataSource.Factory sources that take
 * ident, warehouse and free filters.
 */
package app.dao;

import androidx.paging.DataSource;

import java.util.List;
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper;
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock;

public interface StockSerialDao {
    void insertAll(List<OfflineIdentStock> lstMovement);



    String getAcIdent(String acIdent);
    String getAnSerialNo(String anSerialNo);

    void deleteAll();

    /**
     * Raw List: the element type is not fixed here, so callers must cast each element.
     */
    List getAllOffline();

    List getAllSerials();

    List<IdentWithStockWrapper> getSerialsByIdent(String acIdent);

    List getSerialsByWarehouse(String acWarehouse);

    List getSerialsByFree(String acFree);

    List getSerialsBySelected(String selected);




    DataSource.Factory<Integer, IdentWithStockWrapper> getFactoryByIdent(String ident,String warehouse, String free);

    DataSource.Factory<Integer, IdentWithStockWrapper> getFactoryByWarehouse(String ident,String warehouse, String free);



}
