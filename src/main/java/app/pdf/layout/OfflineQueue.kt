/*
 * Turns locally created or edited records (owners, animals, treatments, invoices and deliveries,
 * fiscalisation data, bill copies, cash register entries, parasitological exams, GMIDs and GDPR
 * logs) into rows of a persistent offline request table, then asks SyncScheduler to start sending
 * them. enqueue picks a branch by the runtime type of its argument. Each branch that queues
 * something serializes the object with toJson2 and stores it with an operation name, a localized
 * title, a subtitle, an acKey and a priority. Animal branches also write the animal rows
 * themselves, with negative local anQIds when the record is new. Some request kinds are
 * deduplicated by refreshing a matching row that is not yet successful, and dependencies are
 * stored as DependentToOfflineLinkRoom rows that pair the new request's id with the ids of earlier
 * queued requests, such as the animal requests behind a treatment or the invoice behind a
 * fiscalisation.
 */
package app.pdf.layout

import app.logging.Logger
import app.network.response.SyncScheduler
import app.vet.ui.ElrivioCertManager
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.fillMissingInseminatorUserIdsFromDb
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.toJson2

/**
 * A stateless singleton with no fields, so all queue state lives in AppDatabase tables and each
 * call reads the database afresh.
 */
object OfflineQueue {

    /**
     * A lowest anQId of 0 gives -1, any positive one gives -500000, and a negative input n gives n - 1
     * (for example -3 gives -4). The same mapping is written inline in assignAnimalId and for
     * SetSubjRoom.
     */
    private fun nextOfflineId(minAnQId: Int): Int = if (minAnQId > 0) -500000 else minAnQId - 1

    /**
     * Operation names used by every animal request that queueRequest writes.
     * hasPendingAnimalRequest and the treatment branch of enqueue both query by this list, so a
     * new animal operation has to be added here as well, or treatments will not be linked behind
     * it.
     */
    private fun animalRequestNames() =
        listOf(
            "addOfflineCatsRoom", "addOfflineDogsRoom", "addOfflineHoofedRoom",
            "addOfflineCattleRoom", "addOfflineSmallCattleRoom", "addOfflinePigsRoom",
            "addOfflineAnimals",
        )

    /**
     * Operation names under which the MoveWrapper branch looks for queued treatment requests to
     * link an invoice or delivery behind them.
     */
    private fun treatmentRequestNames() =
        listOf("addOfflineTreatmentRoom", "addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom")

    /** Elrivio in RPT sta ločena certifikatna modula. */
    private fun findElrivioCode(wrapper: TreatmentWrapper): Int? {
        // Returns the first go certificate number only when some animal has elrivio entries.
        // RPT entries are checked separately in findRptElrivioCode.
        if (wrapper.getAnimals().any { it.elrivio.isNotEmpty() }) {
            // A new ElrivioCertManager is created for each call. The number it returns takes no
            // arguments, so it does not depend on which animal had the entries.
            return ElrivioCertManager().getFirstGoCertNumber()
        }
        // Also null when the wrapper has no animals, because any() is false on an empty list; in
        // that case the request's go certificate column stays empty.
        return null
    }

    /**
     * Same as findElrivioCode, but for elrivioRpt entries and the RPT number.
     */
    private fun findRptElrivioCode(wrapper: TreatmentWrapper): Int? {
        if (wrapper.getAnimals().any { it.elrivioRpt.isNotEmpty() }) {
            return ElrivioCertManager().getFirstRptCertNumber()
        }
        return null
    }

