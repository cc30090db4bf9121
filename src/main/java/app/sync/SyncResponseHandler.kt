/*
 * Writes one sync API response into the local Room database and then schedules the follow-up
 * sync-date task. The runtime type of `model` picks one branch of a long `is` chain, and
 * `response.body()` is cast to a list of that type. Most branches insert the rows, then record
 * `responseHelper.syncDateTime` with `OfflineSyncLog.saveSyncDate` under a per-table key, or post
 * "No space available" on `EventBus` when the storage check fails. The owners (`SetSubjRoom`) and
 * animals (`AnimalRoom`) branches also remove local rows the server no longer reports, with
 * size-based guards. A few tables are replaced wholesale or renumbered instead. After the
 * dispatch, `OfflineSyncManager.SyncDateUpdateTask` is launched on the IO dispatcher inside the
 * scope opened by `invoke`.
 */
package app.sync

import dispatchers.DispatcherProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import de.greenrobot.event.EventBus

import app.network.response.ResponseHelper

import offline.entitiy.OfflineSyncLog

import retrofit2.Response

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.DataStorageSize
import si.ralsaren.vet.animals.StorageSize
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.CatRoom
import si.ralsaren.vet.db_room.model.CattleRoom
import si.ralsaren.vet.db_room.model.CostDriverRoom
import si.ralsaren.vet.db_room.model.CountryRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.DogRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.HoofedRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.LinkItemToVetRoom
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.MunicipalityRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.db_room.model.SetItemVetRoom
import si.ralsaren.vet.db_room.model.SetPlaceRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom

/**
 * Handles sync response for a model type
 */
