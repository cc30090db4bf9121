/*
 * Queries set_subjects_Room and the owner views built on it, looking owners up by acSubject or
 * acGmid. Several reads feed paging through DataSource.Factory or the UI through LiveData, and the
 * rest block on the calling thread.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import si.ralsaren.vet.db_room.model.SetSubjRoom

@Dao
interface SetSubjectDao {

    /**
     * Groups on the first six characters of acGmid, giving one row per prefix; e.g. 'AB1234x' and
     * 'AB1234y' share 'AB1234' and yield one row. Rows with an empty acGmid are skipped.
     */
    @Query("SELECT * FROM set_subjects_Room where acGmid != '' GROUP BY Substr(acGmid, 1, 6)")
    fun getDepartments():LiveData<MutableList<SetSubjRoom>>

    @Query("SELECT acSubject FROM set_subjects_Room GROUP BY acSubject order by acSubject DESC")
    fun getGmids():MutableList<String>

    @Query("SELECT * FROM set_subjects_Room WHERE acGmid = :gmid")
    fun getOwnerByGmid(gmid:String):SetSubjRoom?

    @Query("SELECT * FROM set_subjects_Room WHERE acSubject = :subject")
    fun getOwnerByAcSubject(subject:String):SetSubjRoom

    @Query("SELECT acGmid FROM set_subjects_Room WHERE acSubject = :acSubject")
    fun getByAcSubject(acSubject:String):String?

    @Query("SELECT * FROM set_subjects_Room WHERE acSubject = :subject")
    fun getOwnerByAcSubjectLiveData(subject:String):LiveData<SetSubjRoom>

    @Query("SELECT COUNT(*) FROM set_subjects_Room")
    fun getOwnerCount():Int

    /**
     * Substr is 1-based, so it takes the characters from the 11th on; e.g. 'ABCDEFGHIJ42' gives
     * 42. Null when no row has that subject.
     */
    @Query("SELECT Cast(Substr(acSubject, 11) as int) FROM set_subjects_Room WHERE acSubject = :subject order by acSubject" )
    fun getOwnerSufixNumber(subject: String):Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySubjects: MutableList<SetSubjRoom?>?)

    @Query("SELECT * FROM view_owner_filtrable ORDER BY acSubject")
    fun getAllWithFilter(generalSearchString:String , secondSubjectFilterString:String): DataSource.Factory<Int, SetSubjRoom>

    /**
     * LIMIT offset, count skips lastSeenIndex rows in i order and returns up to 20; e.g. 40
     * returns rows 41 to 60.
     */
    @Query("SELECT * FROM view_owner_filtrable_with_gdpr ORDER BY i ASC LIMIT + :lastSeenIndex,'20'")
    fun getAllWithFilterAndLimitGDPR(generalSearchString:String, lastSeenIndex: Int):MutableList<SetSubjRoom>

    @Query("SELECT * FROM view_owner_actual")
    fun getAll(): DataSource.Factory<Int, SetSubjRoom>

    /**
     * Sets acGmid on every row with that acSubject.
     */
    @Query("UPDATE set_subjects_Room SET acGmid = :acGmid WHERE acSubject = :acSubject")
    fun updateGmid(acSubject:String?, acGmid: String?)

    /**
     * Deletes by gmsSubject; an empty list deletes nothing.
     */
    @Query("DELETE FROM set_subjects_Room WHERE gmsSubject IN (:listAnQId)")
    fun deleteDeleted(listAnQId: MutableList<Int>)

    /**
     * Paged source over the table itself, sorted by acSubject.
     */
    @Query("SELECT * FROM set_subjects_Room ORDER BY acSubject ASC")
    fun getPaginated(): DataSource.Factory<Int, SetSubjRoom>

    @Query("SELECT * FROM view_owner_filtrable_with_gdpr_autocomplete ORDER BY acSubject")
    fun getAllFoeAutocomplete(): LiveData<MutableList<SetSubjRoom>>

}
