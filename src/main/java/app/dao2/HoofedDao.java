/*
 * Declares Room access to tVT_AnimalsHoofed. It has a replacing bulk insert, the lowest anQId
 * through ascending order with LIMIT 1, a single-row lookup by acId, and deletion of listed acIds
 * whose acPantheonSync is not NULL.
 */
package app.dao2;

import java.util.List;

import si.ralsaren.vet.db_room.model.HoofedRoom;
import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

public interface HoofedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull List<HoofedRoom> hoofed);

    @Query("SELECT anQId FROM tVT_AnimalsHoofed ORDER BY anQId ASC LIMIT 1")
    int getFirstId();

    @Query("SELECT * FROM tVT_AnimalsHoofed WHERE acId = :acId LIMIT 1")
    HoofedRoom findByAcId(@NonNull String acId);

    @Query("DELETE FROM tVT_AnimalsHoofed WHERE acId IN (:animalIds) AND acPantheonSync IS NOT NULL")
    void deleteByAcIds(@NonNull List<String> animalIds);
}
