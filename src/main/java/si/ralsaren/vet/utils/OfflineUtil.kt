/*
 * Turns a domain object that could not be sent into rows of a local offline queue. It picks a
 * branch by the object's runtime type, saves the object to its own table where one is written
 * here, and inserts an OfflineRequestRoom that carries the object as JSON, an operation name, a
 * display title and a numeric request type. Requests that belong after others look up the anQIds
 * of requests already queued (invoices, treatments, animal inserts) and write a
 * DependentToOfflineLinkRoom from the new request to each one. New animals get negative anQIds
 * below the lowest one stored. Every call ends by asking WorkManagerHelper to run the offline
 * queue.
 */
package si.ralsaren.vet.utils

import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.toJson2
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
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.network.WorkManagerHelper
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.TreatmentNumberUtilKotlin

/**
 * Stores requests that could not be sent over the network into the local offline queue
 *
 * The data is first written into local tables, then the request main type is determined and,
 * depending on the type, also links to the requests it depends on are written
 *
 * After the entire local transaction is completed, a method is called which creates a WorkManager, which executes the entire network queue.
 */
object OfflineUtil {
    /**
     * Stores the given object locally and queues the matching offline request
     *
     * The data is first written into local tables, then the request main type is determined and,
     * depending on the type, also links to the requests it depends on are written
     *
     * After the entire local transaction is completed, a method is called which creates a WorkManager, which executes the entire network queue.
     * */
    @Synchronized
    fun sendToOffline(objectToOffline: Any, isEditForAnimals: Boolean = false, treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT, invoiceType: DocumentType = DocumentType.INVOICE) {
        // The method is synchronized on OfflineUtil. Within one process, two calls cannot
        // interleave between reading a lowest anQId and inserting the row that uses it, or between
        // inserting a request and linking it. Branches are tried in order and at most one runs. An
        // object that matches none stores nothing, but the queue worker is still started at the
        // end.
        val db = AppDatabase.getDefaultDatabase()
        // Owner record: it is saved to the subject table first, then queued as a type 1 request
        // whose networkKeyID and acKey are both acSubject. No dependency links are written.
        if (objectToOffline is SetSubjRoom) {
            db.setSubjModel().insertAll(listOf(objectToOffline))
            db.offlineModel().insert(
                OfflineRequestRoom(
                    networkOperation = "addOfflineOwnerRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_owner),
                    networkKeyID = objectToOffline.acSubject,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acKey = objectToOffline.acSubject
                )
            )
        } else if (objectToOffline is MoveFiscalisationRequestRoom) {
            // Collects the anQIds of every queued addOfflineInvoiceRoom request with the same
            // acKey, so the fiscalisation request can be tied to its invoice. Deliveries are
            // queued under another name and are not found here. If nothing matches, the list is
            // empty and the request is queued without a parent.
            val requestAnQIdForMove = db.offlineModel().getAnQIdsForInsertedOperationNameAndAcKeys("addOfflineInvoiceRoom", objectToOffline.acKey)
            // insertWithAnQIdReturn hands back the new row's id, which is the dependent side of
            // each link below. networkKeyID is left empty for this request.
            val requestAnQIdForFiscalRequest = db.offlineModel().insertWithAnQIdReturn(
                OfflineRequestRoom(
                    networkOperation = "addOfflineMoveFiscalisationRequestRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_fiscalisation_request),
                    networkKeyID = "",
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 2,
                    acKey = objectToOffline.acKey
                )
            )
            // One link is written per matching invoice request: dependentIdLink is this new
            // request and parentIdLink is the invoice. The returned id is narrowed with toInt to
            // fit the link field; for example, id 42 with two invoices found gives links (42,
            // first) and (42, second).
            requestAnQIdForMove.forEach {
                db.parentOfflineLinkModel().insert(
                    DependentToOfflineLinkRoom(
                        dependentIdLink = requestAnQIdForFiscalRequest.toInt(),
                        parentIdLink = it
                    )
                )
            }
        } else if (objectToOffline is MoveObvimex) {
            // Same lookup as the fiscalisation request branch: queued invoices that share acKey
            // become parents of the fiscal data request.
            val requestAnQIdForMove = db.offlineModel().getAnQIdsForInsertedOperationNameAndAcKeys("addOfflineInvoiceRoom", objectToOffline.acKey)
            val requestAnQIdForFiscalData = db.offlineModel().insertWithAnQIdReturn(
                OfflineRequestRoom(
                    networkOperation = "addOfflineMoveFiscalisationRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_fiscalisation),
                    networkKeyID = "",
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 2,
                    acKey = objectToOffline.acKey
                )
            )
            // Links the fiscal data request to each invoice found above. With no invoice queued,
            // no link is written.
            requestAnQIdForMove.forEach {
                db.parentOfflineLinkModel().insert(
                    DependentToOfflineLinkRoom(
                        dependentIdLink = requestAnQIdForFiscalData.toInt(),
                        parentIdLink = it
                    )
                )
            }
        } else if (objectToOffline is ParasitologicalExaminationRoom) {
            // Parasitological examination: nothing is written to a local table, only the request
            // itself, and it has no parent links.
            db.offlineModel().insert(
                OfflineRequestRoom(
                    networkOperation = "addOfflineParasitologicalExaminationRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_parasit_exam_request),
                    networkKeyID = "",
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 2,
                    acKey = objectToOffline.acKey
                )
            )
        } else if (objectToOffline is AnimalOwnerGmidRoom) {
            // The GMID record is saved locally before it is queued. Like the owner branch, it uses
            // acSubject for both key fields and request type 1.
            db.animalOwnerGmidModel().insertAll(listOf(objectToOffline))
            db.offlineModel().insert(
                OfflineRequestRoom(
                    networkOperation = "getAnimalOwnerGmids",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_GMID),
                    networkKeyID = objectToOffline.acSubject,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acKey = objectToOffline.acSubject
                )
            )
        } else if (objectToOffline is TreatmentWrapper) {
            // Maps each treated animal to its acAnimalID and finds queued requests named in
            // animalsAddOperations for those ids, so the treatment can depend on animals still
            // waiting to be sent. Because of the !!, every animal must have a treatmentAnimalRoom
            // with a non-null acAnimalID. Otherwise a NullPointerException is thrown before
            // anything is stored for the treatment.
            val requestAnQIdForAnimals =
                db.offlineModel().getAnQIdsForInsertedAcIds(animalsAddOperations, objectToOffline.animals.map { it.treatmentAnimalRoom?.acAnimalID!! })

            // Both values are assigned in every branch of the when below, so the later !! on them
            // cannot throw.
            val networkOperationName: String?
            val requestTitle: String?
            when (treatmentAction) {
                // The action picks the operation name. TREATMENT_INSERT gives
                // addInsertOfflineTreatmentRoom, TREATMENT_DELETE gives deleteTreatment, and every
                // other action falls through to updateOfflineTreatmentRoom.
                TreatmentAction.TREATMENT_INSERT -> {
                    networkOperationName = "addInsertOfflineTreatmentRoom"
                    requestTitle = DatalabVet.appContext.getString(R.string.add_treatment)
                }
                // deleteTreatment is not in treatmentNetworkOperation, so an invoice or delivery
                // queued later never finds a delete request as its parent.
                TreatmentAction.TREATMENT_DELETE -> {
                    networkOperationName = "deleteTreatment"
                    requestTitle = DatalabVet.appContext.getString(R.string.delete_treatment)

                }
                else -> {
                    // Any action other than insert or delete is queued as an update.
                    networkOperationName = "updateOfflineTreatmentRoom"
                    requestTitle = DatalabVet.appContext.getString(R.string.update_treatment)
                }
            }

            // networkKeyID and acKey come from treatmentHeadRoom and are null when it is null. The
            // two certificate numbers are read only when some animal has matching entries; see the
            // helpers below.
            val requestAnQIdForTreatment = db.offlineModel().insertWithAnQIdReturn(
                OfflineRequestRoom(
                    networkOperation = networkOperationName!!,
                    requestTitle = requestTitle!!,
                    networkKeyID = objectToOffline.treatmentHeadRoom?.acSubject,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 2,
                    acKey = objectToOffline.treatmentHeadRoom?.acKey,
                    insemNalNumber =  objectToOffline.getInsemCertNum(),
                    insemRptNumber = objectToOffline.getRptInsemCertNum()
                )
            )
            // Each add-animal request found above becomes a parent of the treatment request.
            // Animals with no queued add request produce no link.
            requestAnQIdForAnimals.forEach {
                db.parentOfflineLinkModel().insert(
                    DependentToOfflineLinkRoom(
                        dependentIdLink = requestAnQIdForTreatment.toInt(),
                        parentIdLink = it
                    )
                )
            }
        } else if (objectToOffline is AnimalCat) {
            // Cat: the shared animal row and the cat row are both marked with acPantheonSync "F"
            // before saving. The ?. calls here let null parts pass, but the !! below require
            // animal and cat to be present, or a NullPointerException is thrown.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.cat?.acPantheonSync = "F"
            // For a new animal, the shared row always gets a fresh negative anQId from
            // setOfflineAnQId, replacing any id it had. On edit, the existing id is kept.
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                // The cat row keeps an existing anQId, and only a null one is replaced. The new
                // value is one below the lowest cat anQId, or -500000 if that lowest value is
                // positive; for example, a lowest of -500003 gives -500004.
                if (objectToOffline.cat?.anQId == null) {
                    objectToOffline.cat?.anQId =
                        (db.catModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            // The animal row and the species row are written before the request is queued.
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.catModel().insertAll(listOf(objectToOffline.cat!!))
            // On edit, the anQId of the request already queued for this animal's acId is reused,
            // so the new request carries the same id as the earlier one. For a new animal, or when
            // no queued request is found, anQId stays null.
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            // networkKeyID is the animal's name and acAnimal its acId. No acKey is set for animal
            // requests.
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineCatsRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )


        } else if (objectToOffline is AnimalDog) {
            // The dog branch follows the cat branch step for step, with the dog row and dogModel
            // in place of the cat ones.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.dog?.acPantheonSync = "F"
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                // A dog row that already has an anQId keeps it, even for a new animal.
                if (objectToOffline.dog?.anQId == null) {
                    objectToOffline.dog?.anQId =
                        (db.dogModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.dogModel().insertAll(listOf(objectToOffline.dog!!))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineDogsRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )
        } else if (objectToOffline is AnimalHoofed) {
            // Hoofed branch: same steps as the cat branch, using the hoofed row and hoofedModel,
            // queued as addOfflineHoofedRoom.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.hoofed?.acPantheonSync = "F"
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                if (objectToOffline.hoofed?.anQId == null) {
                    objectToOffline.hoofed?.anQId =
                        (db.hoofedModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.hoofedModel().insertAll(listOf(objectToOffline.hoofed!!))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineHoofedRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )
        } else if (objectToOffline is AnimalCattle) {
            // Cattle branch: same steps as the cat branch, using the cattle row and cattleModel,
            // queued as addOfflineCattleRoom.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.cattle?.acPantheonSync = "F"
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                if (objectToOffline.cattle?.anQId == null) {
                    objectToOffline.cattle?.anQId =
                        (db.cattleModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.cattleModel().insertAll(listOf(objectToOffline.cattle!!))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineCattleRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )
        } else if (objectToOffline is AnimalSmallCattle) {
            // Small cattle branch: same steps as the cat branch, using the smallCattle row and
            // smallCattleModel.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.smallCattle?.acPantheonSync = "F"
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                if (objectToOffline.smallCattle?.anQId == null) {
                    objectToOffline.smallCattle?.anQId =
                        (db.smallCattleModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.smallCattleModel().insertAll(listOf(objectToOffline.smallCattle!!))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineSmallCattleRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )
        } else if (objectToOffline is AnimalPig) {
            // Pig branch: same steps as the cat branch, using the pig row and pigModel, queued as
            // addOfflinePigsRoom.
            objectToOffline.animal?.acPantheonSync = "F"
            objectToOffline.pig?.acPantheonSync = "F"
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline.animal!!)
            if (!isEditForAnimals) {
                if (objectToOffline.pig?.anQId == null) {
                    objectToOffline.pig?.anQId =
                        (db.pigModel().getLowestAnQId()).anQIdForOffline()
                }
            }
            db.animalModel().insertAll(listOf(objectToOffline.animal!!))
            db.pigModel().insertAll(listOf(objectToOffline.pig!!))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.animal!!.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflinePigsRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.animal?.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.animal?.acId
                )
            )
        } else if (objectToOffline is AnimalRoom) {
            // A plain AnimalRoom with no species row: only the shared animal table is written, and
            // the request is named addOfflineAnimals.
            objectToOffline.acPantheonSync = "F"
            // On edit, setOfflineAnQId is skipped, so the row is written with whatever anQId it
            // already carries.
            if (!isEditForAnimals) db.setOfflineAnQId(objectToOffline)
            db.animalModel().insertAll(listOf(objectToOffline))
            val requestAnQIdForAnimal = if (isEditForAnimals) {
                objectToOffline.acId?.let { db.offlineModel().getByAcId(it)?.request?.anQId }
            } else {
                null
            }
            db.offlineModel().insert(
                OfflineRequestRoom(
                    anQId = requestAnQIdForAnimal,
                    networkOperation = "addOfflineAnimals",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_animal),
                    networkKeyID = objectToOffline.acName,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 1,
                    acAnimal = objectToOffline.acId
                )
            )
        } else if (objectToOffline is MoveCopyRoom) {
            // A bill copy depends on queued addOfflineInvoiceRoom requests with the same acKey.
            // networkKeyID is also acKey, and the request type is 4.
            val requestAnQIdForRelatedBilling = db.offlineModel().getAnQIdsForInsertedOperationNameAndAcKeys("addOfflineInvoiceRoom", objectToOffline.acKey)
            val linkCopyBillLink = db.offlineModel().insertWithAnQIdReturn(
                OfflineRequestRoom(
                    networkOperation = "addOfflineInvoiceCopyRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_bill_copy), networkKeyID = objectToOffline.acKey,
                    requestTime = LocalDateTime.now(), jsonData = objectToOffline.toJson2(), requestType = 4, acKey = objectToOffline.acKey
                )
            )
            // Without a queued invoice for that acKey, the copy request is stored with no parent.
            requestAnQIdForRelatedBilling.forEach {
                db.parentOfflineLinkModel().insert(
                    DependentToOfflineLinkRoom(
                        dependentIdLink = linkCopyBillLink.toInt(),
                        parentIdLink = it
                    )
                )
            }

        } else if (objectToOffline is MoveWrapper) {
            // DocumentType.INVOICE queues an invoice; every other document type is queued as a
            // delivery.
            val networkOperationName: String
            val requestTitle: String
            if (invoiceType == DocumentType.INVOICE) {
                networkOperationName = "addOfflineInvoiceRoom"
                requestTitle = DatalabVet.appContext.getString(R.string.add_bill)
            } else {
                networkOperationName = "addOfflineDelivery"
                requestTitle = DatalabVet.appContext.getString(R.string.add_delivery)

            }
            // The invoice or delivery is queued first as type 3, keyed by the move's receiver and
            // acKey. Both are null when move is null. Its returned id becomes the dependent side
            // of the treatment links below.
            val linkTreatmentLink = db.offlineModel().insertWithAnQIdReturn(
                OfflineRequestRoom(
                    networkOperation = networkOperationName,
                    requestTitle = requestTitle,
                    networkKeyID = objectToOffline.move?.acReceiver,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 3,
                    acKey = objectToOffline.move?.acKey,
                )
            )
            // When the move has linked treatment items, only the first item's acKey is used to
            // find queued treatment requests. Other items' keys are not looked up.
            if (objectToOffline.lnkWelneTroMoveItems.isNotEmpty()) {

                val requestAnQIdForRelatedTreatment = db.offlineModel().getAnQIdsForInsertedAcKeys(
                    treatmentNetworkOperation,
                    listOf(
                        objectToOffline.lnkWelneTroMoveItems.first().acKey
                    )
                )
                requestAnQIdForRelatedTreatment.forEach {
                    db.parentOfflineLinkModel().insert(
                        DependentToOfflineLinkRoom(
                            dependentIdLink = linkTreatmentLink.toInt(),
                            parentIdLink = it
                        )
                    )
                }
            } else {
                // With no linked items, a link is made only for a move with acStorno set. In that
                // case acTreatment must be non-null, or !! throws. A move with neither items nor
                // acStorno is queued without parents.
                if (objectToOffline.move?.acStorno != null) {
                    val requestAnQIdForRelatedTreatment = db.offlineModel().getAnQIdsForInsertedAcKeys(
                        treatmentNetworkOperation,
                        listOf(
                            objectToOffline.move?.acTreatment!!
                        )
                    )
                    requestAnQIdForRelatedTreatment.forEach {
                        db.parentOfflineLinkModel().insert(
                            DependentToOfflineLinkRoom(
                                dependentIdLink = linkTreatmentLink.toInt(),
                                parentIdLink = it
                            )
                        )
                    }
                }
            }
        } else if (objectToOffline is CashRegisterItemWraper) {
            // Cash register entries are queued as type 2, with key fields taken from cashRegister;
            // they are null when it is null. No parent links are written.
            db.offlineModel().insert(
                OfflineRequestRoom(
                    networkOperation = "addOfflineCashRegisterRoom",
                    requestTitle = DatalabVet.appContext.getString(R.string.add_cash_register),
                    networkKeyID = objectToOffline.cashRegister?.acSubject,
                    requestTime = LocalDateTime.now(),
                    jsonData = objectToOffline.toJson2(),
                    requestType = 2,
                    acKey = objectToOffline.cashRegister?.acKey,
                )
            )
        } else if (objectToOffline is ArrayList<*>) {
            // Only the first element's type is checked, and its acObjectName becomes networkKeyID.
            // The whole list is serialized as one request. An empty list, or one that starts with
            // another type, writes nothing. Only an ArrayList is matched, so other List
            // implementations fall through every branch.
            if (objectToOffline.isNotEmpty() && objectToOffline[0] is GDPRRoom) {
                db.offlineModel().insert(
                    OfflineRequestRoom(
                        networkOperation = "addOfflineGdprLogRoom",
                        requestTitle = DatalabVet.appContext.getString(R.string.add_gdpr_log),
                        networkKeyID = (objectToOffline[0] as GDPRRoom).acObjectName,
                        requestTime = LocalDateTime.now(),
                        jsonData = objectToOffline.toJson2(),
                        requestType = 1,
                    )
                )
            }
        }
        // Runs after whichever branch completed, including when nothing was stored, and while the
        // lock is still held.
        WorkManagerHelper().intoWorkManagerOfflineQueue()
    }

