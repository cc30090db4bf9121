package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.CatRoom;

/**
 * CatRoom access: bulk insert, lookup by acId, lowest anQId, and full replacement.
 */
public interface CatDao {
    void insertAll(List<CatRoom> items);

    CatRoom findByAcId(String acId);

    int getFirstId();

    void replaceAll(List<String> items);
}
