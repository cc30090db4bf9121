package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.SmallCattleRoom;

/**
 * insert replaces rows that clash on a key; getByAcId returns null when nothing matches.
 */
public interface SmallCattleDao {
    void insert(List<SmallCattleRoom> smallCattleRoom);

    SmallCattleRoom getByAcId(String acId);

    /**
     * Returns 0 when no small cattle rows exist, which cannot be told apart from an anQId of 0.
     */
    int getFirstId();
}
