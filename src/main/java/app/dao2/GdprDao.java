/*
 * Contract for inserting GDPR rows in bulk and deleting them by a list of keys.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.GDPRRoom;

public interface GdprDao {
    void insert(List<GDPRRoom> gdprRooms);

    void deleteByAcKeys(List<String> acKeys);
}
