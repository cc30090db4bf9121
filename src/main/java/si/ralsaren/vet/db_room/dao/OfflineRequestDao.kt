/*
 * Room access to the offline_request_stack table and the view_offline_request_stack view, which
 * hold queued requests keyed by an_qID and tagged with an operation name in wa_operation. Rows go
 * in through the insert methods, are read back by operation, key or id, and are removed by id or
 * by operation plus ac_ids. Most reads sort by ascending an_qID. LiveData variants re-emit when
 * the tables they read change, while the others run on the calling thread and return once.
 */
package si.ralsaren.vet.db_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper

@Dao
interface OfflineRequestDao {

    /**
     * REPLACE deletes any row that clashes on the primary key or a unique value before inserting,
     * so inserting an entity whose key is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(offlineRequestRoom: OfflineRequestRoom)

    /**
     * Same as insert, but returns the SQLite rowid that Room reports for the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithAnQIdReturn(offlineRequestRoom: OfflineRequestRoom):Long

    /**
     * Matches by primary key; if no stored row has that key, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(offlineRequestRoom: OfflineRequestRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayOfflineRequest: MutableList<OfflineRequestRoom>)

    /**
     * Observable form of getAllNoLive; the list is emitted again after any write to
     * offline_request_stack.
     */
    @Query("SELECT * FROM offline_request_stack ORDER BY an_qID")
    fun getAll(): LiveData<MutableList<OfflineRequestRoom>>

    /**
     * Blocking read; Room rejects it on the main thread unless the database allows main-thread
     * queries.
     */
    @Query("SELECT * FROM offline_request_stack ORDER BY an_qID")
    fun getAllNoLive(): MutableList<OfflineRequestRoom>

    /**
     * Keeps rows where an_qID, ar_acks and aud_crt are all non-empty, in ascending an_qID order; a
     * NULL in any of the three also drops the row, since NULL != '' is not true.
     */
    @Query("SELECT an_qID FROM offline_request_stack WHERE ( an_qID!= '' AND ar_acks!='' AND aud_crt!='' ) ORDER BY an_qID ASC")
    fun getAllOfflineTreatmentsAndInvoices(): MutableList<OfflineRequestRoom>

    /**
     * Observable form of the query above, emitted again when offline_request_stack changes.
     */
    @Query("SELECT an_qID FROM offline_request_stack WHERE ( an_qID!= '' AND ar_acks!='' AND aud_crt!='' ) ORDER BY an_qID ASC")
    fun getAllOfflineTreatmentsAndInvoicesLive(): LiveData<MutableList<OfflineRequestRoom>>

    /**
     * Reads every row of the view rather than the table, mapped into the wrapper type, in
     * ascending an_qID.
     */
    @Query("SELECT * FROM view_offline_request_stack ORDER BY an_qID")
    fun getRealyAllNoLive(): MutableList<OfflineRequestWithDependetLinksWrapper>

    /**
     * Returns the an_qID of the row whose wa_operation and an_qID both match, or null when no row
     * matches.
     */
    @Query("SELECT an_qID FROM offline_request_stack WHERE (wa_operation = :operationName) AND (an_qID= (:key))")
    fun getNumberByOperationNameAndAcKey(operationName: String, key: String): Int?

    @Query("SELECT * FROM offline_request_stack WHERE (wa_operation = :operationName) AND (an_qID= (:key))")
    fun getOfflineRequestRoomByOperationNameAndAcKey(operationName: String, key: String): OfflineRequestRoom

    /**
     * Matches on an_qID alone; if more than one row matched, Room would map only the first.
     */
    @Query("SELECT * FROM offline_request_stack WHERE (an_qID= (:acKey))")
    fun getOfflineRequestRoomByAcKey(acKey: String): OfflineRequestRoom

