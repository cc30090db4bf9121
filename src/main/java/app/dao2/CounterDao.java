/*
 * Declares bulk and single Counter inserts and a lookup by CounterType and an integer id.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.Counter;
import si.ralsaren.vet.db_room.model.invoice.CounterType;

public interface CounterDao {

    void insertAll(List<? extends Counter> lisData);

    void insert(Counter locData);

    Counter findCounter(CounterType type, int anQid);
}
