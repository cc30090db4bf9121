/*
 * Declares a bulk insert, a single update and a print-number lookup by invoice key for
 * PrintCounter rows.
 */
package app.room.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.PrintCounter;

public interface PrintCounterDao {
    void insertAll(List<PrintCounter> printCounters);

    void update(PrintCounter printCounter);

    int findPrintNumber(String offlineInvoiceAcKey);
}