    /**
     * Operation names of all seven add-animal requests this method writes. The treatment branch
     * searches these to find animal parents.
     */
    private val animalsAddOperations = listOf(
        "addOfflineCatsRoom", "addOfflineDogsRoom", "addOfflineHoofedRoom", "addOfflineCattleRoom", "addOfflineSmallCattleRoom", "addOfflinePigsRoom",
        "addOfflineAnimals"
    )

    /**
     * Treatment operation names searched when an invoice or delivery is linked to its treatment.
     */
    private val treatmentNetworkOperation = listOf("addOfflineTreatmentRoom", "addInsertOfflineTreatmentRoom", "updateOfflineTreatmentRoom")
    /**
     * This reads the certificate number from the temporary table on every call. It returns null
     * when no animal has elrivio entries.
     */
    private fun TreatmentWrapper.getInsemCertNum(): Int? {
        // With an empty animals list, any is false, so the result is null and the temporary table
        // is not touched.
        return if (animals.any { it.elrivio.isNotEmpty() }) TreatmentNumberUtilKotlin().getCertNoFromTemporaryTable()
        else null
    }

    /**
     * This reads the repeat certificate number only when some animal has repeat elrivio
     * entries. Otherwise it returns null.
     */
    private fun TreatmentWrapper.getRptInsemCertNum(): Int? {
        // A new TreatmentNumberUtilKotlin is created on each call that reaches the lookup. With no
        // animals, or none having elrivioRpt entries, the result is null.
        return if (animals.any { it.elrivioRpt.isNotEmpty() }) TreatmentNumberUtilKotlin().getRptCertNuFromTempTable()
        else null
    }

    // Offline records get negative ids, starting at -500000 and counting down
    private fun AppDatabase.setOfflineAnQId(animal: AnimalRoom) {
        // The lowest anQId among stored animals decides the next id. A positive lowest means every
        // stored id is positive, and gives -500000. Otherwise the new id is one less, so a lowest
        // of -500000 gives -500001.
        val lowestAnQId = animalModel().getLowestAnQId()
        if (lowestAnQId > 0) animal.anQId = -500_000L
        else animal.anQId = (lowestAnQId - 1).toLong()
    }

    /**
     * Same rule for species rows, as Int: a positive input gives -500000, and anything else gives
     * this minus 1. A lowest value of 0 is not positive, so it yields -1, not -500000.
     */
    private fun Int.anQIdForOffline(): Int = if (this > 0) -500_000
    else this - 1
}
