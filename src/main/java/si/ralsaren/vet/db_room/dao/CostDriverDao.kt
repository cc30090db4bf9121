package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.CostDriverRoom

/**
 * getByAcCostDrv needs an exact cost driver code and returns null otherwise.
 */
@Dao
interface CostDriverDao {

    //cost drivers ordered by name
    @Query("SELECT * FROM tCostDrv ORDER BY acCostDrv")
    fun getAll(): LiveData<List<CostDriverRoom>>

    //insert all cost drivers
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<CostDriverRoom>)

    //Get cost driver name by its code (acCostDrv)
    @Query("select acName from vHE_CostDrvActive where acCostDrv = :name")
    fun getByAcCostDrv(name: String): String?

    //Delete all cost drivers
    @Query("Delete FROM tCostDrv")
    fun deleteAll()
}
