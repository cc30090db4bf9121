/*
 * Stores storno records and finds one by a key that may sit in either ac_key_storno or ac_key_mob,
 * in observable and blocking forms.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom

@Dao
interface MobStornoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mobStornoRoom: MobStornoRoom)

    /**
     * The same acKey is tested against both columns, so one call finds the record from either
     * side; when several rows match, Room returns the first.
     */
    @Query("SELECT * FROM mob_storno WHERE ac_key_storno = :acKey OR ac_key_mob = :acKey")
    fun getStornoRecordByBothAcKeys(acKey:String): LiveData<MobStornoRoom?>

    @Query("SELECT * FROM mob_storno WHERE ac_key_storno = :acKey OR ac_key_mob = :acKey")
    fun getStornoRecordByBothAcKeysNonLiveData(acKey:String): MobStornoRoom?

}
