package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.PigRoom;

/**
 * In PigDaoImpl, findByAcId returns null when no row matches.
 */
public interface PigDao {
    void insertAll(List<PigRoom> instances);

    PigRoom findByAcId(String acId);
}
