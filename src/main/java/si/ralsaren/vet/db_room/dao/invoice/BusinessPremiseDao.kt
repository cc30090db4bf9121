/*
 * Reads, replaces and clears business_premise rows, giving the stored premise as observable
 * LiveData or as a direct blocking read.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom

@Dao
interface BusinessPremiseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(businessPremiseRoom: BusinessPremiseRoom)

    /**
     * The query has no filter but returns one object, so Room yields the first row, or null when
     * the table is empty.
     */
    @Query("SELECT * FROM business_premise")
    fun getBusinessPremiseLive(): LiveData<BusinessPremiseRoom?>

    @Query("SELECT * FROM business_premise")
    fun getBusinessPremise(): BusinessPremiseRoom?

    @Query("DELETE FROM business_premise")
    fun deleteAll()
}
