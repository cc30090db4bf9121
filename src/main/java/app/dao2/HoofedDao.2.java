package app.dao2;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import si.ralsaren.vet.db_room.model.HoofedRoom;

@Dao
public interface HoofedDao {

    /**
     * Returns null when no row has this acId. If several rows do, LIMIT 1 returns just one of
     * them.
     */
    @Query("SELECT * FROM tVT_AnimalsHoofed WHERE acId = :acId LIMIT 1")
    HoofedRoom findByAcId(@NonNull String acId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull List<HoofedRoom> hoofed);

    /**
     * Returns the lowest anQId. The implementation returns 0 for an empty table.
     */
    @Query("SELECT anQId FROM tVT_AnimalsHoofed ORDER BY anQId ASC LIMIT 1")
    int getFirstId();

    /**
     * A listed acId whose row has acPantheonSync NULL is kept.
     */
    @Query("DELETE FROM tVT_AnimalsHoofed WHERE acId IN (:animalIds) AND acPantheonSync IS NOT NULL")
    void deleteByAcIds(@NonNull List<String> animalIds);
}
