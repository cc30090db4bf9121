/*
 * Declares the lookups, inserts and deletes on serial-number rows of tVT_TreatmentWelneTroSerialno
 * that TreatmentWelneTroSerialNoDaoImpl carries out, filtered by acIdent, anNo, anSubNo and acKey.
 */
package db.treatment.dao;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;

public interface TreatmentWelneTroSerialNoDao {
    List<TreatmentWelneTroSerialNoRoom> findByKeys(String acIdent, int anNo, int anSubNo, String acKey);

    List<TreatmentWelneTroSerialNoRoom> findOthersByIdent(String acIdent, int anSubNo);

    /**
     * Unlike findOthersByIdent, which drops every row with the given anSubNo, this drops only rows
     * that match both anNo and anSubNo.
     */
    List<TreatmentWelneTroSerialNoRoom> findOtherByIdent(String acIdent, int anNo, int anSubNo);

    List<TreatmentWelneTroSerialNoRoom> findBySubNoAndNo(int anSubNo, int anNo);

    void insertList(ArrayList<TreatmentWelneTroSerialNoRoom> data);

    void insert(TreatmentWelneTroSerialNoRoom serialno);

    long insertAndGetId(TreatmentWelneTroSerialNoRoom serialno);

    void delete(TreatmentWelneTroSerialNoRoom serialno);

    void deleteMany(TreatmentWelneTroSerialNoRoom... serialno);

    void deleteList(List<TreatmentWelneTroSerialNoRoom> serialno);
}