    /**
     * A single value inside IN acts as equality, so this returns the view rows for one operation.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operationName)) ORDER BY an_qID")
    fun getAllByOperationName(operationName: String): MutableList<OfflineRequestRoom>

    /**
     * IN keeps rows whose operation is in the list, then != drops gdprNetwork even when it is
     * listed; e.g. operations [A, G] with gdprNetwork G yields only A rows. An empty operations
     * list matches nothing.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operations) AND (wa_operation != :gdprNetwork) ) ORDER BY an_qID")
    fun getAllByOperationsWithoutGdprNoLive(
        operations: MutableList<String>,
        gdprNetwork: String
    ): MutableList<OfflineRequestWithDependetLinksWrapper>

    /**
     * Single-operation form; when operation equals gdprNetwork the result is empty.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operation) AND (wa_operation != :gdprNetwork) ) ORDER BY an_qID")
    fun getAllByOperationWithoutGdpr(
        operation: String,
        gdprNetwork: String
    ): LiveData<MutableList<OfflineRequestWithDependetLinksWrapper>>

    /**
     * Every view row except those with operation gdprNetwork; a row with a NULL wa_operation is
     * dropped too, since NULL != x is not true.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation != :gdprNetwork) ORDER BY an_qID")
    fun getAllForLogWithoutGdpr(
        gdprNetwork: String
    ): LiveData<MutableList<OfflineRequestWithDependetLinksWrapper>>

    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operations) AND (wa_operation != :gdprNetwork) ) ORDER BY an_qID")
    fun getAllByOperationsWithoutGdpr(
        operations: MutableList<String>,
        gdprNetwork: String
    ): LiveData<MutableList<OfflineRequestWithDependetLinksWrapper>>

    /**
     * Same filter and order as getAllForLogWithoutGdpr.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation != :gdprNetwork ) ORDER BY an_qID" )
    fun getRealyAllWithoutGdpr(gdprNetwork: String): LiveData<MutableList<OfflineRequestWithDependetLinksWrapper>>

    /**
     * Reads the table rather than the view and returns plain entities.
     */
    @Query("SELECT * FROM offline_request_stack WHERE (wa_operation != :gdprNetwork ) ORDER BY an_qID" )
    fun getAllWithoutGDPR(gdprNetwork: String): LiveData<MutableList<OfflineRequestRoom>>

    /**
     * View rows whose operation is any of the listed names, in ascending an_qID.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operationName)) ORDER BY an_qID")
    fun getAllByNetworkConstantTitles(operationName: MutableList<String>): MutableList<OfflineRequestRoom>

    /**
     * Descending an_qID, so the highest id comes first.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (wa_operation IN (:operationName)) ORDER BY an_qID DESC")
    fun getAllByNetworkConstantTitle(operationName: String): MutableList<OfflineRequestRoom>

    /**
     * max over the whole table; null when the table is empty or every insem_certificate_no is
     * NULL.
     */
    @Query("SELECT max(insem_certificate_no) FROM offline_request_stack")
    fun getHighestInsemCertNum(): Int?

    @Query("SELECT  IFNULL(max(an_qID), '') FROM offline_request_stack WHERE (wa_operation = :operationName) ")
    fun getHighestAcKey(operationName: String): String

    /**
     * Per-operation form of getHighestInsemCertNum; null when that operation has no row with a
     * number.
     */
    @Query("SELECT  max(insem_certificate_no) FROM offline_request_stack WHERE (wa_operation = :operationName) ")
    fun getHighestRptInsemCertNum(operationName: String): Int?

    @Query("SELECT  an_qID FROM offline_request_stack WHERE (wa_operation = :operationName) AND (ac_ids like (:acKey)) ORDER BY an_qID")
    fun getAnQIdForInsertedOperationNameAndAcKey(operationName: String, acKey: String): Int

    /**
     * Compares an_qID itself with acKeys, so the list holds only ids equal to that one value.
     */
    @Query("SELECT  an_qID FROM offline_request_stack WHERE (wa_operation = :operationName) AND (an_qID= (:acKeys)) ORDER BY an_qID")
    fun getAnQIdsForInsertedOperationNameAndAcKeys(operationName: String, acKeys: String): MutableList<Int>

