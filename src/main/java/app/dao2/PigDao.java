package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.PigRoom;

/**
 * In PigDaoImpl, findByAcId returns null when no row matches.
 */
public interface PigDao {
    void insertAll(List<PigRoom> instances);

    PigRoom findByAcId(String acId);

    /**
     * Returns 0 when no pig rows exist, which cannot be told apart from an anQId of 0.
     */
    int getFirstId();
}
