/*
 * Declares one method that inserts a list of LinkItemToVetRoom records.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.LinkItemToVetRoom;

public interface LinkItemToVetDao {

    void insert(List<LinkItemToVetRoom> liLinks);
}
