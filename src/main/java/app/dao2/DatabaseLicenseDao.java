/*
 * Room DAO for tFA_License rows: replaces rows on insert, clears the whole table, and returns
 * licenses named PAVM or PAVC with status Valid whose expirationDate compares greater than the
 * given date string.
 */
package app.dao2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom;

@Dao
public interface DatabaseLicenseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<DatabaseLicenseRoom> databaseLicenseRooms);

    @Query("DELETE FROM tFA_License")
    void deleteAll();

    @Query("SELECT * FROM tFA_License WHERE (licenseName = 'PAVM' OR licenseName = 'PAVC') AND licenseStatus = 'Valid' AND expirationDate > :currentDate")
    List<DatabaseLicenseRoom> findValidPavLicenses(String currentDate);
}
