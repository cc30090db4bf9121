/*
 * Write side of the pack lines: a bulk insert, plus per-line setters for department or cost driver
 * that return the changed-row count.
 */
package db.treatment.dao;

import java.util.ArrayList;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom;

public interface BillingPackWriter {

    void insertList(ArrayList<TreatmentWelneTroPackRoom> packs);

    int updateDept(String acDept, int anNo, int anSubNo, String acKey, String acIdent);

    int updateCostDrv(String acCostDrv, int anNo, int anSubNo, String acKey, String acIdent);
}
