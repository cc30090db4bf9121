/*
 * Stores tax types and looks them up by VAT code, as full rows for a list of codes or as the rate
 * for one code.
 */
package si.ralsaren.vet.db_room.dao.invoice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom

@Dao
interface TaxTypesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<TaxTypesRoom>)

    @Query("SELECT * from taxtypes WHERE ac_code IN (:vatCodeList)")
    fun getAllByVatCodeList(vatCodeList: List<String>): List<TaxTypesRoom>

    /**
     * Reads tHE_SetTax rather than taxtypes and keeps only rows with acActive = 'T'.
     */
    @Query("SELECT * from tHE_SetTax WHERE acActive = 'T'")
    fun getAll(): List<TaxTypesRoom>

    /**
     * Null when no row has that code.
     */
    @Query("SELECT an_vat from taxtypes WHERE ac_code = :vatCode")
    fun getVatByVatCode(vatCode: String): Double?

}