    /**
     * Queues one animal request per (acId, type). A pending request is reused; a new row is
     * written only when there is none. The listener gets true only when no pending request exists
     * and isNew is true. It runs before the request row is touched, so the local animal rows are
     * written first.
     */
    private fun queueRequest(
        database: AppDatabase,
        isNew: Boolean,
        type: String,
        acId: String?,
        subtitle: String?,
        json: String,
        listener: (Boolean) -> Unit,
    ) {
        // The lookup only runs for a non-null acId. With a null acId, existingRequest is null and
        // a fresh row is written. A found row whose isSuccess is true counts as absent, so a
        // completed request is never reopened here.
        val existingRequest =
            acId?.let { database.offlineRequestDao().findUnfinishedByAcIdAndOperation(it, type) }
                ?.takeIf { it.isSuccess != true }
        // Example: isNew = true for a cat with no pending request gives listener(true), which
        // assigns new ids. Editing the same cat again while that request is still pending gives
        // listener(false), so the rows are written again without new ids.
        listener(existingRequest == null && isNew)
        // Refreshing the pending row replaces its json, date and subtitle, and resets wasSent and
        // isSuccess to false so the row reads as not sent and not successful again.
        if (existingRequest != null) {
            existingRequest.json = json
            existingRequest.requestDate = LocalDateTime.now()
            existingRequest.requestSubtitle = subtitle
            existingRequest.wasSent = false
            existingRequest.isSuccess = false
            database.offlineRequestDao().update(existingRequest)
        } else {
            // The new row is passed to update(), as in the other branches that need no generated
            // id. insert() is used only where the returned id feeds a DependentToOfflineLinkRoom.
            database.offlineRequestDao().update(
                OfflineRequestRoom(
                    null,
                    type,
                    DatalabVet.appContext().getString(R.string.add_animal),
                    subtitle,
                    LocalDateTime.now(),
                    json,
                    1,
                    null,
                    null,
                    null,
                    acId,
                    false,
                ),
            )
        }
    }

    /**
     * Writes a cat and its shared AnimalRoom to the local tables. It is called only from
     * queueRequest's listener, with the listener's flag as isNew. With isNew set, the AnimalRoom
     * gets its anQId from assignAnimalId, and the cat gets one from nextOfflineId only if it has
     * none yet. The animal and cat must both be non-null, or a !! throws.
     */
    private fun offlineCat(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val cat = obj as AnimalCat
        if (isNew) assignAnimalId(database, cat.animal!!)
        if (isNew && cat.cat?.anQId == null) {
            // Example: getFirstId returning -3 gives the cat anQId -4; returning 12 gives -500000.
            val minAnQId = database.catDao().getFirstId()
            cat.cat?.anQId = nextOfflineId(minAnQId)
        }
        // The animal row is written before the species row, the same order in every species helper
        // here.
        database.animalDao().insert(listOf(cat.animal!!))
        database.catDao().insertAll(listOf(cat.cat!!))
    }

    /**
     * Same steps as offlineCat, but with dogDao: the AnimalRoom id comes from assignAnimalId and
     * the dog id from dogDao().getFirstId() through nextOfflineId.
     */
    private fun offlineDog(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val dog = obj as AnimalDog
        if (isNew) assignAnimalId(database, dog.animal!!)
        if (isNew && dog.dog?.anQId == null) {
            val minAnQId = database.dogDao().getFirstId()
            dog.dog?.anQId = nextOfflineId(minAnQId)
        }
        database.animalDao().insert(listOf(dog.animal!!))
        database.dogDao().insertAll(listOf(dog.dog!!))
    }

    /**
     * Same as offlineCat, but the id comes from hoofedDao().getFirstId().
     */
    private fun offlineHoofed(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val hoofedAnimal = obj as AnimalHoofed
        if (isNew) assignAnimalId(database, hoofedAnimal.animal!!)
        if (isNew && hoofedAnimal.hoofed?.anQId == null) {
            val minAnQId = database.hoofedDao().getFirstId()
            hoofedAnimal.hoofed?.anQId = nextOfflineId(minAnQId)
        }
        database.animalDao().insert(listOf(hoofedAnimal.animal!!))
        database.hoofedDao().insertAll(listOf(hoofedAnimal.hoofed!!))
    }

    /**
     * Same steps as offlineCat, except that the cattle row is written with cattleDao().insert
     * rather than insertAll.
     */
    private fun offlineCattle(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val cattleAnimal = obj as AnimalCattle
        if (isNew) assignAnimalId(database, cattleAnimal.animal!!)
        if (isNew && cattleAnimal.cattle?.anQId == null) {
            val minAnQId = database.cattleDao().getFirstId()
            cattleAnimal.cattle?.anQId = nextOfflineId(minAnQId)
        }
        database.animalDao().insert(listOf(cattleAnimal.animal!!))
        database.cattleDao().insert(listOf(cattleAnimal.cattle!!))
    }

