/*
 * Manages blocks of certificate numbers. Each row is keyed by a start number in one of two series,
 * acElrivioCertNumFrom or acRptCertNumFrom, together with anDataFormType. Most reads come in
 * pairs, one for each series: the block rows, the block mapped onto ElrivioGoNumbersRoom fields, a
 * range check, and next-number values worked out as a stored counter plus one. The table is
 * replaced in bulk and cleared in full.
 */
package si.ralsaren.vet.db_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import si.ralsaren.vet.db_room.ElrivioRange
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom

@Dao
interface ElrivioGoNumbersDao {

    /**
     * Rows with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayElrivioGONumbers: List<ElrivioGoNumbersRoom>)

    /**
     * All rows of the block, or an empty list when none match.
     */
    @Query("SELECT * FROM tElrivioGoNumbers WHERE acElrivioCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType")
    fun getAllAvailableElrivioBlocks(elrivioCertNum: Int, anDataFormType: Int): List<ElrivioGoNumbersRoom>

    /**
     * Same as getAllAvailableElrivioBlocks, but matches on acRptCertNumFrom.
     */
    @Query("SELECT * FROM tElrivioGoNumbers WHERE acRptCertNumFrom = :rptElrivioCertNum AND anDataFormType = :anDataFormType")
    fun getAllAvailableRptElrivioBlocks(rptElrivioCertNum: Int, anDataFormType: Int): List<ElrivioGoNumbersRoom>

    /**
     * Aliases map the columns onto ElrivioGoNumbersRoom fields.
     */
    @Query("SELECT acElrivioCertNumFrom AS elrivioID, acCertNumFrom AS elrivioNumberGlobal, acCertCounterFrom AS elrivioNumberLocal, acCertNumTo AS elrivioNumberEndGlobal, acCertCounterTo AS elrivioNumberEndLocal "
        + "FROM tElrivioGoNumbers "
        + "WHERE acElrivioCertNumFrom = :elrivioCertNum " + "AND anDataFormType = :anDataFormType")
    fun getElrivioBlock(elrivioCertNum: Int, anDataFormType: Int): ElrivioGoNumbersRoom

    @Query("SELECT acRptCertNumFrom AS elrivioID, acCertNumFrom AS elrivioNumberGlobal, acCertCounterFrom AS elrivioNumberLocal, acCertNumTo AS elrivioNumberEndGlobal, acCertCounterTo AS elrivioNumberEndLocal "
        + "FROM tElrivioGoNumbers "
        + "WHERE acRptCertNumFrom = :rptElrivioCertNum " + "AND anDataFormType = :anDataFormType")
    fun getRptElrivioBlock(rptElrivioCertNum: Int, anDataFormType: Int): ElrivioGoNumbersRoom

    /**
     * The subquery gives the BETWEEN result of the first matching row; with no row it is NULL and
     * the CASE gives 0. For a block from 100 to 199, 150 gives 1 and 250 gives 0. The same number
     * serves both as the lookup key and as the value tested.
     */
    @Query("SELECT CASE WHEN (SELECT (:elrivioCertNum BETWEEN acCertNumFrom AND acCertNumTo) FROM tElrivioGoNumbers WHERE acElrivioCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType) THEN 1 ELSE 0 END AS inRange")
    fun isInRange(elrivioCertNum: Int, anDataFormType: Int): Boolean

    /**
     * Same test for the other series, keyed by acRptCertNumFrom.
     */
    @Query("SELECT CASE WHEN (SELECT (:elrivioCertNum BETWEEN acCertNumFrom AND acCertNumTo) FROM tElrivioGoNumbers WHERE acRptCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType) THEN 1 ELSE 0 END AS inRange")
    fun isInRangeRpt(elrivioCertNum: Int, anDataFormType: Int): Boolean

    /**
     * anDataFormType is not used as a filter, so one range comes back for each form type that has
     * this block.
     */
    @Query("SELECT acCertNumFrom AS startRange,acCertNumTo AS endRange from tElrivioGoNumbers WHERE acElrivioCertNumFrom = :elrivioCertNum")
    fun range(elrivioCertNum: Int): List<ElrivioRange>

    /**
     * Null when no block matches; a stored counter of 41 gives 42.
     */
    @Query("SELECT acCertCounterFrom + 1 FROM tElrivioGoNumbers WHERE acElrivioCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType")
    fun getNextAvailableNumber(elrivioCertNum: Int, anDataFormType: Int): Int?

    @Query("SELECT acRptCertCounterFrom + 1 FROM tElrivioGoNumbers WHERE acRptCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType")
    fun getNextAvailableNumberRpt(elrivioCertNum: Int, anDataFormType: Int): Int?

    @Query("DELETE FROM tElrivioGoNumbers")
    fun deleteAll()

    /**
     * Adds one to acCert_Num_Counter, whereas getNextAvailableNumber uses acCertCounterFrom; null
     * when no block matches.
     */
    @Query("SELECT acCert_Num_Counter + 1 FROM tElrivioGoNumbers WHERE acElrivioCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType")
    fun getNextElrivioNumber(elrivioCertNum: Int, anDataFormType: Int): Int?

    @Query("SELECT acRptCert_Num_Counter + 1 FROM tElrivioGoNumbers WHERE acRptCertNumFrom = :elrivioCertNum AND anDataFormType = :anDataFormType")
    fun getNextRptElrivioNumber(elrivioCertNum: Int, anDataFormType: Int): Int?
}