    /**
     * A row needs its operation in the first list and its ac_keys in the second.
     */
    @Query("SELECT  an_qID FROM offline_request_stack WHERE (wa_operation IN (:operationName)) AND (ac_keys IN (:acKeys)) ORDER BY an_qID")
    fun getAnQIdsForInsertedAcKeys(operationName: MutableList<String>, acKeys: MutableList<String>): MutableList<Int>

    /**
     * Like getAnQIdsForInsertedAcKeys, but matches on ac_ids.
     */
    @Query("SELECT  an_qID FROM offline_request_stack WHERE (wa_operation IN (:operationName)) AND (ac_ids IN (:acIds)) ORDER BY an_qID")
    fun getAnQIdsForInsertedAcIds(operationName: MutableList<String>, acIds: MutableList<String>): MutableList<Int>

    /**
     * LIKE lets acKey carry % or _ wildcards; without them it matches ac_ids exactly, ignoring
     * ASCII case as SQLite LIKE does by default.
     */
    @Query("DELETE FROM offline_request_stack WHERE (wa_operation = :operationName) AND (ac_ids like (:acKey))")
    fun deleteByOperationNameAndAcKey(operationName: String, acKey: String)

    /**
     * Takes one id despite the IN; a null id matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM offline_request_stack WHERE an_qID IN(:listAnQId)")
    fun deleteDeleted(listAnQId: Int?)

    /**
     * Batch read of the wrapped view rows for the given ids; ids with no row are simply absent
     * from the result.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE an_qID IN(:anQIds) ORDER BY an_qID")
    fun getAllByAnQIds(anQIds: MutableList<Int>): MutableList<OfflineRequestWithDependetLinksWrapper>

    /**
     * Returns only the json column for one operation, in ascending an_qID.
     */
    @Query("SELECT json FROM offline_request_stack WHERE wa_operation = :operationName ORDER BY an_qID")
    fun getAllJsons(operationName: String): MutableList<String>

    /**
     * Filters view rows on wa_ans_subject.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE wa_ans_subject = (:acSubject) ORDER BY an_qID")
    fun getAllOfflineOwners(acSubject: String): MutableList<OfflineRequestRoom>

    /**
     * Matches the key in ar_acks or wa_rpt_ac_subject and needs aud_nr_transactions_on_document
     * above '0'; when several rows match, Room returns the one with the lowest an_qID.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (ar_acks = (:acTreatmentKey) or wa_rpt_ac_subject = (:acTreatmentKey) ) AND ( aud_nr_transactions_on_document > '0' ) ORDER BY an_qID")
    fun getInvoiceCoupledToTreatmentByAcKeyTreatment(acTreatmentKey: String): OfflineRequestRoom

    /**
     * Same key match as above, without the transaction count filter.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE (ar_acks = (:acTreatmentKey) or wa_rpt_ac_subject = (:acTreatmentKey)) ORDER BY an_qID")
    fun getTreatmentInvoiceLinktableByTreatmentAcKey(acTreatmentKey: String): OfflineRequestRoom

    /**
     * Table query that matches wa_rpt_ac_subject only.
     */
    @Query("SELECT * FROM offline_request_stack WHERE wa_rpt_ac_subject = (:acTreatmentKey) ORDER BY an_qID")
    fun getTreatmentInvoiceByTreatmentAcKey(acTreatmentKey: String): OfflineRequestRoom

    /**
     * The NOT LIKE pattern has no trailing %, so it drops rows whose json ends with
     * 'max_data_limit exceeded'; e.g. 'x max_data_limit exceeded' is excluded, while
     * 'max_data_limit exceeded x' is kept.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE ((ar_acks = (:acTreatmentKey) or wa_rpt_ac_subject = (:acTreatmentKey)) AND json  not like '%max_data_limit exceeded' ) ORDER BY an_qID")
    fun getInvoiceLinkedToTreatmentByAcKeyTreatmentAll(acTreatmentKey: String): OfflineRequestRoom

    /**
     * Matches the view's wa_ac_ids column exactly.
     */
    @Query("SELECT * FROM view_offline_request_stack WHERE wa_ac_ids = (:acId) ORDER BY an_qID")
    fun getByAcId(acId: String): OfflineRequestWithDependetLinksWrapper
}
