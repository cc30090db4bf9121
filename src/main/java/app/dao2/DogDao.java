package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.DogRoom;

/**
 * Access contract for DogRoom rows; each implementation supplies the queries.
 */
public interface DogDao {

    void insertAll(List<DogRoom> dogs);

    void updateAll(List<DogRoom> dogs);

    DogRoom getByCode(String code);

    int count();
}
