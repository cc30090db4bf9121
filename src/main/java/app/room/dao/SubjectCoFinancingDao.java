/*
 * Declares a bulk insert, a full delete and a synchronous read of all SubjectCoFinancingRoom rows.
 */
package app.room.dao;

import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom;

public interface SubjectCoFinancingDao {
    void insertAll(List<SubjectCoFinancingRoom> users);

    void deleteAll();

    List<SubjectCoFinancingRoom> getAll();
}
