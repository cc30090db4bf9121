/*
 * Declares a single bulk-insert operation that takes an untyped List.
 */
package db.treatment.dao;

import java.util.List;

public interface LinkTreatmentWelneTroMoveItemDao {

    void insertAll(List linkTreatmentWelneTroMoveItemRoomList);

}
