/*
 * Reads the item catalogue in tItems. It gives full lists, LIKE searches, a paged list, lookups of
 * one item or its type, and fixed filters for insurance, vaccine and antibiotic items. Items are
 * replaced in bulk and pruned by AnQ_ID.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.model.invoice.SetItem

@Dao
interface IdentDao {

    /**
     * Sorted by acIdent; the LiveData runs again whenever tItems changes.
     */
    @Query("SELECT * FROM tItems ORDER BY acIdent")
    fun getAll(): LiveData<List<SetItem>>

    /**
     * A row matches when either pattern matches. A null acName makes that side NULL, so only the
     * acIdent pattern can then match.
     */
    @Query("""SELECT * FROM tItems WHERE acIdent like :acIdent or acName like :acName """)
    fun getAllForPaging(acIdent: String, acName: String?): DataSource.Factory<Int/*key*/, SetItem/*value*/>

    @Query("SELECT * FROM tItems WHERE acItemType = 'insurance' ORDER BY acIdent")
    fun getAllInsuranceIdents(): LiveData<List<SetItem>>

    @Query("SELECT * FROM tItems ORDER BY acIdent")
    fun getAllNoLiveData(): List<SetItem>


    /**
     * acIdent is a LIKE pattern, so a value containing % or _ can match other items; with LIMIT 1
     * and no ORDER BY, which match is returned is not defined.
     */
    @Query("SELECT * FROM tItems WHERE acIdent like :acIdent LIMIT 1")
    fun getIdent(acIdent: String): SetItem?

    @Query("SELECT * FROM tItems WHERE acIdent IN (:acIdents)")
    fun getIdentsByIds(acIdents: List<String>): List<SetItem>

    /** gets all idents for which we do not save serial number **/
    @Query("SELECT * FROM tItems WHERE acIdent IN (:acIdents) AND acItemType IN ('medicine', 'uvl','surgery','laboratory')")
    fun getIdentsByAcIdentsNoSerials(acIdents: List<String>): List<SetItem>

    /**
     * The argument is one LIKE pattern, and every item that matches it is returned.
     */
    @Query("SELECT * FROM tItems WHERE acIdent LIKE :acIdents")
    fun getIdentsById(acIdents: String): List<SetItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<SetItem>)

    /**
     * Only rows whose AnQ_ID is listed are kept, so an empty list deletes every item.
     */
    @Query("""DELETE FROM tItems WHERE AnQ_ID NOT IN (:listAnQId)""")
    fun deleteDeleted(listAnQId: List<Int>)

    /**
     * Null when no item has this acIdent; when several do, Room takes the first.
     */
    @Query("SELECT acItemType FROM tItems WHERE acIdent = :acIdent")
    fun getItemTypeByIdent(acIdent: String?): String?

    @Query("SELECT acItemType FROM tItems WHERE acIdent IN (:acIdents)")
    fun getItemTypsByIdentsForAllIdents(acIdents: List<String>): List<String>

    @Query("SELECT boIsIPHDrugSetting FROM tItems WHERE acIdent = :acIdent")
    fun getItemIPHSetting(acIdent: String): Boolean

    /**
     * getItemsForPackage runs the same filter as a one-shot list, and the two Filter methods add
     * an ident-or-name pattern to it.
     */
    @Query("SELECT * FROM tItems WHERE acItemType = 'vaccine' AND boIsMassVaccination = 1 AND acVeeders = '' AND acStatus = '(N)'")
    fun getVaccinatedItems(): LiveData<List<SetItem>>

    /**
     * constraint is matched against both acIdent and acName and must carry its own wildcards, for
     * example '%abc%'.
     */
    @Query("SELECT * FROM tItems WHERE acItemType = 'vaccine' AND boIsMassVaccination = 1 AND acVeeders = '' AND acStatus = '(N)' AND (acIdent LIKE :constraint OR acName LIKE :constraint)")
    fun getVaccinatedItemsFilter(constraint: String): List<SetItem>

    @Query("SELECT * FROM tItems WHERE acItemType = 'vaccine' AND boIsMassVaccination = 1 AND acVeeders = '' AND acStatus = '(N)'")
    fun getItemsForPackage(): List<SetItem>

    @Query("SELECT * FROM tItems WHERE acItemType = 'vaccine' AND boIsMassVaccination = 1 AND acVeeders = '' AND acStatus = '(N)' AND (acIdent LIKE :constraint OR acName LIKE :constraint)")
    fun getItemsForPackageFilter(constraint: String): List<SetItem>

    /**
     * Returns the item only when it is flagged as an antibiotic, and null otherwise.
     */
    @Query("SELECT * FROM tItems WHERE boIsAntibiotic = 1 AND acIdent LIKE :acIdent LIMIT 1")
    fun isAntibiotic(acIdent: String): SetItem?

    @Query("""SELECT COUNT(*)FROM tItems""")
    fun getCount(): Int

    /**
     * A null constraint matches no row.
     */
    @Query("SELECT * FROM tItems WHERE acIdent LIKE :constraint OR acName LIKE :constraint")
    fun getSearchedIdentsByIdentAndName(constraint: String?): MutableList<SetItem>
}
