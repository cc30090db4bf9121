package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;

/**
 * Stores DependentToOfflineLinkRoom links and lists every stored one back.
 */
public interface DependentToOfflineLinkDao {

    void insert(DependentToOfflineLinkRoom link);

    List<DependentToOfflineLinkRoom> getAll();
}
