/*
 * Declares the offline serial stock operations: bulk insert, delete-all, LiveData queries filtered
 * by ident or warehouse, and one blocking list query by ident.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock;
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper;

public interface StockSerialLiveDao {
    void insertAll(List<OfflineSerialStock> lstMovement);

    LiveData<List<SerialWithStockWrapper>> getSerialsLive(String ident);

    LiveData<List<SerialWithStockWrapper>> getSerialsLiveByWarehouse(String ident);

    /**
     * Returns once with a snapshot rather than observing changes.
     */
    List<SerialWithStockWrapper> getSerialsList(String ident);


    void deleteAll();
}
