/*
 * Replaces stored licenses in bulk, clears them, and lists the ones valid at a given moment.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom

@Dao
interface DatabaseLicenseDao {

    //insert all licenses
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<DatabaseLicenseRoom>)

    /**
     * The comparison is done on text, so currentDateTime must use the same sortable format as the
     * stored columns. Both ends are included, and the oldest acquisition comes first.
     */
    @Query("SELECT * FROM tDatabaseLicense WHERE dtDateOfAcquisition <= :currentDateTime AND dtExpirationDate >= :currentDateTime ORDER BY dtDateOfAcquisition")
    fun getValidLicenses(currentDateTime: String): List<DatabaseLicenseRoom>

    @Query("DELETE FROM tDatabaseLicense")
    fun deleteAll()
}
