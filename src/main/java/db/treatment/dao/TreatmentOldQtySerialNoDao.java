/*
 * Declares a single-row insert and two BigDecimal quantity reads, one keyed by serial and one by
 * key and number.
 */
package db.treatment.dao;

import java.math.BigDecimal;

import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom;

public interface TreatmentOldQtySerialNoDao {

	void insert(TreatmentOldQtySerialNoRoom r);

	BigDecimal getTotalQty(String serial);

	BigDecimal getQtyByNoAndVacc(String key, String no);

}
