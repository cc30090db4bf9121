/*
 * Declares inserting a FiscalHistory and reading back the latest one.
 */
package app.room.dao;

import si.ralsaren.vet.db_room.model.invoice.FiscalHistory;

public interface FiscalHistoryDao {
    void insert(FiscalHistory fiscalHistory);

    FiscalHistory getLatestFiscalHistory();
}