    /**
     * Same as offlineCattle, but for small cattle, using smallCattleDao().getFirstId().
     */
    private fun offlineSmallCattle(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val smallCattle = obj as AnimalSmallCattle
        if (isNew) assignAnimalId(database, smallCattle.animal!!)
        if (isNew && smallCattle.smallCattle?.anQId == null) {
            val minAnQId = database.smallCattleDao().getFirstId()
            smallCattle.smallCattle?.anQId = nextOfflineId(minAnQId)
        }
        database.animalDao().insert(listOf(smallCattle.animal!!))
        database.smallCattleDao().insert(listOf(smallCattle.smallCattle!!))
    }

    /**
     * Same as offlineCattle, but for pigs, using pigDao().getFirstId().
     */
    private fun offlinePig(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val pig = obj as AnimalPig
        if (isNew) assignAnimalId(database, pig.animal!!)
        if (isNew && pig.pig?.anQId == null) {
            val minAnQId = database.pigDao().getFirstId()
            pig.pig?.anQId = nextOfflineId(minAnQId)
        }
        database.animalDao().insert(listOf(pig.animal!!))
        database.pigDao().insertAll(listOf(pig.pig!!))
    }

    /**
     * For a bare AnimalRoom there is only the shared animal row, so isNew triggers just
     * assignAnimalId, with no species table to fill.
     */
    private fun offlineAnimal(
        database: AppDatabase,
        obj: Any,
        isNew: Boolean,
    ) {
        val animal = obj as AnimalRoom
        if (isNew) assignAnimalId(database, animal)
        database.animalDao().insert(listOf(animal) as List<AnimalRoom>)
    }

    /**
     * Sets the AnimalRoom anQId from the row count of animalDao, not from the lowest stored id.
     */
    private fun assignAnimalId(
        database: AppDatabase,
        animal: AnimalRoom,
    ) {
        // Example: an empty animal table gives count 0 and anQId -1; a table with 8 rows gives
        // -500000.
        val count = database.animalDao().count()
        // The result is stored as Long, while nextOfflineId produces Int for the species rows.
        animal.anQId = if (count > 0) -500000L else (count - 1).toLong()
    }

    /**
     * Tells whether a request row exists under any animal operation name for this acId.
     */
    fun hasPendingAnimalRequest(acId: String?): Boolean {
        // A null or blank acId returns false without touching the database.
        if (acId != null && !acId.isBlank()) {
            return AppDatabase.getDefaultDatabase().offlineRequestDao().existsForIds(acId, animalRequestNames())
        }
        return false
    }

