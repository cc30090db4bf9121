/*
 * Declares bulk insert, first-id lookup and deletion by string ids for CattleRoom records.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.CattleRoom;

public interface CattleDao {

    void insert(List<CattleRoom> lisData);

    int getFirstId();

    void deleteByIds(List<String> lisIds);
}
