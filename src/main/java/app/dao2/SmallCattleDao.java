package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.SmallCattleRoom;

/**
 * insert replaces rows that clash on a key; getByAcId returns null when nothing matches.
 */
public interface SmallCattleDao {
    void insert(List<SmallCattleRoom> smallCattleRoom);

    SmallCattleRoom getByAcId(String acId);
}