    @Synchronized
    fun enqueue(
        objectToOffline: Any,
        isNew: Boolean = false,
        treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT,
        invoiceType: DocumentType = DocumentType.INVOICE,
    ) {
        val database = AppDatabase.getDefaultDatabase()
        // Dispatch is by runtime type in the order written. An argument that matches no branch
        // writes nothing but still reaches startSync at the end.
        when (objectToOffline) {
            is SetSubjRoom -> {
                // An owner that already has an anQId keeps it. A missing one gets the count-based
                // value: a count of 0 or null gives -1, and any other count gives -500000.
                if (objectToOffline.anQId == null) {
                    val count = database.setSubjectDao().count() ?: 0
                    objectToOffline.anQId = if (count > 0) -500000 else count - 1
                }
                // The owner row is stored before toJson2 runs, so the queued json carries the
                // anQId set just above.
                database.setSubjectDao().insert(mutableListOf(objectToOffline))
                // No existing row is looked up here. Each call passes a new priority-1
                // OfflineRequestRoom keyed by acSubject to update().
                database.offlineRequestDao().update(
                    OfflineRequestRoom(
                        requestOperationName = "addOfflineOwnerRoom",
                        requestTitle = DatalabVet.appContext().getString(R.string.add_owner),
                        requestSubtitle = objectToOffline.acSubject,
                        requestDate = LocalDateTime.now(),
                        json = objectToOffline.toJson2(),
                        priority = 1,
                        acKey = objectToOffline.acSubject,
                        anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                        isSuccess = false,
                    ),
                )
            }
            is MoveFiscalisationRequestRoom -> {
                // Ids of queued invoice requests that share this acKey. An empty list means the
                // fiscalisation request is stored with no links.
                val invoiceRequestIds =
                    database.offlineRequestDao()
                        .listAnQIdsByOperationAndAcKey("addOfflineInvoiceRoom", objectToOffline.acKey)
                // insert() returns the new row's id, which the links below need; toInt() narrows
                // it for the link table.
                val fiscRequestId =
                    database.offlineRequestDao().insert(
                        OfflineRequestRoom(
                            requestOperationName = "addOfflineMoveFiscalisationRequestRoom",
                            requestTitle = DatalabVet.appContext().getString(R.string.add_fiscalisation_request),
                            requestSubtitle = "",
                            requestDate = LocalDateTime.now(),
                            json = objectToOffline.toJson2(),
                            priority = 2,
                            acKey = objectToOffline.acKey,
                            anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                            isSuccess = false,
                        ),
                    )
                // One link per invoice request: anDependentAnQId holds the new fiscalisation
                // request, and anOfflineRequestAnQId holds the invoice request it is linked
                // behind.
                invoiceRequestIds.forEach { id ->
                    database.dependentToOfflineLinkDao().insert(
                        DependentToOfflineLinkRoom(
                            anDependentAnQId = fiscRequestId.toInt(),
                            anOfflineRequestAnQId = id,
                        ),
                    )
                }
            }
            is MoveObvimex -> {
                // Same lookup and linking as the branch above, but the stored operation is
                // addOfflineMoveFiscalisationRoom with the add_fiscalisation title.
                val invoiceRequestIds =
                    database.offlineRequestDao()
                        .listAnQIdsByOperationAndAcKey("addOfflineInvoiceRoom", objectToOffline.acKey)
                val fiscRequestId =
                    database.offlineRequestDao().insert(
                        OfflineRequestRoom(
                            requestOperationName = "addOfflineMoveFiscalisationRoom",
                            requestTitle = DatalabVet.appContext().getString(R.string.add_fiscalisation),
                            requestSubtitle = "",
                            requestDate = LocalDateTime.now(),
                            json = objectToOffline.toJson2(),
                            priority = 2,
                            acKey = objectToOffline.acKey,
                            anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                            isSuccess = false,
                        ),
                    )
                invoiceRequestIds.forEach { id ->
                    database.dependentToOfflineLinkDao().insert(
                        DependentToOfflineLinkRoom(
                            anDependentAnQId = fiscRequestId.toInt(),
                            anOfflineRequestAnQId = id,
                        ),
                    )
                }
            }
            is ParasitologicalExaminationRoom -> {
                // No key lookup and no links: each parasitological exam gets its own priority-2
                // row keyed by its acKey.
                database.offlineRequestDao().update(
                    OfflineRequestRoom(
                        requestOperationName = "addOfflineParasitologicalExaminationRoom",
                        requestTitle =
                            DatalabVet.appContext().getString(
                                R.string.add_parasit_exam_request,
                            ),
                        requestSubtitle = "",
                        requestDate = LocalDateTime.now(),
                        json = objectToOffline.toJson2(),
                        priority = 2,
                        acKey = objectToOffline.acKey,
                        anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                        isSuccess = false,
                    ),
                )
            }
            is AnimalOwnerGmidRoom -> {
                // The GMID record is stored locally through acSubjectDao before a
                // getAnimalOwnerGmids request keyed by acSubject is queued.
                database.acSubjectDao().insert(mutableListOf(objectToOffline))
                database.offlineRequestDao().update(
                    OfflineRequestRoom(
                        requestOperationName = "getAnimalOwnerGmids",
                        requestTitle = DatalabVet.appContext().getString(R.string.add_GMID),
                        requestSubtitle = objectToOffline.acSubject,
                        requestDate = LocalDateTime.now(),
                        json = objectToOffline.toJson2(),
                        priority = 1,
                        acKey = objectToOffline.acSubject,
                        anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                        isSuccess = false,
                    ),
                )
            }
            is TreatmentWrapper -> {
                // Inseminator ids are filled before the safety check and before any toJson2 call,
                // so every json queued in this branch includes them.
                objectToOffline.fillMissingInseminatorUserIdsFromDb()
                // A false result ends enqueue here: nothing is written, no cert number is
                // released, and startSync at the end is never reached.
                if (!TreatmentAcKeySafety.prepareForSync(objectToOffline)) {
                    Logger.trace("OfflineUtil: ne stavljamo obravnavu u sink — prazan acKey")
                    return
                }
                // key may be null. In that case both lookups below yield null, and a non-delete
                // action always inserts a new treatment request.
                val key = objectToOffline.getTreatmentHeadRoom()?.acKey
                // Every animal must have a treatmentAnimalRoom with a non-null acAnimalID, or the
                // !! throws before any request is written.
                val acIds = objectToOffline.getAnimals().map { it.treatmentAnimalRoom?.acAnimalID!! }
                // Ids of queued animal requests for these animals. A newly inserted delete or
                // treatment request is linked behind each of them, while refreshing an existing
                // treatment row adds no links.
                val existingAnimalRequestIds =
                    database.offlineRequestDao().listByTwoIdLists(animalRequestNames(), acIds)
                if (treatmentAction == TreatmentAction.TREATMENT_DELETE) {
                    // A single manager instance handles all releases for this treatment.
                    val certMgr = ElrivioCertManager()
                    // Na izbris moramo sprostiti VSE številke, ki jih ima obravnava (go + rpt)
                    objectToOffline.getAnimals().forEach { animal ->
                        animal.elrivio
                            .mapNotNull { it.anInsemCertNum }
                            .forEach { num -> if (num > 0) certMgr.releaseCertNumber(num) }
                        // RPT numbers go through freeCertNumber, whereas go numbers above go
                        // through releaseCertNumber. In both cases null entries are dropped and
                        // only values above 0 are freed, so [7, null, 0] frees only 7.
                        animal.elrivioRpt
                            .mapNotNull { it.anRptInsemCertNum }
                            .forEach { num -> if (num > 0) certMgr.freeCertNumber(num) }
                    }
                    // A delete never reuses a pending insert or update row; it always adds a new
                    // priority-2 deleteTreatment row. Its cert columns come from findElrivioCode
                    // and findRptElrivioCode, which are called after the releases above.
                    val deleteRequestId =
                        database.offlineRequestDao().insert(
                            OfflineRequestRoom(
                                requestOperationName = "deleteTreatment",
                                requestTitle = DatalabVet.appContext().getString(R.string.delete_treatment),
                                requestSubtitle = objectToOffline.getTreatmentHeadRoom()?.acSubject,
                                requestDate = LocalDateTime.now(),
                                json = objectToOffline.toJson2(),
                                priority = 2,
                                acKey = key,
                                anInsemCertNum = findElrivioCode(objectToOffline),
                                anRptInsemCertNum = findRptElrivioCode(objectToOffline),
                                anQId = null, acId = null,
                                isSuccess = false,
                            ),
                        )
                    // The delete request is linked behind every queued animal request found for
                    // this treatment's animals.
                    existingAnimalRequestIds.forEach { id ->
                        database.dependentToOfflineLinkDao().insert(
                            DependentToOfflineLinkRoom(
                                anDependentAnQId = deleteRequestId.toInt(),
                                anOfflineRequestAnQId = id,
                            ),
                        )
                    }
                } else {
                    // In the non-delete path, a pending insert for this key takes precedence over
                    // any update row. It is reused whenever its isSuccess is not true, even if it
                    // was already sent, so an edit made before the insert succeeds is folded into
                    // that insert.
                    val existingRequest =
                        if (key !=
                            null
                        ) {
                            database.offlineRequestDao().findByOperationAndAcKey(
                                "addInsertOfflineTreatmentRoom",
                                key,
                            )
                        } else {
                            null
                        }?.takeIf { it.isSuccess != true }
                    // The refresh keeps the insert's operation name and priority. Only the json,
                    // date, subtitle, both cert numbers and the sent and success flags change.
                    if (existingRequest != null) {
                        existingRequest.json = objectToOffline.toJson2()
                        existingRequest.requestDate = LocalDateTime.now()
                        existingRequest.requestSubtitle = objectToOffline.getTreatmentHeadRoom()?.acSubject
                        existingRequest.anInsemCertNum = findElrivioCode(objectToOffline)
                        existingRequest.anRptInsemCertNum = findRptElrivioCode(objectToOffline)
                        existingRequest.wasSent = false
                        existingRequest.isSuccess = false
                        database.offlineRequestDao().update(existingRequest)
                    } else {
                        // An update row is reused only while it is unsent and not successful. Once
                        // an update has been sent, the next edit gets a row of its own.
                        val updateRequest =
                            if (key !=
                                null
                            ) {
                                database.offlineRequestDao().findByOperationAndAcKey(
                                    "updateOfflineTreatmentRoom",
                                    key,
                                )
                            } else {
                                null
                            }?.takeIf {
                                it.isSuccess != true && !it.wasSent
                            }
                        // Example: an UPDATE action with an unsent update row refreshes that row,
                        // whereas an INSERT action never reuses an update row and falls through to
                        // insert a new request.
                        if (updateRequest != null && treatmentAction != TreatmentAction.TREATMENT_INSERT) {
                            updateRequest.json = objectToOffline.toJson2()
                            updateRequest.requestDate = LocalDateTime.now()
                            updateRequest.requestSubtitle = objectToOffline.getTreatmentHeadRoom()?.acSubject
                            updateRequest.anInsemCertNum = findElrivioCode(objectToOffline)
                            updateRequest.anRptInsemCertNum = findRptElrivioCode(objectToOffline)
                            updateRequest.wasSent = false
                            updateRequest.isSuccess = false
                            database.offlineRequestDao().update(updateRequest)
                        } else {
                            val requestType: String
                            val requestName: String
                            // Any action other than TREATMENT_INSERT becomes an update request
                            // here, since TREATMENT_DELETE was handled above.
                            when (treatmentAction) {
                                TreatmentAction.TREATMENT_INSERT -> {
                                    requestType = "addInsertOfflineTreatmentRoom"
                                    requestName = DatalabVet.appContext().getString(R.string.add_treatment)
                                }
                                else -> {
                                    requestType = "updateOfflineTreatmentRoom"
                                    requestName = DatalabVet.appContext().getString(R.string.update_treatment)
                                }
                            }
                            // The new treatment request gets priority 2, and its id is needed for
                            // the links below.
                            val treatmentRequestId =
                                database.offlineRequestDao().insert(
                                    OfflineRequestRoom(
                                        requestOperationName = requestType,
                                        requestTitle = requestName,
                                        requestSubtitle = objectToOffline.getTreatmentHeadRoom()?.acSubject,
                                        requestDate = LocalDateTime.now(),
                                        json = objectToOffline.toJson2(),
                                        priority = 2,
                                        acKey = key,
                                        anInsemCertNum = findElrivioCode(objectToOffline),
                                        anRptInsemCertNum = findRptElrivioCode(objectToOffline),
                                        anQId = null, acId = null,
                                        isSuccess = false,
                                    ),
                                )
                            // The new treatment request is linked behind each queued animal
                            // request for its animals.
                            existingAnimalRequestIds.forEach { id ->
                                database.dependentToOfflineLinkDao().insert(
                                    DependentToOfflineLinkRoom(
                                        anDependentAnQId = treatmentRequestId.toInt(),
                                        anOfflineRequestAnQId = id,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            is AnimalCat -> {
                // Sync flags are set to F on both rows before toJson2 runs in the argument list
                // below, so the queued json and the rows that offlineCat writes both carry F.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.cat?.acPantheonSync = "F"
                // The request is matched by the animal's acId and titled with its name. A null
                // animal yields null for both, so no pending row is looked up and a fresh row is
                // written.
                queueRequest(
                    database,
                    isNew,
                    "addOfflineCatsRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlineCat(database, objectToOffline, it) }
            }
            is AnimalDog -> {
                // Same pattern as the cat branch, with dog rows and the addOfflineDogsRoom
                // operation.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.dog?.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflineDogsRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlineDog(database, objectToOffline, it) }
            }
            is AnimalHoofed -> {
                // Same pattern as the cat branch, with hoofed rows and the addOfflineHoofedRoom
                // operation.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.hoofed?.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflineHoofedRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlineHoofed(database, objectToOffline, it) }
            }
            is AnimalCattle -> {
                // Same pattern as the cat branch, with cattle rows and the addOfflineCattleRoom
                // operation.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.cattle?.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflineCattleRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlineCattle(database, objectToOffline, it) }
            }
            is AnimalSmallCattle -> {
                // Same pattern as the cat branch, with small cattle rows and the
                // addOfflineSmallCattleRoom operation.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.smallCattle?.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflineSmallCattleRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlineSmallCattle(database, objectToOffline, it) }
            }
            is AnimalPig -> {
                // Same pattern as the cat branch, with pig rows and the addOfflinePigsRoom
                // operation.
                objectToOffline.animal?.acPantheonSync = "F"
                objectToOffline.pig?.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflinePigsRoom",
                    objectToOffline.animal?.acId,
                    objectToOffline.animal?.acName,
                    objectToOffline.toJson2(),
                ) { offlinePig(database, objectToOffline, it) }
            }
            is AnimalRoom -> {
                // A bare AnimalRoom has only one row to flag before it is serialized.
                objectToOffline.acPantheonSync = "F"
                queueRequest(
                    database,
                    isNew,
                    "addOfflineAnimals",
                    objectToOffline.acId,
                    objectToOffline.acName,
                    objectToOffline.toJson2(),
                ) { offlineAnimal(database, objectToOffline, it) }
            }
            is MoveCopyRoom -> {
                // Bill copies are linked behind every queued invoice request with the same acKey,
                // in the same way as the fiscalisation branches.
                val invoiceRequestIds =
                    database.offlineRequestDao()
                        .listAnQIdsByOperationAndAcKey("addOfflineInvoiceRoom", objectToOffline.acKey)
                // Copy requests are the only ones here with priority 4.
                val invoiceCopyRequestId =
                    database.offlineRequestDao().insert(
                        OfflineRequestRoom(
                            requestOperationName = "addOfflineInvoiceCopyRoom",
                            requestTitle = DatalabVet.appContext().getString(R.string.add_bill_copy),
                            requestSubtitle = objectToOffline.acKey,
                            requestDate = LocalDateTime.now(),
                            json = objectToOffline.toJson2(),
                            priority = 4,
                            acKey = objectToOffline.acKey,
                            anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                            isSuccess = false,
                        ),
                    )
                invoiceRequestIds.forEach { id ->
                    database.dependentToOfflineLinkDao().insert(
                        DependentToOfflineLinkRoom(
                            anDependentAnQId = invoiceCopyRequestId.toInt(),
                            anOfflineRequestAnQId = id,
                        ),
                    )
                }
            }
            is MoveWrapper -> {
                // Embedded treatments get their inseminator ids from the profile before any
                // toJson2 call, so both a refreshed row and a new row carry them.
                objectToOffline.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile()
                val requestType: String
                val requestName: String
                // INVOICE selects the invoice operation; every other DocumentType is queued as a
                // delivery.
                if (invoiceType ==
                    DocumentType.INVOICE
                ) {
                    requestType = "addOfflineInvoiceRoom"
                    requestName = DatalabVet.appContext().getString(R.string.add_bill)
                } else {
                    requestType = "addOfflineDelivery"
                    requestName = DatalabVet.appContext().getString(R.string.add_delivery)
                }
                // A request of this type with the same move key is reused unless its isSuccess
                // is true.
                val existingRequest =
                    database.offlineRequestDao().findByOperationAndAcKey(
                        requestType,
                        objectToOffline.move?.acKey,
                    )?.takeIf { it.isSuccess != true }
                // A reused row keeps its priority and its links; the refresh adds no new
                // dependency.
                if (existingRequest != null) {
                    existingRequest.json = objectToOffline.toJson2()
                    existingRequest.requestDate = LocalDateTime.now()
                    existingRequest.requestSubtitle = objectToOffline.move?.acReceiver
                    existingRequest.wasSent = false
                    existingRequest.isSuccess = false
                    database.offlineRequestDao().update(existingRequest)
                } else {
                    // New invoice and delivery rows get priority 3.
                    val documentRequestId =
                        database.offlineRequestDao().insert(
                            OfflineRequestRoom(
                                requestOperationName = requestType,
                                requestTitle = requestName,
                                requestSubtitle = objectToOffline.move?.acReceiver,
                                requestDate = LocalDateTime.now(),
                                json = objectToOffline.toJson2(),
                                priority = 3,
                                acKey = objectToOffline.move?.acKey,
                                anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                                isSuccess = false,
                            ),
                        )
                    // Only the first linked move item's acKey is used as the source treatment id,
                    // even when there are several items.
                    if (objectToOffline.lnkWelneTroMoveItems.isNotEmpty()) {
                        val sourceTreatmentId =
                            objectToOffline.lnkWelneTroMoveItems.first().acKey
                        // Queued treatment requests with that id under any treatment operation
                        // name. Each one becomes a prerequisite of the new document request.
                        val sales =
                            database.offlineRequestDao().listByIdLists(
                                treatmentRequestNames(),
                                listOf(sourceTreatmentId),
                            )
                        sales.forEach { id ->
                            database.dependentToOfflineLinkDao().insert(
                                DependentToOfflineLinkRoom(
                                    anDependentAnQId = documentRequestId.toInt(),
                                    anOfflineRequestAnQId = id,
                                ),
                            )
                        }
                    } else if (objectToOffline.move?.acStorno != null) {
                        // Reached only for a move without linked items whose acStorno is set. Its
                        // acTreatment must then be non-null, or the !! throws.
                        database.offlineRequestDao()
                            .listByIdLists(
                                treatmentRequestNames(),
                                listOf(objectToOffline.move?.acTreatment!!),
                            ).forEach { id ->
                                database.dependentToOfflineLinkDao().insert(
                                    DependentToOfflineLinkRoom(
                                        anDependentAnQId = documentRequestId.toInt(),
                                        anOfflineRequestAnQId = id,
                                    ),
                                )
                            }
                    }
                }
            }
            is CashRegisterItemWraper -> {
                // Cash register entries are keyed by the cash register's acKey, with acSubject as
                // the subtitle; a null cashRegister leaves both null.
                database.offlineRequestDao().update(
                    OfflineRequestRoom(
                        requestOperationName = "addOfflineCashRegisterRoom",
                        requestTitle = DatalabVet.appContext().getString(R.string.add_cash_register),
                        requestSubtitle = objectToOffline.cashRegister?.acSubject,
                        requestDate = LocalDateTime.now(),
                        json = objectToOffline.toJson2(),
                        priority = 2,
                        acKey = objectToOffline.cashRegister?.acKey,
                        anQId = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                        isSuccess = false,
                    ),
                )
            }
            is ArrayList<*> -> {
                // Only the first element's type is checked, and the whole list is serialized as
                // one json. An empty list, or one led by another type, writes nothing.
                if (objectToOffline.isNotEmpty() && objectToOffline[0] is GDPRRoom) {
                    // GDPR log requests are stored with a null acKey and are titled by the first
                    // entry's acObjectName.
                    database.offlineRequestDao().update(
                        OfflineRequestRoom(
                            requestOperationName = "addOfflineGdprLogRoom",
                            requestTitle = DatalabVet.appContext().getString(R.string.add_gdpr_log),
                            requestSubtitle = (objectToOffline[0] as GDPRRoom).acObjectName,
                            requestDate = LocalDateTime.now(),
                            json = objectToOffline.toJson2(),
                            priority = 1,
                            anQId = null, acKey = null, anInsemCertNum = null, anRptInsemCertNum = null, acId = null,
                            isSuccess = false,
                        ),
                    )
                }
            }
        }
        // Reached by every branch except the early return in the treatment branch, including when
        // no branch matched or a list was not a GDPR list.
        SyncScheduler().startSync()
    }
}
