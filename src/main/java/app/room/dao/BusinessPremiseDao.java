/*
 * Declares operations to fetch or observe the first business premise record, insert one, and
 * delete all.
 */
package app.room.dao;

import androidx.lifecycle.LiveData;

import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom;

public interface BusinessPremiseDao {

    BusinessPremiseRoom getFirst();

    LiveData observeFirst();

    void insert(BusinessPremiseRoom businessPremise);

    void deleteAll();
}
