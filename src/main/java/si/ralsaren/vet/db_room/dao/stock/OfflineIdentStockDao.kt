/*
 * Holds offline stock per ident and runs the search and listing queries built on it. Most reads
 * start from ident and LEFT JOIN ident_stock_offline but select only the stock columns. Filters
 * can therefore test ident columns while each result row carries stock data, and an ident without
 * a stock row comes back with null stock columns. Paging variants return a DataSource.Factory; the
 * others return whole lists.
 */
package si.ralsaren.vet.db_room.dao.stock

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock

@Dao
interface OfflineIdentStockDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: List<OfflineIdentStock>)

    @Query("DELETE FROM ident_stock_offline")
    fun deleteAll()

    @Query("SELECT * FROM ident_stock_offline")
    fun getAll(): List<OfflineIdentStock>

    /**
     * Sets department on every stock row of that ident; an unknown ident changes nothing.
     */
    @Query("UPDATE ident_stock_offline SET department = :department WHERE ac_ident = :acIdent")
    fun updateDepartment(acIdent:String, department:String)

    @Query("Select department FROM ident_stock_offline WHERE ac_ident = :acIdent")
    fun giveMeDepartment(acIdent: String):String


    /**
     * DISTINCT lists each department value once; giveMeAllCostCenter does the same for
     * cost_center.
     */
    @Query("SELECT DISTINCT department FROM ident_stock_offline")
    fun giveMeAllDepartment():List<String>

    @Query("SELECT DISTINCT cost_center FROM ident_stock_offline")
    fun giveMeAllCostCenter():List<String>

    @Query("UPDATE ident_stock_offline SET cost_center = :costCenter WHERE ac_ident = :acIdent")
    fun updateCostCenter(acIdent:String, costCenter:String)

    @Query("Select cost_center FROM ident_stock_offline WHERE ac_ident = :acIdent")
    fun giveMeACostCenter(acIdent: String):String

    /**
     * IFNULL treats a missing stock row as quantity 0, so only idents with positive offline stock
     * are returned.
     */
    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE IFNULL(ident_stock_offline.an_qty,0) > 0 ")
    fun getAllWrappers(): List<IdentWithStockWrapper>

    // Matches the constraint against the ident code or the name
    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE IFNULL(ident.ac_ident,'') LIKE '%' || :constraint ||'%' OR " +
            "ident.name LIKE '%' || :constraint ||'%'")
    /**
     * SQLite LIKE ignores ASCII case, and an empty constraint matches every ident because the
     * IFNULL-ed code always matches '%%'.
     */
    fun getAllWrappersByIdentOrName(constraint: String): List<IdentWithStockWrapper>

    /**
     * Each filter is skipped when its parameter is NULL. Otherwise acIdent is a case-insensitive
     * substring of the stock ac_ident, barcode, maker, space, ean or ean_pack, and acName and
     * acSetOfItem are substrings of name and set_of_item. The code test reads the stock row's
     * ac_ident, so an ident without stock matches only through the other columns. INSTR with an
     * empty needle returns 1, so empty strings for all three return every ident.
     */
    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE (:acIdent IS NULL OR INSTR(LOWER(IFNULL(ident_stock_offline.ac_ident,'')), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(ac_barcode), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(maker), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(space), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(ean), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(ean_pack), LOWER(:acIdent)) > 0)" +
            " AND (:acName is NULL OR IFNULL(name,'') LIKE '%' || :acName || '%')" +
            " AND (:acSetOfItem is NULL OR IFNULL(set_of_item,'') LIKE '%' || :acSetOfItem || '%')")
    fun getAllIdentsPriceListWithOfflineStockForPaging(acIdent: String, acName: String, acSetOfItem:String): DataSource.Factory<Int, IdentWithStockWrapper>

    /**
     * Same filter and rows as the price list query above.
     */
    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE (:acIdent IS NULL OR INSTR(LOWER(IFNULL(ident_stock_offline.ac_ident,'')), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(ac_barcode), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(maker), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(space), LOWER(:acIdent)) > 0 OR INSTR(LOWER(ean), LOWER(:acIdent)) > 0 OR " +
            "INSTR(LOWER(ean_pack), LOWER(:acIdent)) > 0)" +
            " AND (:acName is NULL OR IFNULL(name,'') LIKE '%' || :acName || '%')" +
            " AND (:acSetOfItem is NULL OR IFNULL(set_of_item,'') LIKE '%' || :acSetOfItem || '%')")
    fun getAllIdentsWithOfflineStockForPaging(acIdent: String, acName: String, acSetOfItem:String): DataSource.Factory<Int, IdentWithStockWrapper>

    /**
     * Keeps idents with vaccinated = 0 whose set_of_item does not contain 'package' in any case;
     * the PACKAGE test alone already excludes PACKAGE_MANUALLY. A NULL set_of_item makes INSTR
     * NULL and drops the row. The constraint is a substring of code, barcode, ean, ean_pack,
     * maker, space or name, and ida IS NOT 1 keeps NULL or any other ida.
     */
    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE ident.vaccinated = 0 " +
            "AND INSTR(LOWER(set_of_item), LOWER('PACKAGE_MANUALLY')) = 0 " +
            "AND INSTR(LOWER(set_of_item), LOWER('PACKAGE')) = 0 " +
            "AND (IFNULL(ident.ac_ident,'') LIKE '%' || :constraint ||'%' OR " +
            "ident.ac_barcode LIKE '%' || :constraint ||'%' OR " +
            "ident.ean LIKE '%' || :constraint ||'%' \n OR ident.ean_pack LIKE '%' || :constraint ||'%' OR " +
            "ident.maker LIKE '%' || :constraint ||'%' OR" +
            " ident.space LIKE '%' || :constraint ||'%' OR" +
            " ident.name LIKE '%' || :constraint ||'%' ) " +
            "AND ida IS NOT 1"
            +
            "")
    fun getVaccinatedItemsFilter(constraint: String): List<IdentWithStockWrapper>?

    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE ( INSTR(LOWER(set_of_item), LOWER('PACKAGE_MANUALLY')) > 0 OR" +
            " INSTR(LOWER(set_of_item), LOWER('PACKAGE')) > 0) " +
            "AND (IFNULL(ident.ac_ident,'') LIKE '%' || :constraint ||'%' OR " +
            "ident.ac_barcode LIKE '%' || :constraint ||'%' OR " +
            "ident.ean LIKE '%' || :constraint ||'%' \n OR ident.ean_pack LIKE '%' || :constraint ||'%' OR " +
            "ident.maker LIKE '%' || :constraint ||'%' OR" +
            " ident.space LIKE '%' || :constraint ||'%' OR" +
            " ident.name LIKE '%' || :constraint ||'%')" +
            "AND ida IS NOT 1")
    /**
     * The reverse of the package test above, with the same constraint columns and ida rule:
     * set_of_item must contain 'package', and a NULL set_of_item is again dropped.
     */
    fun getItemsForPackageFilter(constraint: String): List<IdentWithStockWrapper>?

    @Query("SELECT ident_stock_offline.* FROM ident " +
            "LEFT JOIN ident_stock_offline ON ident.ac_ident = ident_stock_offline.ac_ident " +
            "WHERE ident.ac_ident LIKE :acIdent")
    /**
     * Without added wildcards LIKE matches the whole code, ignoring ASCII case, unless acIdent
     * contains % or _.
     */
    fun getByAcIdentWrappers(acIdent: String): List<IdentWithStockWrapper>?

}
