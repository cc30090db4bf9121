/*
 * Declares bulk insert and single or list lookups of contract prices, keyed by item id and payer.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom;

public interface ContractPriceDao {

    void insertAll(List<ContractPriceRoom> prices);

    ContractPriceRoom findByKeys(String anItemId, String acPayer);

    List<ContractPriceRoom> findAllByKeys(String anItemId, String acPayer);
}
