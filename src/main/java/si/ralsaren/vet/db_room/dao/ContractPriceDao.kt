package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom

/**
 * A price row matches when acIdent equals either argument. A null argument only disables its own
 * side of the OR.
 */
@Dao
interface ContractPriceDao {

    //insert all contract prices
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayPrices: List<ContractPriceRoom>)

    //Get contract data by acIdent or acSubject
    @Query("SELECT * FROM tContractPrices WHERE acIdent = :acIdent OR acIdent = :acSubject")
    fun getByAcIdentOrAcSubject(acIdent: String?, acSubject: String?): List<ContractPriceRoom>

    //Get contract data by acIdent or acSubject
    @Query("SELECT * FROM tContractPrices WHERE acIdent = :acIdent OR acIdent = :acSubject")
    fun getByAcIdentOrAcSubjectTest(acIdent: String, acSubject: String): ContractPriceRoom?
}
