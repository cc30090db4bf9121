package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom

/**
 * The price list is cleared with deleteTable and then filled again with insertAll.
 */
@Dao
interface IdentPriceListDao {

    //insert all prices
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayIdents: List<IdentPriceListRoom>)

    //Get all prices no live data
    @Query("SELECT * FROM tIdentPriceList")
    fun getAllNoLiveData(): List<IdentPriceListRoom>

    //delete tIdentPriceList table
    @Query("DELETE FROM tIdentPriceList")
    fun deleteTable()
}
