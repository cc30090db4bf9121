package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.HoofedRoom;

/**
 * Operations on HoofedRoom rows, looked up and deleted by acId values.
 */
public interface HoofedDao {

    void insertAll(List<HoofedRoom> animals);

    int getFirstId();

    HoofedRoom findByAcId(String code);

    void deleteByAcIds(List<String> ids);
}
