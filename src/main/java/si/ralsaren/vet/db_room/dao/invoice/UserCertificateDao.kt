/*
 * Stores user certificates, observes them as LiveData, and rewrites a certificate as a whole
 * entity or column by column through update.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom

@Dao
interface UserCertificateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vetDetail: List<UserCertificateRoom>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCertificate(userCertificateRoom: UserCertificateRoom)

    @Query("SELECT * FROM user_certificate")
    fun getAll(): LiveData<List<UserCertificateRoom>>

    /**
     * Overwrites six text columns of the row with that id; a null id matches no row, so nothing
     * changes.
     */
    @Query("UPDATE user_certificate SET ac_certificate = :certificate, ac_label = :label, ac_note = :note, ac_issued_by = :issuer, ac_state = :state, ac_serial = :serial WHERE id = :id")
    fun update(id : Int?, certificate:String, label:String, note:String, issuer:String, state:String, serial:String)

}
