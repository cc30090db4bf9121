package app.dao2;

import androidx.lifecycle.LiveData;

import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;

/**
 * Ids are boxed Integers, so callers may pass null. The LiveData methods are the observable forms
 * of findByDataFormType and findByIds.
 */
public interface AnimalCategoryDao {

    void insertAll(List<AnimalCategoryRoom> categories);

    List<AnimalCategoryRoom> getAll();

    List<AnimalCategoryRoom> findByDataFormType(Integer dataFormType);

    AnimalCategoryRoom findByIds(Integer categoryId, Integer id);

    boolean deleteByIds(List<AnimalCategoryRoom> categories);

    LiveData<List<AnimalCategoryRoom>> observeByDataFormType(Integer dataFormType);

    AnimalCategoryRoom findFirstByIds(Integer categoryId, Integer id);

    Integer getCount(Integer categoryId, Integer id);

    List<AnimalCategoryRoom> findChildren(Integer categoryId);

    LiveData<List<AnimalCategoryRoom>> observeChildren(Integer categoryId);

    AnimalCategoryRoom findById(Integer id);

    LiveData<AnimalCategoryRoom> observeByIds(Integer categoryId, Integer id);

    /** True when any of the animals (by acId) is of a category that shows waiting periods. */
    boolean isSupervisingEnabled(List<String> animalIds);
}
