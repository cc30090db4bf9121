package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Query

import si.ralsaren.vet.db_room.model.MedicineRoom

@Dao
interface MedicineDao {

    /**
     * Items flagged as medicines (acMed = 'Y'), by name, with anWaitingMeatDays as their
     * withdrawal days.
     */
    @Query("SELECT acName, anWaitingMeatDays AS anWithdrawalDays FROM tHE_SetItem WHERE acMed = 'Y' ORDER BY acName")
    fun getAll(): List<MedicineRoom>
}
