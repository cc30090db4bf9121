package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalBreedRoom;

/**
 * Single-breed lookups take three keys; findByKeys mixes Integer and String, so acTypeID is passed
 * as text.
 */
public interface AnimalBreedDao {

    List<AnimalBreedRoom> findAll();

    List<AnimalBreedRoom> findByTypeAndGroup(Integer anAnimalTypeID, Integer anAnimalGroupID);

    List<AnimalBreedRoom> findByTypeId(Integer anAnimalTypeID);

    // za pasmo poišči samo za eno in tisto pasmo
    AnimalBreedRoom findByIds(Integer anAnimalTypeID, Integer anAnimalGroupID, Integer anAnimalBreedID);

    // za pasmo poišči samo za eno in tisto pasmo
    AnimalBreedRoom findByKeys(Integer intCode, Integer acGroupID, String acTypeID);

    void insertAll(List<AnimalBreedRoom> data);
}