class SyncResponseHandler(private val response: Response<*>, private val model: Any, private val responseHelper: ResponseHelper, private val syncManager: OfflineSyncManager, private val name:String) {
    /**
     * Runs as an extension on the scope created in `invoke`, so the `launch` at the end becomes a
     * child of that scope and `invoke` waits for it. `act` itself is not `suspend`, so every DAO
     * call in the branches is a plain call on the caller's thread. Only the final task is moved to
     * the IO dispatcher. `model` is used only for its type in the `is` tests and for its class
     * name in the error. `name` is used only as the argument of the final task.
     */
    private fun CoroutineScope.act () {

        // Retrofit returns a null body for unsuccessful HTTP responses, and then no table is
        // touched here. Control falls straight through to the launch of `SyncDateUpdateTask`,
        // which runs whether or not anything was stored.
        if (response.body() != null) {
            // The branches are tested top to bottom and the first `is` match wins. The common
            // shape is to cast the body, write the rows, and then, only for a non-empty list,
            // either save the sync date or post the no-space event.
            if(model is SetProdStRoom){
                // Because of generic type erasure this cast checks only that the body is an
                // `ArrayList`; the element type is not verified at runtime. The same holds for
                // every other `as ArrayList<...>` cast in this function.
                val list = response.body() as ArrayList<SetProdStRoom>
                // Existing rows are deleted before the insert, so after this branch the table
                // holds exactly the rows of this response. An empty response leaves the table
                // empty.
                AppDatabase.getDatabase(DatalabVet.appContext).stornoKeyDao().deleteAll()
                // The timestamp is read from the response helper, not from the clock at the moment
                // the sync date is saved.
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).stornoKeyDao().insertAll(list)
                // With an empty list neither the sync date nor the event is written, so the stored
                // "Sync date prodSt" value stays as it was.
                if (list.isNotEmpty()) {
                    // Only the first element is tested, on the basis that a list holds one model
                    // type. If the type does not implement `StorageSize`, the date is saved
                    // without any space check.
                    if(list[0] is StorageSize){
                        // The rows are already in the database at this point. The space check only
                        // decides whether the sync date is recorded or the warning event is
                        // posted; it never undoes the insert.
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(datetime = date,key = "Sync date prodSt")
                        }else{
                            // The event payload is a plain `String`, so it reaches `EventBus`
                            // subscribers registered for `String` events. The sync date for this
                            // key is not advanced.
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(datetime = date,key = "Sync date prodSt")
                    }
                }
            }
            else if(model is DiagnosisRoom){
                // Diagnoses are written through `observableListDao2()`, and this branch deletes
                // nothing, so local rows that are absent from the response are not removed here.
                val list = response.body() as ArrayList<DiagnosisRoom>
                val date = responseHelper.syncDateTime
                // The body is cast a second time for the insert call. The space check below uses
                // `list`, which was taken from the same `response.body()`.
                AppDatabase.getDatabase(DatalabVet.appContext).observableListDao2().insert(response.body() as ArrayList<DiagnosisRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date diagnosis"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date diagnosis"
                        )
                    }
                }
            }
            else if (model is GuidelinesRoom) {
                // Guidelines follow the insert-then-check flow without clearing the table first.
                // The date goes under "Sync date guidelines".
                val list = response.body() as ArrayList<GuidelinesRoom>
                val date = responseHelper.syncDateTime
                // The insert uses `listCacheDao()`, so a maintainer looking for where guidelines
                // are stored should start from that DAO.
                AppDatabase.getDatabase(DatalabVet.appContext).listCacheDao().insert(response.body() as ArrayList<GuidelinesRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date guidelines"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date guidelines"
                        )
                    }
                }
            }
            else if (model is CalendarRoom) {
                // Calendar entries are added with `insertAll` and nothing is deleted first. The
                // no-space branch still leaves the inserted entries in place.
                val list = response.body() as ArrayList<CalendarRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).calendarDao().insertAll(response.body() as ArrayList<CalendarRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date calendar"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date calendar"
                        )
                    }
                }
            }
            else if (model is AnamnesisRoom) {
                // Anamnesis rows take the same path: the date is captured before the insert and
                // saved only after a non-empty list passes, or skips, the storage check.
                val list = response.body() as ArrayList<AnamnesisRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).anamnesisDao().insertAll(response.body() as ArrayList<AnamnesisRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date anamnesis"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date anamnesis"
                        )
                    }
                }
            }
            else if (model is SetItemTypeRoom) {
                // Item types are written through `setItemTypeDao()` with no prior delete. An empty
                // response records no date under "Sync date set item type".
                val list = response.body() as ArrayList<SetItemTypeRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).setItemTypeDao().insertAll(response.body() as ArrayList<SetItemTypeRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date set item type"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date set item type"
                        )
                    }
                }
            }
            else if (model is SetItemVetRoom) {
                // Vet items go through `bulkInsertDao()` rather than a DAO named after the table.
                // There is no deletion, only the insert and the date bookkeeping.
                val list = response.body() as ArrayList<SetItemVetRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).bulkInsertDao().insertAll(response.body() as ArrayList<SetItemVetRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date set item vet"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date set item vet"
                        )
                    }
                }
            }
            else if (model is SetSubjRoom) {
                // The owners branch is the only one here that reads and resets shared state on
                // `syncManager`. It can also delete owners and their linked child rows.
                val list = response.body() as ArrayList<SetSubjRoom>

                val ownersRequestWasFullSync = syncManager.isOwnersSyncEmpty()

                // The flag is cleared as soon as this response is seen, before any database work,
                // so a later failure in this branch does not leave it set.
                syncManager.setOwnersSyncEmpty(false)

                // Logs the received count together with whether this response is treated as a full
                // sync, which helps explain any deletions logged below.
                android.util.Log.d(syncManager.getLogTag(), "SetSubjRoom: Received ${list.size} owners from API, ownersRequestWasFullSync=$ownersRequestWasFullSync")

                // A single database handle is reused for all owner work in this branch.
                val db = AppDatabase.getDatabase(DatalabVet.appContext)

                // A full sync is allowed to remove local owners that the server no longer lists.
                // An incremental sync (else branch) only removes owners the server marks with
                // `acActive == "F"`.
                if (ownersRequestWasFullSync) {
                    // `serverIds` includes every owner in the response, active and inactive.
                    // Entries without `anQId` are dropped by `mapNotNull`.
                    val serverIds = list.mapNotNull { (it as SetSubjRoom).anQId }.toHashSet()
                    // An owner counts as inactive only when `acActive` equals exactly "F",
                    // case-sensitive. Any other value, including null, counts as active.
                    val serverInactiveIds = list.filter { (it as SetSubjRoom).acActive == "F" }.mapNotNull { (it as SetSubjRoom).anQId }
                    // `getAll()` here yields ids that are compared with zero. Only non-negative
                    // ids are candidates for removal, so local rows with negative ids survive
                    // full-sync pruning.
                    val localIds = db.setSubjectDao().getAll().filterNotNull().filter { it >= 0 }.toSet()
                    // This is a set difference. For example, local {1, 2, 3} minus server {2, 3,
                    // 4} gives [1], the only owner that would be removed.
                    val toRemove = (localIds - serverIds).toList()
                    val toRemoveExclServerInactive = if (serverInactiveIds.isEmpty()) toRemove else (toRemove - serverInactiveIds).distinct()
                    if (toRemoveExclServerInactive.isNotEmpty()) {
                        // This is a size guard against a suspiciously small full response. With 40
                        // rows received and 800 owners to remove, nothing is deleted. With 150
                        // rows received, or 400 owners to remove, the deletion goes ahead.
                        if (list.size < 100 && toRemoveExclServerInactive.size > 500) {
                            // Logs the counts that tripped the guard; no owner is deleted on this
                            // path.
                            android.util.Log.d(syncManager.getLogTag(), "SetSubjRoom: Full sync ali odgovor ima ${list.size} zapisa, toRemove=${toRemoveExclServerInactive.size} – preskačem uklanjanje (zaštita)")
                        } else {
                            // Child rows are resolved first: `queryByIds` maps the owner ids to
                            // ids that are then removed through `acSubjectDao`. Only then are the
                            // owner rows deleted, so no child row is left pointing at a removed
                            // owner.
                            val childIds = db.setSubjectDao().queryByIds(toRemoveExclServerInactive).filterNotNull()
                            if (childIds.isNotEmpty()) db.acSubjectDao().deleteByIds(childIds)
                            // The owner rows are deleted after their children.
                            db.setSubjectDao().deleteByIds(toRemoveExclServerInactive)
                            // Logs how many owners were removed because they are not on the
                            // server.
                            android.util.Log.d(syncManager.getLogTag(), "SetSubjRoom: Full sync – uklonjeno ${toRemoveExclServerInactive.size} vlasnika koji nisu na serveru")
                        }
                    }
                    // Inactive owners are deleted even when the guard above skipped pruning,
                    // because this step sits outside that guard.
                    if (serverInactiveIds.isNotEmpty()) {
                        // Uses the same child-first order as the pruning step: children through
                        // `acSubjectDao`, then the owner rows.
                        val inactiveChildIds = db.setSubjectDao().queryByIds(serverInactiveIds).filterNotNull()
                        if (inactiveChildIds.isNotEmpty()) db.acSubjectDao().deleteByIds(inactiveChildIds)
                        db.setSubjectDao().deleteByIds(serverInactiveIds)
                    }
                } else {
                    // In an incremental sync only the owners the server marks "F" are removed
                    // locally. Owners simply missing from the response are kept.
                    val serverInactiveIds = list.filter { (it as SetSubjRoom).acActive == "F" }.mapNotNull { (it as SetSubjRoom).anQId }
                    if (serverInactiveIds.isNotEmpty()) {
                        // The child rows of the inactive owners are removed before the owners
                        // themselves, matching the full-sync order.
                        val childIds = db.setSubjectDao().queryByIds(serverInactiveIds).filterNotNull()
                        if (childIds.isNotEmpty()) db.acSubjectDao().deleteByIds(childIds)
                        db.setSubjectDao().deleteByIds(serverInactiveIds)
                    }
                }

                /** Spremi samo aktivne vlasnike; F (obrisani) se ne spremaju u tablicu. */
                val ownersToSave = list.filter { (it as SetSubjRoom).acActive != "F" }
                // Because the filter above drops "F" rows, inactive owners deleted earlier are not
                // re-inserted here.
                if (ownersToSave.isNotEmpty()) {
                    // The DAO reference is reused for the insert, the sorted read and the
                    // duplicate delete below.
                    val dao = db.setSubjectDao()
                    // `filterIsInstance` checks each element's real type, which the earlier
                    // unchecked list cast did not. Any element that is not a `SetSubjRoom` is
                    // dropped before the insert.
                    dao.insert(ownersToSave.filterIsInstance<SetSubjRoom>().toMutableList())
                    // The owner date is taken and saved right after the insert. This branch has no
                    // storage check.
                    val date = responseHelper.syncDateTime
                    OfflineSyncLog.saveSyncDate(datetime = date, key = "SyncDateOwnersRoom")
                    /** Deduplikacija lokalno: uklonimo lokalne zapise s istim partnerom (acSubject) kao u odgovoru. */
                    val all = dao.getAllSorted().filterNotNull()
                    // The duplicate pass reads the whole sorted table after the insert and
                    // compares partner codes with the ones just received.
                    if (all.isNotEmpty()) {
                        // Partner codes are normalized by trimming and uppercasing, so " ab1 " and
                        // "AB1" count as the same partner. Owners with a null `acSubject`
                        // contribute nothing to the set.
                        val serverSubjects = ownersToSave.mapNotNull { (it as SetSubjRoom).acSubject?.trim()?.uppercase() }.toHashSet()
                        // A local row with a null `acSubject` yields null, which never appears in
                        // the string set, so such rows are never selected here.
                        val duplicatesToRemove = all.filter { it.acSubject?.trim()?.uppercase() in serverSubjects }
                        // Only selected rows that have an `anQId` can be deleted; rows without one
                        // are skipped by `mapNotNull`.
                        val negativeIds = duplicatesToRemove.mapNotNull { it.anQId }
                        if (negativeIds.isNotEmpty()) dao.deleteByIds(negativeIds)
                    }
                } else {
                    // When every received owner is inactive, or the response is empty, nothing is
                    // inserted but the owner sync date is still recorded.
                    val date = responseHelper.syncDateTime
                    OfflineSyncLog.saveSyncDate(datetime = date, key = "SyncDateOwnersRoom")
                }
            }
            else if (model is CostDriverRoom) {
                // Cost drivers are inserted without clearing the table. The date key uses the
                // camel-case style "SyncDateCostDriverRoom", which differs from most other keys in
                // this function.
                val list = response.body() as ArrayList<CostDriverRoom>
                val date = responseHelper.syncDateTime

                // The insert runs before the empty check, so an empty list reaches the DAO as
                // well.
                AppDatabase.getDatabase(DatalabVet.appContext).costDriverDao().insert(response.body() as ArrayList<CostDriverRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateCostDriverRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateCostDriverRoom"
                        )
                    }
                }
            }
            else if (model is AnimalRoom) {
                // The animals branch inserts, removes temporary rows the server has replaced, and
                // then removes local animals missing from the response, under a percentage cap.
                val db = AppDatabase.getDatabase(DatalabVet.appContext)
                val list = response.body() as ArrayList<AnimalRoom>
                // Logs the received count and the sync timestamp before any database change.
                android.util.Log.d(syncManager.getLogTag(), "AnimalRoom sync: received ${list.size} animals from API, syncTime=${responseHelper.syncDateTime}")

                if (list.isNotEmpty()) {
                    /**
                     * Umetni/ažuriraj životinje s API-ja.
                     */
                    db.animalDao().insert(list)
                    // Logs the number of animals just written.
                    android.util.Log.d(syncManager.getLogTag(), "AnimalRoom sync: inserted ${list.size} animals into Room")

                    /**
                     * Očisti privremene zapise koje su zamijenili zapisi iz odgovora.
                     */
                    // Normalizacija ključa za usporedbu: lowercase + bez razmaka
                    val serverIds = list.mapNotNull { animal ->
                        animal.acId?.lowercase()?.replace(" ", "")
                    }.toSet()
                    // The server keys are normalized by lowercasing and removing spaces, so "SI
                    // 123" and "si123" match. The returned collection is used only for the count
                    // in the log.
                    val idsToDelete = db.animalDao().deleteTemporaryReplacedBy(serverIds)
                    // Logs only when at least one temporary animal was removed.
                    if (idsToDelete.isNotEmpty()) {
                        android.util.Log.d(syncManager.getLogTag(), "AnimalRoom sync: deleted ${idsToDelete.size} temp animals replaced by server data")
                    }

                    // Označi lokalno aktivne životinje koje nisu u punom odgovoru kao uginule
                    val localActiveList = db.animalDao().getAll().filterNotNull()
                    // Compares each local animal's normalized `acId` with the server keys. Animals
                    // with a null `acId` are never selected.
                    val reconcileToMark = localActiveList.filter { animal ->
                        val key = animal.acId?.lowercase()?.replace(" ", "")
                        key != null && key !in serverIds
                    }
                    // Only selected animals that have an `anQId` can be passed to the delete;
                    // others are skipped.
                    val reconcileAnQIds = reconcileToMark.mapNotNull { it.anQId }
                    // Zaštita: ne označi više od 30% lokalno aktivnih životinja (najmanje 5)
                    val maxCap = maxOf(5, (localActiveList.size * 30 / 100))
                    // The cap is 30% of local animals with integer division, but never below 5.
                    // For 40 local animals the cap is 12, so 12 missing animals are removed and 13
                    // are not. For 10 local animals the cap is 5, since 10 * 30 / 100 is only 3.
                    if (reconcileAnQIds.isNotEmpty() && reconcileAnQIds.size <= maxCap) {
                        // Selected animals are removed through `deleteByIds`, not updated in
                        // place.
                        db.animalDao().deleteByIds(reconcileAnQIds)
                        // The log lists the `acId` values of the affected animals so a reconcile
                        // can be traced afterwards.
                        android.util.Log.d(syncManager.getLogTag(), "AnimalRoom reconcile: označeno ${reconcileAnQIds.size} životinja uginulima (nisu u punom odgovoru): ${reconcileToMark.mapNotNull { it.acId }}")
                    } else if (reconcileAnQIds.isNotEmpty()) {
                        // Above the cap nothing is removed, and a warning records the response
                        // size, local count and cap.
                        android.util.Log.w(syncManager.getLogTag(), "AnimalRoom reconcile: PRESKOČENO označavanje ${reconcileAnQIds.size} uginuća (zaštita) – response=${list.size}, localActive=${localActiveList.size}, max=$maxCap")
                    }
                }

                /** Ažuriraj vremenski žig sinkronizacije. */
                val date = responseHelper.syncDateTime
                // The animal date has no storage check and is saved for every non-null body,
                // including an empty one.
                OfflineSyncLog.saveSyncDate(
                    datetime = date,
                    key = "SyncDateAnimalsRoom"
                )
            }
            else if (model is AnimalSpecialityRoom) {
                // Specialities go through `itemDao()`, and nothing is deleted beforehand.
                val list = response.body() as ArrayList<AnimalSpecialityRoom>
                val date = responseHelper.syncDateTime
                // This insert takes the body cast again; the storage check below works on `list`.
                AppDatabase.getDatabase(DatalabVet.appContext).itemDao().insert(response.body() as ArrayList<AnimalSpecialityRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date animal speciality room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date animal speciality room"
                        )
                    }
                }
            }
            else if (model is CatRoom) {
                // Cats use `catDao().insertAll` with no deletion. Only a non-empty list advances
                // "SyncDateCatRoom".
                val list = response.body() as ArrayList<CatRoom>

                val date = responseHelper.syncDateTime
                // The rows are stored before the space check, as in the other species branches.
                AppDatabase.getDatabase(DatalabVet.appContext).catDao().insertAll(response.body() as ArrayList<CatRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateCatRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateCatRoom"
                        )
                    }
                }
            }
            else if (model is DogRoom) {
                // Dogs follow the same flow as cats, with their own DAO and the key
                // "SyncDateDogRoom".
                val list = response.body() as ArrayList<DogRoom>

                val date = responseHelper.syncDateTime
                // The insert happens regardless of the later storage result.
                AppDatabase.getDatabase(DatalabVet.appContext).dogDao().insertAll(response.body() as ArrayList<DogRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateDogRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateDogRoom"
                        )
                    }
                }
            }
            else if (model is CattleRoom) {
                // Cattle are written with `insert` rather than `insertAll`; the date and storage
                // handling are unchanged.
                val list = response.body() as ArrayList<CattleRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).cattleDao().insert(response.body() as ArrayList<CattleRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateCattleRoom"
                            )
                        }
                        else{
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateCattleRoom"
                        )
                    }
                }
            }
            else if (model is HoofedRoom) {
                // Hoofed animals take the usual flow with `hoofedDao().insertAll`.
                val list = response.body() as ArrayList<HoofedRoom>

                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).hoofedDao().insertAll(response.body() as ArrayList<HoofedRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateHoofedRoom"
                            )
                        }else {
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateHoofedRoom"
                        )
                    }
                }
            }
            else if (model is SmallCattleRoom) {
                // Small cattle use `smallCattleDao().insert`, and nothing is deleted first.
                val list = response.body() as ArrayList<SmallCattleRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).smallCattleDao().insert(response.body() as ArrayList<SmallCattleRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateSmallCattleRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateSmallCattleRoom"
                        )
                    }
                }
            }
            else if (model is PigRoom) {
                // Pigs are inserted through `pigDao()`, and the date is recorded under
                // "SyncDatePigRoom".
                val list = response.body() as ArrayList<PigRoom>

                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).pigDao().insertAll(response.body() as ArrayList<PigRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDatePigRoom"
                            )
                        }
                        else{
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDatePigRoom"
                        )
                    }
                }
            }
            else if (model is SetItem) {
                // Items replace the table wholesale: `deleteAll` runs before `insertAll`, so an
                // empty response leaves no items and records no date.
                val list = response.body() as ArrayList<SetItem>
                // The delete must come before the insert; in the reverse order the fresh rows
                // would be wiped as well.
                AppDatabase.getDatabase(DatalabVet.appContext).setItemDao().deleteAll()
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).setItemDao().insertAll(list)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateIdentsRoom"
                            )
                        }
                        else{
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateIdentsRoom"
                        )
                    }
                }
            }
            else if (model is SetPlaceRoom) {
                // Places are also replaced wholesale through `setPlaceDao()`, with the delete
                // before the insert.
                val list = response.body() as ArrayList<SetPlaceRoom>
                AppDatabase.getDatabase(DatalabVet.appContext).setPlaceDao().deleteAll()
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).setPlaceDao().insertAll(list)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date set place"
                            )
                        }
                        else{
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else{
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date set place"
                        )
                    }
                }
            }
            else if (model is SerialNoRoom) {
                // `clear()` runs before the body is even cast, so the serial-number table is
                // emptied first and then refilled from the response.
                AppDatabase.getDatabase(DatalabVet.appContext).crudDao().clear()
                // The list is read after the clear; an empty list leaves the table empty and
                // records no date.
                val list = response.body() as ArrayList<SerialNoRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).crudDao().insert(response.body() as ArrayList<SerialNoRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateSerialNoRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateSerialNoRoom"
                        )
                    }
                }
            }
            else if (model is IdentPriceListRoom) {
                // The price list is written through `bulkInserter()` without clearing first.
                val list = response.body() as ArrayList<IdentPriceListRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).bulkInserter().insertAll(response.body() as ArrayList<IdentPriceListRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateIdentPriceListRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateIdentPriceListRoom"
                        )
                    }
                }
            }

            else if (model is CountryRoom) {
                // Countries are added through `countryDao().insertAll`, and nothing is deleted.
                val list = response.body() as ArrayList<CountryRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).countryDao().insertAll(response.body() as ArrayList<CountryRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date country room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date country room"
                        )
                    }
                }
            }
            else if (model is VaccinationTypeRoom) {
                // This is the only member of the common pattern that checks `isSuccessful()`. It
                // also skips everything for an empty list, so existing vaccination types are kept.
                val list = response.body() as ArrayList<VaccinationTypeRoom>

                // Both conditions must hold before the table is emptied, so an empty or
                // unsuccessful response never deletes the stored types.
                if (responseHelper.isSuccessful() && list.isNotEmpty()) {
                    // The table is cleared and then filled with the new list inside this guarded
                    // block.
                    AppDatabase.getDatabase(DatalabVet.appContext).dataDao().deleteAll()
                    val date = responseHelper.syncDateTime
                    AppDatabase.getDatabase(DatalabVet.appContext).dataDao().insert(
                        list
                    )
                    if (list.isNotEmpty()) {
                        if(list[0] is StorageSize){
                            if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                                OfflineSyncLog.saveSyncDate(
                                    datetime = date,
                                    key = "Sync date vaccination types room"
                                )
                            }else{
                                EventBus.getDefault().post("No space available")
                            }
                        }else {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date vaccination types room"
                            )
                        }
                    }
                }
            }
            else if (model is ParasitologicalExaminationRoom) {
                // Parasitological examinations are stored with `saveAll`. The sync key keeps its
                // spelling "ecamination" as written; it must stay unchanged for the stored value
                // to be found under the same key.
                val list = response.body() as ArrayList<ParasitologicalExaminationRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).parasitologicalExaminationDao().saveAll(response.body() as ArrayList<ParasitologicalExaminationRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date parasitological ecamination room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date parasitological ecamination room"
                        )
                    }
                }
            }
            else if (model is AnimalInsurance) {
                // The safe cast gives null instead of throwing when the body is not an
                // `ArrayList`, and the guard on the next line then skips all work.
                val list = response.body() as? ArrayList<AnimalInsurance>
                // Only a successful response with a list replaces the insurance table. This branch
                // records no sync date.
                if (responseHelper.isSuccessful() && list != null) {
                    val dao = AppDatabase.getDatabase(DatalabVet.appContext).animalInsuranceDao()
                    // The table is cleared even when the received list is empty, leaving no
                    // insurance rows in that case.
                    dao.deleteAll()
                    if (list.isNotEmpty()) {
                        // Ako anQId nisu jedinstveni, dodijeli redom jedinstvene ID-eve (1,2,3...)
                        val safeList = if (list.map { it.anQId }.distinct().size != list.size) {
                            // `copy` creates new instances with the sequential id; the other
                            // fields are kept.
                            list.mapIndexed { index, a -> a.copy(anQId = index + 1) }
                        } else {
                            list
                        }
                        // Either the original list or its renumbered copy is inserted, never both.
                        dao.insertAll(safeList)
                    }
                }
            }
            else if (model is PaymentMethodsRoom) {
                // Payment methods are inserted without a prior delete, and the date goes under
                // "Sync date payment methods room".
                val list = response.body() as ArrayList<PaymentMethodsRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).paymentMethodsDao().insert(response.body() as ArrayList<PaymentMethodsRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date payment methods room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date payment methods room"
                        )
                    }
                }
            }
            else if (model is MunicipalityRoom) {
                // Municipalities take the common path through `municipalityDao().insertAll`.
                val list = response.body() as ArrayList<MunicipalityRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).municipalityDao().insertAll(response.body() as ArrayList<MunicipalityRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date municipality room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date municipality room"
                        )
                    }
                }
            }
            else if (model is PostRoom) {
                // Post entries are inserted through `postDao()` with the usual storage-gated date.
                val list = response.body() as ArrayList<PostRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).postDao().insertAll(response.body() as ArrayList<PostRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date posts room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date posts room"
                        )
                    }
                }
            }
            else if (model is ElrivioCowHisotryRoom) {
                // The history rows are written through `animalIdentDao()`. The key is "Sync date
                // elrivio history room".
                val list = response.body() as ArrayList<ElrivioCowHisotryRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).animalIdentDao().insertAll(response.body() as ArrayList<ElrivioCowHisotryRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date elrivio history room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date elrivio history room"
                        )
                    }
                }
            }
            else if (model is BullSemenRoom) {
                // The bull semen table is cleared before the body is read, then refilled, so it
                // mirrors the latest response.
                AppDatabase.getDatabase(DatalabVet.appContext).bullSemenDao().deleteAll()
                // The cast follows the delete, so the table is already empty when the rows are
                // examined.
                val list = response.body() as ArrayList<BullSemenRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).bullSemenDao().insertAll(response.body() as ArrayList<BullSemenRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date elrivio bulls room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date elrivio bulls room"
                        )
                    }
                }
            }
            else if (model is PigSemenRoom) {
                // Pig semen rows are stored through `treatmentListDao()`, and no deletion happens
                // first.
                val list = response.body() as ArrayList<PigSemenRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentListDao().insertAll(response.body() as ArrayList<PigSemenRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date elrivio pigs room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date elrivio pigs room"
                        )
                    }
                }
            }
            else if (model is BullSemenSerialNoRoom) {
                // Bull semen serial numbers are inserted without clearing. Their date key differs
                // from the bull semen key above.
                val list = response.body() as ArrayList<BullSemenSerialNoRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).bullSemenSerialNoDao().insertAll(response.body() as ArrayList<BullSemenSerialNoRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date elrivio bulls serialNo Room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date elrivio bulls serialNo Room"
                        )
                    }
                }
            }
            else if (model is TaxTypesRoom) {
                // Tax types are inserted through `taxTypesDao().insertAll` under the usual storage
                // gate.
                val list = response.body() as ArrayList<TaxTypesRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).taxTypesDao().insertAll(response.body() as ArrayList<TaxTypesRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date tax types room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date tax types room"
                        )
                    }
                }
            }
            else if (model is BusinessPremiseRoom) {
                // The business premise is handled separately: it has no sync date and no storage
                // check, and only one row is kept.
                val list = response.body() as ArrayList<BusinessPremiseRoom>
                /** Brisanje samo kada API vrati nepraznu listu; ne brisati lokalni poslovni prostor ako API vrati prazno. */
                if (list.isNotEmpty()) {
                    // This uses `getDefaultDatabase()` instead of
                    // `getDatabase(DatalabVet.appContext)`, as nowhere else in this function.
                    AppDatabase.getDefaultDatabase().businessPremiseDao().deleteAll()
                    // Only the first element is stored; any further premises in the response are
                    // ignored.
                    AppDatabase.getDefaultDatabase().businessPremiseDao().insert(list[0])
                } else {
                    // Logs that the existing local premise is kept because the server returned
                    // nothing.
                    android.util.Log.w(syncManager.getLogTag(), "getBusinessPremise vratio praznu listu - zadrzavam postojeci lokalni poslovni prostor (nema brisanja)")
                }
            }
            else if (model is ContractPriceRoom) {
                // Contract prices are inserted without deletion, and the date goes under
                // "SyncDateContractPriceRoom".
                val list = response.body() as ArrayList<ContractPriceRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).contractPriceDao().insertAll(response.body() as ArrayList<ContractPriceRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateContractPriceRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateContractPriceRoom"
                        )
                    }
                }
            }
            else if (model is ElrivioGoNumbersRoom) {
                // The numbers list is inserted with `insertAll`, and the date is recorded under
                // "SyncDateElrivioGoNumbers".
                val list = response.body() as ArrayList<ElrivioGoNumbersRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).elrivioGoNumbersDao().insertAll(response.body() as ArrayList<ElrivioGoNumbersRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncDateElrivioGoNumbers"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncDateElrivioGoNumbers"
                        )
                    }
                }
            }
            else if (model is TreatmentHeadRoom) {
                // Treatment heads may carry a null `anUserSupervising` from the server. The local
                // value is copied into each such row before the insert so it is not overwritten
                // with null.
                val list = response.body() as ArrayList<TreatmentHeadRoom>
                // The DAO is fetched once and used both for the per-row lookups and for the final
                // insert.
                val dao = AppDatabase.getDatabase(DatalabVet.appContext).treatmentDao()

                // Keep the local anUserSupervising when the server sends none
                list.forEach { treatment ->
                    if (treatment.anUserSupervising == null) {  // Only when server sends null
                        // One lookup per row with a null supervisor, keyed by `acKey`; rows that
                        // already have a value skip the query.
                        val localSupervising = dao.getUserSupervising(treatment.acKey)
                        // A row keeps null only when the local database also has no supervisor for
                        // that key.
                        if (localSupervising != null) {
                            // The list element is changed in place, so the insert below stores the
                            // merged value.
                            treatment.anUserSupervising = localSupervising
                            // Logs each kept supervisor with its key under the "NADZORNI" tag.
                            android.util.Log.d("NADZORNI", "Sync KEEP local anUserSupervising=$localSupervising acKey=${treatment.acKey}")
                        }
                    }
                }


                // The date is read after the merge loop but before the insert.
                val date = responseHelper.syncDateTime
                // The insert receives the list after the supervisor merge above.
                dao.insertAll(list)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment head room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment head room"
                        )
                    }
                }
            }
            else if (model is LinkTreatmentWelneTroMoveItemRoom) {
                // Move-item links are written through `linkTreatmentWelneTroMoveItemDao()` without
                // clearing first.
                val list = response.body() as ArrayList<LinkTreatmentWelneTroMoveItemRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).linkTreatmentWelneTroMoveItemDao().insertAll(response.body() as ArrayList<LinkTreatmentWelneTroMoveItemRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal billing move item room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal billing move item room"
                        )
                    }
                }
            }
            else if (model is TreatmentAnimalStateRoom) {
                // Animal states take the common flow, keyed "Sync date treatment animal state
                // room".
                val list = response.body() as ArrayList<TreatmentAnimalStateRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalStateDao().insertAll(response.body() as ArrayList<TreatmentAnimalStateRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal state room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal state room"
                        )
                    }
                }
            }
            else if (model is TreatmentInsuranceRoom) {
                // Treatment insurance rows use `insert` on `treatmentInsuranceDao()`, unlike the
                // delete-and-renumber handling of `AnimalInsurance` above.
                val list = response.body() as ArrayList<TreatmentInsuranceRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentInsuranceDao().insert(response.body() as ArrayList<TreatmentInsuranceRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment insurance room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment insurance room"
                        )
                    }
                }
            }
            else if (model is TreatmentWelneTroRoom) {
                // These rows are written with `billingDao().insertList`, and there is no deletion.
                val list = response.body() as ArrayList<TreatmentWelneTroRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).billingDao().insertList(response.body() as ArrayList<TreatmentWelneTroRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal billing room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal billing room"
                        )
                    }
                }
            }
            else if (model is TreatmentWelneTroPackRoom) {
                // Pack rows go through `billingPackWriter().insertList` under the usual storage
                // gate.
                val list = response.body() as ArrayList<TreatmentWelneTroPackRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).billingPackWriter().insertList(response.body() as ArrayList<TreatmentWelneTroPackRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal billing pack room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal billing pack room"
                        )
                    }
                }
            }
            else if (model is TreatmentAnimalVaccinationRoom) {
                // Vaccination records from treatments are inserted here. This is separate from the
                // vaccination types branch, which clears its table first.
                val list = response.body() as ArrayList<TreatmentAnimalVaccinationRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalVaccinationDao().insertAll(response.body() as ArrayList<TreatmentAnimalVaccinationRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal vaccination room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal vaccination room"
                        )
                    }
                }
            }
            else if (model is TreatmentAnimalRptElrivioRoom) {
                // The report rows are inserted through their own DAO, and the date goes under
                // "Sync date treatment animal rpt elrivio room".
                val list = response.body() as ArrayList<TreatmentAnimalRptElrivioRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalRptElrivioDao().insertAll(response.body() as ArrayList<TreatmentAnimalRptElrivioRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal rpt elrivio room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal rpt elrivio room"
                        )
                    }
                }
            }
            else if (model is TreatmentAnimalElrivioRoom) {
                // These treatment rows take the usual insert-then-check flow.
                val list = response.body() as ArrayList<TreatmentAnimalElrivioRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalElrivioDao().insertAll(response.body() as ArrayList<TreatmentAnimalElrivioRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal elrivio room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal elrivio room"
                        )
                    }
                }
            }
            else if (model is TreatmentWelneTroSerialNoRoom) {
                // Serial numbers for these rows are added with `insertList`, and nothing is
                // deleted first.
                val list = response.body() as ArrayList<TreatmentWelneTroSerialNoRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentWelneTroSerialNoDao().insertList(response.body() as ArrayList<TreatmentWelneTroSerialNoRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal billing serial no room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal billing serial no room"
                        )
                    }
                }
            }
            else if (model is TreatmentAnimalRoom) {
                // Treatment-animal rows are inserted through `treatmentAnimalDao()` under the
                // common pattern.
                val list = response.body() as ArrayList<TreatmentAnimalRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalDao().insertAll(response.body() as ArrayList<TreatmentAnimalRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date treatment animal room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date treatment animal room"
                        )
                    }
                }
            }
            else if (model is AnimalOwnerGmidRoom) {
                // These rows are stored through `acSubjectDao()`, the same DAO the owners branch
                // uses to delete child rows of removed owners.
                val list = response.body() as ArrayList<AnimalOwnerGmidRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).acSubjectDao().insert(response.body() as ArrayList<AnimalOwnerGmidRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date get animal owner gmid"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date get animal owner gmid"
                        )
                    }
                }
            }
            else if (model is AnimalTypeOrientationRoom) {
                // Orientation rows follow the common flow, with the key
                // "SyncAnimalTypeOrientationRoom".
                val list = response.body() as ArrayList<AnimalTypeOrientationRoom>
                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).animalTypeOrientationDao().insertAll(response.body() as ArrayList<AnimalTypeOrientationRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "SyncAnimalTypeOrientationRoom"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "SyncAnimalTypeOrientationRoom"
                        )
                    }
                }
            }
            else if (model is LinkItemToVetRoom) {
                // Vet links are inserted through `linkItemToVetDao().insert`, with no prior
                // delete.
                val list = response.body() as ArrayList<LinkItemToVetRoom>

                val date = responseHelper.syncDateTime
                AppDatabase.getDatabase(DatalabVet.appContext).linkItemToVetDao().insert(response.body() as ArrayList<LinkItemToVetRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date link item to vet room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date link item to vet room"
                        )
                    }
                }

            }
            else if (model is SubjectCoFinancingRoom) {
                val list = response.body() as? ArrayList<SubjectCoFinancingRoom>
                // Logs the HTTP code, the success flag, whether the body is null and the list size
                // under "COFINANCE", before any change.
                android.util.Log.d("COFINANCE", "SYNC odgovor: HTTP=${response.code()} success=${responseHelper.isSuccessful()} bodyNull=${response.body() == null} size=${list?.size ?: "null"}")
                if (list != null) {
                    // Each received row is logged with its index and fields, so one log line is
                    // written per row.
                    list.forEachIndexed { index, it ->
                        android.util.Log.d("COFINANCE", "  [$index] anQld=${it.anQld} anSubjectQId=${it.anSubjectQId} anIdentQId=${it.anIdentQId} abActive=${it.abActive} adValidFrom=${it.adValidFrom} adValidTo=${it.adValidTo} acName=${it.acName} acIdent=${it.acIdent}")
                    }
                }
                // The table is emptied on every pass through this branch, even when the list is
                // null or empty, so its contents always match the latest non-null body.
                AppDatabase.getDatabase(DatalabVet.appContext).subjectCoFinancingDao().deleteAll()
                if (list != null && list.isNotEmpty()) {
                    // Ako anQld nisu jedinstveni, dodijeli redom jedinstvene ID-eve (1,2,3...)
                    val safeList = if (list.map { it.anQld }.distinct().size != list.size) {
                        list.mapIndexed { index, it -> it.copy(anQld = index + 1) }
                    } else {
                        list
                    }
                    // This branch records no sync date; the only follow-up is the count log below.
                    AppDatabase.getDatabase(DatalabVet.appContext).subjectCoFinancingDao().insertAll(safeList)
                }
                // Reads back the whole table to log how many rows it holds after the replacement.
                android.util.Log.d("COFINANCE", "SYNC gotovo: u tablici tVT_SubjectCoFinancing sada ima ${AppDatabase.getDatabase(DatalabVet.appContext).subjectCoFinancingDao().getAll().size} redaka")
            }
            else if (model is UsedElrivioNumbersRoom) {
                // Used numbers are cleared before the body is read, so the table mirrors the
                // response, and an empty response leaves it empty.
                AppDatabase.getDatabase(DatalabVet.appContext).usedElrivioNumbersDao().deleteAll()
                val list = response.body() as ArrayList<UsedElrivioNumbersRoom>
                val date = responseHelper.syncDateTime
                // The insert refills the table from this response; the date is still gated by the
                // empty check and the storage check.
                AppDatabase.getDatabase(DatalabVet.appContext).usedElrivioNumbersDao().insertAll(response.body() as ArrayList<UsedElrivioNumbersRoom>)
                if (list.isNotEmpty()) {
                    if(list[0] is StorageSize){
                        if(DataStorageSize(list as ArrayList<out StorageSize>).isSpaceAvaliable()) {
                            OfflineSyncLog.saveSyncDate(
                                datetime = date,
                                key = "Sync date used elrivio numbers room"
                            )
                        }else{
                            EventBus.getDefault().post("No space available")
                        }
                    }else {
                        OfflineSyncLog.saveSyncDate(
                            datetime = date,
                            key = "Sync date used elrivio numbers room"
                        )
                    }
                }
            }
            else{
                // An unhandled model type throws here. The error leaves `act` before the launch
                // below, so no `SyncDateUpdateTask` runs, and it propagates out of `invoke`
                // through `coroutineScope`.
                throw NotImplementedError("You do not add case for ${model::class.java.simpleName} shame on you")
            }
        }
        // The launch runs after any branch completes, and also for a null body, as a child of the
        // surrounding scope on the IO dispatcher. It receives the same `syncManager` and `name`
        // this handler was built with.
        launch(DispatcherProvider.io()) { OfflineSyncManager.SyncDateUpdateTask(syncManager,name).invoke() }
    }
    /**
     * The `operator` modifier lets callers run the handler as `handler()`. The call suspends until
     * the database work and the launched task have both finished.
     */
    suspend operator fun invoke(){
        // `coroutineScope` provides the receiver for `act` and waits for its child launch. A
        // failure in that child is rethrown to the caller of `invoke`.
        coroutineScope { act() }
    }
}
