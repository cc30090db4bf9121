/*
 * Stores one downloaded batch of offline data in the local database and records when that table
 * was synced. The caller passes a sample object, and its runtime class picks a branch. That branch
 * casts the Retrofit body to a list of the same class, writes it through its DAO and, if the list
 * is non-empty, passes responseHelper.syncTime and a per-branch label to setSyncTimeInPreference.
 * For StorageSize rows the time is saved only when a DataStorageSize check passes; otherwise a "No
 * space available" string goes out on the default EventBus. Two branches empty their table before
 * inserting, the animal branch also drops replaced temporary rows, and the business-premise branch
 * keeps one row and saves no time. After any matching branch, and also when the body is null, the
 * function launches download.sendEventsAfterSave on Threads.UI.
 */
package offline.network

import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offline.entitiy.setSyncTimeInPreference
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
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.network.ResponseHelper

/**
 * myObject is used only for its runtime class; none of its fields are read. The function is not
 * suspend, so every DAO call below runs synchronously on the calling thread. Only the final
 * sendEventsAfterSave call is moved into a coroutine, in this receiver scope. networkConstants is
 * not read until that final call.
 */
internal fun CoroutineScope.offlineRequestsDownloadSaveAllOnSuccess(
    response: Response<*>,
    myObject: Any,
    responseHelper: ResponseHelper,
    download: OfflineRequestsDownload,
    networkConstants: String?
) {
    // The three vals have no initializer; Kotlin's definite-assignment rules accept this because
    // each branch that reads them assigns all three exactly once. They are read only inside their
    // own branch, which is why the BusinessPremiseRoom branch can leave them unassigned. After an
    // assignment from a cast, successResponseList is smart-cast to that ArrayList type, which is
    // what lets isNotEmpty() and [0] compile on an Any? declaration.
    val successResponseList: Any?
    val syncTime: String
    // Each branch assigns its own literal, and no two branches use the same text, so one table's
    // time never overwrites another's. Any code elsewhere that reads a sync time by one of these
    // strings depends on the exact spelling, including spaces and case.
    val syncConstantValue: String

    // Retrofit gives a null body for error responses and for empty 204/205 replies. A null body
    // skips every insert, delete and sync-time write, but control still reaches the launch at the
    // end, so sendEventsAfterSave runs either way.
    if (response.body() != null) {
        // The is-checks run top to bottom, so if one listed class ever extends an earlier one, the
        // earlier branch takes it. The caller must pass an instance of the class the response list
        // actually holds. Generics are erased, so each cast only checks at runtime that the body
        // is an ArrayList, and element types are checked only when elements are later used.
        when (myObject ) {
            is SetProdStRoom -> {
            // Retrofit's Response.body() returns the same converted object on each call, so this
            // cast reads the value that passed the null check above.
            successResponseList = response.body() as ArrayList<SetProdStRoom>
            syncTime = responseHelper.syncTime
            syncConstantValue = "Sync date prodSt"
            // SetProdStRoom rows go through stornoKeyDao(). The accessor name does not follow the
            // entity name, so find a table's DAO by reading its branch rather than guessing a
            // pattern.
            val daoDatabase =
                AppDatabase.getDatabase(DatalabVet.appContext).stornoKeyDao()
            // The insert runs before any space check, so rows are stored even when the check below
            // fails; only the sync-time write depends on the check.
            daoDatabase.insertAll(successResponseList as ArrayList<SetProdStRoom>)
            // An empty list still reaches insertAll above, but then nothing else happens: no time
            // is passed to setSyncTimeInPreference and no event is posted.
            if (successResponseList.isNotEmpty())
            {
                // Only element 0 is tested, and the whole list is then treated as StorageSize. If
                // the rows' class does not implement StorageSize, the size check is skipped and
                // the time is saved as soon as the list is non-empty.
                if (successResponseList[0] is StorageSize)
                {
                    // Worked example: 3 rows whose first is a StorageSize. If isSpaceAvaliable()
                    // returns true, 3 rows are inserted and the time is saved under "Sync date
                    // prodSt". If it returns false, the 3 rows stay inserted, the warning is
                    // posted and no time is saved.
                    val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                    if (sizeCheck.isSpaceAvaliable())
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                    else
                    {
                        // The event object is a plain String, so default-EventBus subscribers for
                        // String events receive it. The function does not stop here and still
                        // launches the UI event at the end.
                        EventBus.getDefault().post("No space available")
                    }
                }
                else
                {
                    // Here the rows are not StorageSize, so no space check applies; a non-empty
                    // list alone is enough to save the time.
                    setSyncTimeInPreference(syncTime, syncConstantValue)
                }
            }
        }
            is DiagnosisRoom -> {
            successResponseList = response.body() as ArrayList<DiagnosisRoom>
            syncTime = responseHelper.syncTime
            syncConstantValue = "Sync date diagnosis"
            // Diagnosis rows are written through observableListDao2(), using insert(list) rather
            // than insertAll. Each DAO exposes its own method name, so a new branch must call
            // whatever its DAO declares.
            val daoDatabase =
                AppDatabase.getDatabase(DatalabVet.appContext).observableListDao2()
            // Example: 120 diagnosis rows are written in this one call, and only afterwards is
            // element 0 tested for StorageSize.
            daoDatabase.insert(successResponseList as ArrayList<DiagnosisRoom>)
            if (successResponseList.isNotEmpty())
            {
                // This test and the branches under it repeat the pattern described at the first
                // branch. Only the label "Sync date diagnosis" and the DAO differ.
                if (successResponseList[0] is StorageSize)
                {
                    val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                    if (sizeCheck.isSpaceAvaliable())
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                    else
                    {
                        EventBus.getDefault().post("No space available")
                    }
                }
                else
                {
                    setSyncTimeInPreference(syncTime, syncConstantValue)
                }
            }
        }
            is GuidelinesRoom -> {
                // Guidelines arrive as their own list and are stored through
                // listCacheDao().insert, the DAO this branch reaches.
                successResponseList = response.body() as ArrayList<GuidelinesRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date guidelines"
                // With, say, 40 guideline rows whose first implements StorageSize, all 40 are
                // written first. DataStorageSize over the same 40 then decides whether "Sync date
                // guidelines" receives this response's time.
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).listCacheDao()
                daoDatabase.insert(successResponseList as ArrayList<GuidelinesRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        // A false result leaves the guideline rows stored with no recorded sync
                        // time; that pair of states comes only from this path.
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is CalendarRoom -> {
                successResponseList = response.body() as ArrayList<CalendarRoom>
                // The value saved is whatever responseHelper.syncTime holds when this line runs;
                // nothing in this function computes a time itself.
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date calendar"
                // Calendar rows go through calendarDao().insertAll.
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).calendarDao()
                daoDatabase.insertAll(successResponseList as ArrayList<CalendarRoom>)
                // A calendar reply with no rows skips the rest of the branch, so the time under
                // "Sync date calendar" is not changed by this call.
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnamnesisRoom -> {
                // Anamnesis rows are stored through anamnesisDao().insertAll, and their time goes
                // under "Sync date anamnesis".
                successResponseList = response.body() as ArrayList<AnamnesisRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date anamnesis"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).anamnesisDao()
                daoDatabase.insertAll(successResponseList as ArrayList<AnamnesisRoom>)
                if (successResponseList.isNotEmpty())
                {
                    // If AnamnesisRoom implements StorageSize, every non-empty reply goes through
                    // DataStorageSize; if it does not, the first else below always wins. Which one
                    // applies depends only on the class, not on the data.
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SetItemTypeRoom -> {
                // Item-type rows from the invoice model use setItemTypeDao().insertAll.
                successResponseList = response.body() as ArrayList<SetItemTypeRoom>
                syncTime = responseHelper.syncTime
                // This label has spaces and lowercase words, while some other branches use
                // CamelCase labels such as "SyncDateCostDriverRoom". Any matching reader must use
                // the same form.
                syncConstantValue = "Sync date set item type"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).setItemTypeDao()
                daoDatabase.insertAll(successResponseList as ArrayList<SetItemTypeRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SetItemVetRoom -> {
                // SetItemVetRoom rows go through bulkInsertDao(), an accessor named for how it
                // inserts rather than for the entity.
                successResponseList = response.body() as ArrayList<SetItemVetRoom>
                syncTime = responseHelper.syncTime
                // Example: 5 rows, first not StorageSize. All 5 are inserted, then the else branch
                // saves the time under "Sync date set item vet" with no size check.
                syncConstantValue = "Sync date set item vet"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).bulkInsertDao()
                daoDatabase.insertAll(successResponseList as ArrayList<SetItemVetRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SetSubjRoom -> {
                // Subject rows from SetSubjRoom are saved, and their sync time is recorded under
                // "SyncDateOwnersRoom", set just below.
                successResponseList = response.body() as ArrayList<SetSubjRoom>
                syncTime = responseHelper.syncTime
                // The label does not repeat the entity name, so search for this literal, not for
                // "SetSubj", when tracing where this time is read.
                syncConstantValue = "SyncDateOwnersRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).setSubjectDao()
                // setSubjectDao() takes the whole list through insert(list).
                daoDatabase.insert(successResponseList as ArrayList<SetSubjRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is CostDriverRoom -> {
                // Cost-driver rows use costDriverDao().insert(list), and their label is
                // "SyncDateCostDriverRoom".
                successResponseList = response.body() as ArrayList<CostDriverRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateCostDriverRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).costDriverDao()
                daoDatabase.insert(successResponseList as ArrayList<CostDriverRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // As in the other branches, the DataStorageSize check covers the rows
                        // already inserted just above, not rows still to be written.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnimalRoom -> {
                // AnimalRoom is the only branch that deletes rows after inserting; the deletion is
                // driven by the server rows in this same list.
                successResponseList = response.body() as ArrayList<AnimalRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateAnimalsRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).animalDao()
                // The insert runs before deleteTemporaryReplacedBy. That call gets each row's acId
                // lowercased with every space removed; null acIds are dropped and duplicates
                // collapse in the set. Example: "AB 12 3" and "ab123" both become the single key
                // "ab123". An empty list passes an empty set.
                daoDatabase.insert(successResponseList as ArrayList<AnimalRoom>)
                // The temporary rows (e.g. the holding import's) that the server's rows replace, as SyncResponseHandler drops them.
                daoDatabase.deleteTemporaryReplacedBy((successResponseList as ArrayList<AnimalRoom>).mapNotNull { it.acId?.lowercase()?.replace(" ", "") }.toSet())
                // The deletion above runs even for an empty list, which passes an empty key set.
                // The sync time below still needs at least one row.
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnimalSpecialityRoom -> {
                // Speciality rows are written through itemDao(), another accessor whose name does
                // not come from the entity.
                successResponseList = response.body() as ArrayList<AnimalSpecialityRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date animal speciality room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).itemDao()
                daoDatabase.insert(successResponseList as ArrayList<AnimalSpecialityRoom>)
                // This branch uses same-line braces, but the logic is the same as the other
                // branches: skip on empty, test element 0, then save the time or post the warning.
                if (successResponseList.isNotEmpty()) {
                    if (successResponseList[0] is StorageSize) {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable()) {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        } else {
                            EventBus.getDefault().post("No space available")
                        }
                    } else {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is CatRoom -> {
                // CatRoom rows go through catDao().insertAll, with the label "SyncDateCatRoom".
                successResponseList = response.body() as ArrayList<CatRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateCatRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).catDao()
                daoDatabase.insertAll(successResponseList as ArrayList<CatRoom>)
                if (successResponseList.isNotEmpty())
                {
                    // The species branches differ only in DAO and label; a change to this
                    // size-check block has to be made in each of them.
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is DogRoom -> {
                // Dog rows use dogDao().insertAll and the label "SyncDateDogRoom".
                successResponseList = response.body() as ArrayList<DogRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateDogRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).dogDao()
                daoDatabase.insertAll(successResponseList as ArrayList<DogRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        // Example: 2 dog rows and no space. Both rows are inserted, the warning is
                        // posted, and sendEventsAfterSave still runs at the end, so listeners can
                        // receive both signals.
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is CattleRoom -> {
                // Cattle rows go through cattleDao().insert(list). Among the species DAOs, Cattle
                // and SmallCattle use insert while Cat, Dog, Hoofed and Pig use insertAll.
                successResponseList = response.body() as ArrayList<CattleRoom>
                syncTime = responseHelper.syncTime
                // The label "SyncDateCattleRoom" is only used in this branch.
                syncConstantValue = "SyncDateCattleRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).cattleDao()
                daoDatabase.insert(successResponseList as ArrayList<CattleRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is HoofedRoom -> {
                // Hoofed-animal rows are stored with hoofedDao().insertAll under
                // "SyncDateHoofedRoom".
                successResponseList = response.body() as ArrayList<HoofedRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateHoofedRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).hoofedDao()
                daoDatabase.insertAll(successResponseList as ArrayList<HoofedRoom>)
                if (successResponseList.isNotEmpty())
                {
                    // The first-element test is the only type check on the rows, so the list is
                    // assumed to hold one class.
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SmallCattleRoom -> {
                // SmallCattleRoom uses smallCattleDao().insert(list), the same method name as the
                // cattle branch.
                successResponseList = response.body() as ArrayList<SmallCattleRoom>
                syncTime = responseHelper.syncTime
                // "SyncDateSmallCattleRoom" is distinct from "SyncDateCattleRoom", so the two
                // tables keep separate sync times.
                syncConstantValue = "SyncDateSmallCattleRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).smallCattleDao()
                daoDatabase.insert(successResponseList as ArrayList<SmallCattleRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is PigRoom -> {
                // Pig rows use pigDao().insertAll under "SyncDatePigRoom".
                successResponseList = response.body() as ArrayList<PigRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDatePigRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).pigDao()
                daoDatabase.insertAll(successResponseList as ArrayList<PigRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // The space check sees the whole pig list, not just element 0; element 0
                        // only decides whether the check happens.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SetItem -> {
                // SetItem, from the invoice model, is stored through setItemDao().insertAll.
                successResponseList = response.body() as ArrayList<SetItem>
                syncTime = responseHelper.syncTime
                // The label for SetItem rows is "SyncDateIdentsRoom"; use this literal when
                // matching a reader, not a name taken from the class.
                syncConstantValue = "SyncDateIdentsRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).setItemDao()
                daoDatabase.insertAll(successResponseList as ArrayList<SetItem>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SetPlaceRoom -> {
                // Place rows use setPlaceDao().insertAll, and their label is "Sync date set
                // place".
                successResponseList = response.body() as ArrayList<SetPlaceRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date set place"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).setPlaceDao()
                daoDatabase.insertAll(successResponseList as ArrayList<SetPlaceRoom>)
                if (successResponseList.isNotEmpty())
                {
                    // Example: 10 place rows, first is StorageSize, space available. All 10 are
                    // inserted and the time is saved; with no space, the same 10 stay inserted and
                    // only the warning is posted.
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is SerialNoRoom -> {
                // The table is emptied before the body is even cast, so after this branch it holds
                // only this response's rows. An empty list leaves it empty with no sync time
                // saved. A null body never gets here, so it leaves the old rows in place.
                AppDatabase.getDatabase(DatalabVet.appContext).crudDao().clear()
                // The cast runs after the clear. If the body were not an ArrayList, the
                // ClassCastException would come after the table had already been emptied.
                successResponseList = response.body() as ArrayList<SerialNoRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateSerialNoRoom"
                // The DAO is fetched a second time here rather than reusing the one that ran
                // clear() above.
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).crudDao()
                // Because of the clear, a duplicate between old and new rows cannot arise here;
                // only duplicates inside the response itself reach the insert.
                daoDatabase.insert(successResponseList as ArrayList<SerialNoRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
                is IdentPriceListRoom -> {
                // IdentPriceListRoom rows use bulkInserter().insertAll. This is a different
                // accessor from the bulkInsertDao() used for SetItemVetRoom.
                successResponseList = response.body() as ArrayList<IdentPriceListRoom>
                syncTime = responseHelper.syncTime
                // This branch's label is "SyncDateIdentPriceListRoom".
                syncConstantValue = "SyncDateIdentPriceListRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).bulkInserter()
                daoDatabase.insertAll(successResponseList as ArrayList<IdentPriceListRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is VaccinationTypeRoom -> {
                // Vaccination-type rows are stored through dataDao().insert(list).
                successResponseList = response.body() as ArrayList<VaccinationTypeRoom>
                syncTime = responseHelper.syncTime
                // The label "Sync date vaccination types room" is separate from the
                // treatment-vaccination label further down, so the two keep separate times.
                syncConstantValue = "Sync date vaccination types room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).dataDao()
                daoDatabase.insert(successResponseList as ArrayList<VaccinationTypeRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is ParasitologicalExaminationRoom -> {
                // Parasitological examination rows arrive as their own list and are inserted all
                // at once by the DAO below.
                successResponseList = response.body() as ArrayList<ParasitologicalExaminationRoom>
                syncTime = responseHelper.syncTime
                // The literal is used exactly as spelled here; any reader of this sync time has to
                // use the identical characters.
                syncConstantValue = "Sync date parasitological ecamination room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .parasitologicalExaminationDao()
                daoDatabase.insertAll(successResponseList as ArrayList<ParasitologicalExaminationRoom>)
                // Same-line braces again, but the same flow: nothing for an empty list, otherwise
                // a StorageSize test on element 0.
                if (successResponseList.isNotEmpty()) {
                    if (successResponseList[0] is StorageSize) {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable()) {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        } else {
                            EventBus.getDefault().post("No space available")
                        }
                    } else {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnimalInsurance -> {
                // AnimalInsurance rows use animalInsuranceDao().insertAll under
                // "SyncDateAnimalInsurance".
                successResponseList = response.body() as ArrayList<AnimalInsurance>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateAnimalInsurance"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).animalInsuranceDao()
                daoDatabase.insertAll(successResponseList as ArrayList<AnimalInsurance>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // If the check fails, insurance rows stay stored and the warning is
                        // posted; only the time write is skipped.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is PaymentMethodsRoom -> {
                // Payment-method rows use paymentMethodsDao().insert(list), with the label "Sync
                // date payment methods room".
                successResponseList = response.body() as ArrayList<PaymentMethodsRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date payment methods room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).paymentMethodsDao()
                daoDatabase.insert(successResponseList as ArrayList<PaymentMethodsRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // Example: 4 payment methods, first is StorageSize. DataStorageSize over
                        // those 4 decides between saving the time and posting the string event.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is MunicipalityRoom -> {
                // Municipality rows go through municipalityDao().insertAll.
                successResponseList = response.body() as ArrayList<MunicipalityRoom>
                syncTime = responseHelper.syncTime
                // Municipality and post lists have separate labels, so one can be recorded as
                // synced while the other is not.
                syncConstantValue = "Sync date municipality room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).municipalityDao()
                daoDatabase.insertAll(successResponseList as ArrayList<MunicipalityRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is PostRoom -> {
                // PostRoom rows use postDao().insertAll under "Sync date posts room".
                successResponseList = response.body() as ArrayList<PostRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date posts room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).postDao()
                daoDatabase.insertAll(successResponseList as ArrayList<PostRoom>)
                if (successResponseList.isNotEmpty())
                {
                    // A non-empty post list whose class lacks StorageSize always ends in the else
                    // branch, which saves the time with no size check.
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is ElrivioCowHisotryRoom -> {
                // History rows of ElrivioCowHisotryRoom, spelled as the class is named, go through
                // animalIdentDao().
                successResponseList = response.body() as ArrayList<ElrivioCowHisotryRoom>
                syncTime = responseHelper.syncTime
                // The label says "elrivio history room"; it is the key this branch writes,
                // whatever the DAO is called.
                syncConstantValue = "Sync date elrivio history room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .animalIdentDao()
                daoDatabase.insertAll(successResponseList as ArrayList<ElrivioCowHisotryRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is BullSemenRoom -> {
                // Bull semen rows use bullSemenDao().insertAll and the label "Sync date elrivio
                // bulls room".
                successResponseList = response.body() as ArrayList<BullSemenRoom>
                syncTime = responseHelper.syncTime
                // This label differs from "Sync date elrivio bulls serialNo Room" further down, so
                // the bull list and its serial numbers are timed separately.
                syncConstantValue = "Sync date elrivio bulls room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).bullSemenDao()
                daoDatabase.insertAll(successResponseList as ArrayList<BullSemenRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is PigSemenRoom -> {
                // Pig semen rows are written through treatmentListDao(), which reaches this table.
                successResponseList = response.body() as ArrayList<PigSemenRoom>
                syncTime = responseHelper.syncTime
                // The label "Sync date elrivio pigs room" has the same form as the bull label
                // above.
                syncConstantValue = "Sync date elrivio pigs room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).treatmentListDao()
                daoDatabase.insertAll(successResponseList as ArrayList<PigSemenRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is BullSemenSerialNoRoom -> {
                // Serial-number rows for bull semen use bullSemenSerialNoDao().insertAll.
                successResponseList = response.body() as ArrayList<BullSemenSerialNoRoom>
                syncTime = responseHelper.syncTime
                // The capital R in "Room" is part of this literal, so a reader has to match it
                // exactly.
                syncConstantValue = "Sync date elrivio bulls serialNo Room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).bullSemenSerialNoDao()
                daoDatabase.insertAll(successResponseList as ArrayList<BullSemenSerialNoRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TaxTypesRoom -> {
                // Tax-type rows go through taxTypesDao().insertAll, labeled "Sync date tax types
                // room".
                successResponseList = response.body() as ArrayList<TaxTypesRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date tax types room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).taxTypesDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TaxTypesRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // Example: a single tax row that is StorageSize. A one-element list still
                        // goes through DataStorageSize before its time is saved.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is BusinessPremiseRoom -> {
                // Only the first business premise is stored; no sync time is saved for it
                val bussinesPremmise = response.body() as ArrayList<BusinessPremiseRoom>
                // No StorageSize check and no EventBus message happen here, and the three branch
                // vals stay unassigned, which compiles only because nothing reads them after the
                // when.
                if (bussinesPremmise.isNotEmpty()) {
                    // This branch gets its database from getDefaultDatabase(), while every other
                    // branch calls getDatabase(DatalabVet.appContext).
                    val daoDatabase = AppDatabase.getDefaultDatabase().businessPremiseDao()
                    // Example: a reply of 3 premises stores only index 0, and the other 2 are
                    // dropped. An empty reply stores nothing and changes no existing row.
                    daoDatabase.insert(bussinesPremmise[0])
                }
            }
            is ContractPriceRoom -> {
                // Contract price rows use contractPriceDao().insertAll and the label
                // "SyncDateContractPriceRoom".
                successResponseList = response.body() as ArrayList<ContractPriceRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "SyncDateContractPriceRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).contractPriceDao()
                daoDatabase.insertAll(successResponseList as ArrayList<ContractPriceRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // If there is no space, the contract prices still stay stored, because the
                        // insert above has already run.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is ElrivioGoNumbersRoom -> {
                // ElrivioGoNumbersRoom rows go through elrivioGoNumbersDao().insertAll under
                // "SyncDateElrivioGoNumbers".
                successResponseList = response.body() as ArrayList<ElrivioGoNumbersRoom>
                syncTime = responseHelper.syncTime
                // This branch, unlike UsedElrivioNumbersRoom below, does not empty its table
                // first; rows are only added through insertAll.
                syncConstantValue = "SyncDateElrivioGoNumbers"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .elrivioGoNumbersDao()
                daoDatabase.insertAll(successResponseList as ArrayList<ElrivioGoNumbersRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentHeadRoom -> {
                // Treatment header rows are written by treatmentDao().insertAll.
                successResponseList = response.body() as ArrayList<TreatmentHeadRoom>
                syncTime = responseHelper.syncTime
                // Each treatment table below has its own label, so a size failure in one leaves
                // the others' saved times unchanged.
                syncConstantValue = "Sync date treatment head room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).treatmentDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentHeadRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is LinkTreatmentWelneTroMoveItemRoom -> {
                // The cast is split across two lines only for length; it works the same way as
                // every other branch's cast.
                successResponseList =
                    response.body() as ArrayList<LinkTreatmentWelneTroMoveItemRoom>
                syncTime = responseHelper.syncTime
                // The label reads "billing move item" while the class says WelneTroMoveItem; match
                // the literal as written here.
                syncConstantValue = "Sync date treatment animal billing move item room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .linkTreatmentWelneTroMoveItemDao()
                daoDatabase.insertAll(successResponseList as ArrayList<LinkTreatmentWelneTroMoveItemRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentAnimalStateRoom -> {
                // Treatment animal state rows use treatmentAnimalStateDao().insertAll.
                successResponseList = response.body() as ArrayList<TreatmentAnimalStateRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal state room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).treatmentAnimalStateDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentAnimalStateRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // The check covers only this state list; other treatment tables get their
                        // own checks when their own responses arrive.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentInsuranceRoom -> {
                // Treatment insurance rows go through treatmentInsuranceDao().insert(list), the
                // only treatment DAO here called with insert.
                successResponseList = response.body() as ArrayList<TreatmentInsuranceRoom>
                syncTime = responseHelper.syncTime
                // This label differs from "SyncDateAnimalInsurance", so treatment insurance and
                // animal insurance keep separate times.
                syncConstantValue = "Sync date treatment insurance room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).treatmentInsuranceDao()
                daoDatabase.insert(successResponseList as ArrayList<TreatmentInsuranceRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentWelneTroRoom -> {
                // TreatmentWelneTroRoom rows are reached through billingDao(), and their label
                // says "billing".
                successResponseList = response.body() as ArrayList<TreatmentWelneTroRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal billing room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .billingDao()
                // The DAO takes a vararg, so the list is copied into an array by toTypedArray()
                // and spread with *. Example: 3 rows become three arguments in one call; an empty
                // list becomes a call with no arguments.
                daoDatabase.insertAll(*(successResponseList as ArrayList<TreatmentWelneTroRoom>).toTypedArray())
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentWelneTroPackRoom -> {
                // Pack rows go through billingPackWriter() rather than a method named after the
                // entity.
                successResponseList = response.body() as ArrayList<TreatmentWelneTroPackRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal billing pack room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .billingPackWriter()
                // This DAO's method is insertList, not insert or insertAll.
                daoDatabase.insertList(successResponseList as ArrayList<TreatmentWelneTroPackRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentAnimalVaccinationRoom -> {
                // Treatment vaccination rows use treatmentAnimalVaccinationDao().insertAll.
                successResponseList = response.body() as ArrayList<TreatmentAnimalVaccinationRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal vaccination room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .treatmentAnimalVaccinationDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentAnimalVaccinationRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // Example: 25 vaccination rows with space available. The 25 are inserted
                        // and then "Sync date treatment animal vaccination room" gets this
                        // response's time.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentAnimalRptElrivioRoom -> {
                // The RPT rows' cast is split over two lines but works the same as every other
                // cast.
                successResponseList =
                    response.body() as ArrayList<TreatmentAnimalRptElrivioRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal rpt elrivio room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .treatmentAnimalRptElrivioDao()
                // The rows go through treatmentAnimalRptElrivioDao().insertAll as one list.
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentAnimalRptElrivioRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentAnimalElrivioRoom -> {
                // Treatment rows of TreatmentAnimalElrivioRoom use
                // treatmentAnimalElrivioDao().insertAll.
                successResponseList = response.body() as ArrayList<TreatmentAnimalElrivioRoom>
                syncTime = responseHelper.syncTime
                // The label "Sync date treatment animal elrivio room" differs from the RPT label
                // above by one word, and the two must stay distinct.
                syncConstantValue = "Sync date treatment animal elrivio room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .treatmentAnimalElrivioDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentAnimalElrivioRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentWelneTroSerialNoRoom -> {
                // Billing serial-number rows, again cast over two lines.
                successResponseList =
                    response.body() as ArrayList<TreatmentWelneTroSerialNoRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal billing serial no room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .treatmentWelneTroSerialNoDao()
                // Like the pack branch, this DAO's method is insertList, and it takes the whole
                // ArrayList.
                daoDatabase.insertList(successResponseList as ArrayList<TreatmentWelneTroSerialNoRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is TreatmentAnimalRoom -> {
                // TreatmentAnimalRoom rows go through treatmentAnimalDao().insertAll.
                successResponseList = response.body() as ArrayList<TreatmentAnimalRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date treatment animal room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .treatmentAnimalDao()
                daoDatabase.insertAll(successResponseList as ArrayList<TreatmentAnimalRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // The space check applies to this table's list alone; other tables' rows
                        // and saved times are untouched here.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnimalOwnerGmidRoom -> {
                // Owner rows of AnimalOwnerGmidRoom are written with acSubjectDao().insert(list).
                successResponseList = response.body() as ArrayList<AnimalOwnerGmidRoom>
                syncTime = responseHelper.syncTime
                // The label "Sync date get animal owner gmid" is unrelated in form to
                // "SyncDateOwnersRoom" used for SetSubjRoom, so the two owner-type lists keep
                // separate times.
                syncConstantValue = "Sync date get animal owner gmid"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).acSubjectDao()
                daoDatabase.insert(successResponseList as ArrayList<AnimalOwnerGmidRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is AnimalTypeOrientationRoom -> {
                // Orientation rows use animalTypeOrientationDao().insertAll.
                successResponseList = response.body() as ArrayList<AnimalTypeOrientationRoom>
                syncTime = responseHelper.syncTime
                // This label has no "Date" in it, unlike most; keep it exactly as written when
                // matching readers.
                syncConstantValue = "SyncAnimalTypeOrientationRoom"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).animalTypeOrientationDao()
                daoDatabase.insertAll(successResponseList as ArrayList<AnimalTypeOrientationRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is LinkItemToVetRoom -> {
                // Item-to-vet link rows go through linkItemToVetDao().insert(list).
                successResponseList = response.body() as ArrayList<LinkItemToVetRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date link item to vet room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext).linkItemToVetDao()
                daoDatabase.insert(successResponseList as ArrayList<LinkItemToVetRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        // Example: 7 link rows whose class is not StorageSize. All 7 are stored,
                        // and the else branch saves the time without asking DataStorageSize.
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            is UsedElrivioNumbersRoom ->
            {
                // Every row is deleted before the new list is cast and inserted, so the table
                // always mirrors the latest non-null reply. An empty reply leaves it empty and
                // saves no sync time.
                AppDatabase.getDatabase(DatalabVet.appContext).usedElrivioNumbersDao()
                    .deleteAll()
                // The deleteAll above has already run when this cast executes, so a cast failure
                // here would leave the table empty.
                successResponseList = response.body() as ArrayList<UsedElrivioNumbersRoom>
                syncTime = responseHelper.syncTime
                syncConstantValue = "Sync date used elrivio numbers room"
                val daoDatabase =
                    AppDatabase.getDatabase(DatalabVet.appContext)
                        .usedElrivioNumbersDao()
                // After the wipe, these rows are the only used numbers stored.
                daoDatabase.insertAll(successResponseList as ArrayList<UsedElrivioNumbersRoom>)
                if (successResponseList.isNotEmpty())
                {
                    if (successResponseList[0] is StorageSize)
                    {
                        val sizeCheck = DataStorageSize(successResponseList as ArrayList<out StorageSize>)
                        if (sizeCheck.isSpaceAvaliable())
                        {
                            setSyncTimeInPreference(syncTime, syncConstantValue)
                        }
                        else
                        {
                            EventBus.getDefault().post("No space available")
                        }
                    }
                    else
                    {
                        setSyncTimeInPreference(syncTime, syncConstantValue)
                    }
                }
            }
            else -> throw NotImplementedError(
                "You do not add case for ${myObject::class.java.simpleName} shame " +
                    "on you"
            )
        }
    }

    //POST ON UI
    launch(Threads.UI) {
        // This runs only if the when finished without throwing. An unmatched type ends in
        // NotImplementedError, which is an Error rather than an Exception, so catch (e: Exception)
        // will not catch it. The block starts in the receiver scope, so a scope that is already
        // cancelled never runs it. A null networkConstants becomes "".
        download.sendEventsAfterSave(networkConstants ?: "")
    }
}
