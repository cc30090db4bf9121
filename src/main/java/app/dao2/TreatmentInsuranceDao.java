/*
 * Declares storage for treatment insurance records: bulk insert, lookup and deletion by an Integer
 * insurance id, and an argument-free list read.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;

public interface TreatmentInsuranceDao {
    void insert(List<TreatmentInsuranceRoom> treatmentInsuranceList);

    TreatmentInsuranceRoom findById(Integer anInsuranceId);

    void deleteById(Integer anInsuranceId);

    List<TreatmentInsuranceRoom> getAll();
}
