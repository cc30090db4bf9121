package si.ralsaren.vet.invoice

import android.util.Log
import androidx.appcompat.app.AlertDialog
import welnetro.MoveCopyNumbers
import ui.dialog.ConfirmDialogFragment
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.obvimex.ProcessLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import pdf.BillViewModelHolder
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.rest.model.Allvet
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener, ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener, SelectCustomerAndRecipientFragment.OwnerSelectionListener {


    private var billViewModelHolder: BillViewModelHolder? = null
    private var currentMove: MoveWrapper? = null
    private var billFromMain = false





    private var country = Country.UNKNOWN
    private var billHistory: ProcessLog? = ProcessLog()
    private var printController: PrintController? = null
    private var printMethod = InvoiceParams.PRINT_VIA_BT



    /**
     * Runs off the main thread. It gathers the move, treatment, parties and rounding, then sends
     * only after the allVet request succeeds. Nothing is sent if the request fails.
     */
    private fun loadAndSendBill(action: PdfCreatorUtil.PdfAction, fiscalize: Boolean = false, shouldPrintFlag: Boolean = false) {
        GlobalScope.launch {
            // Prefer the temp database move. Fall back to the view model when none is stored.
            var move = TempMoveDatabase.getDefaultDatabase().moveDao().currentMove
            if (move == null) {
                move = (billViewModel.currentMove)
            } else {
                val currentMove=billViewModel.currentMove
                // When both refer to the same acKey, the view model's instance is used instead of
                // the stored one.
                if(currentMove!=null && currentMove.move?.acKey==move.move?.acKey){
                    move=(billViewModel.currentMove)
                }
            }
            // Static flag, set before the network call, so it reflects the latest call from any
            // instance.
            flag = shouldPrintFlag
            val room = AppDatabase.getDefaultDatabase()
            val vetDetails = room.vetDetailsDao().getData()
            val moveCopyRoom = MoveCopyRoom(null, move?.move?.acKey, null, null, null, null, LocalDateTime.now())
            val copyNumber: Int = MoveCopyNumbers.getCopyNumber(move)
            moveCopyRoom.copyNumber = copyNumber
            val moveKey = move?.move?.acKey
            var treatmentWrapper: TreatmentWrapper? = billViewModel.treatment
            // The view model treatment is used only when its head key matches the move. Otherwise
            // use the first temp treatment, and the view model's as a last resort even if the keys
            // differ.
            if (treatmentWrapper != null && treatmentWrapper.treatmentHeadRoom?.acKey == moveKey) {
                // VM treatment is set — use it
            } else {
                treatmentWrapper =
                    TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
                treatmentWrapper = treatmentWrapper ?: (billViewModel.treatment)
            }
            treatmentWrapper?.syncAnimalStatesFromTempDb()
            treatmentWrapper?.syncAnimalNamesFromTempDb()
            move?.setTreatmentData(treatmentWrapper)

            val treatmentHeadRoom = treatmentWrapper?.treatmentHeadRoom
            // Only fills a missing supervisor; an existing value is never overwritten.
            if (treatmentHeadRoom != null && treatmentHeadRoom.anUserSupervising == null) {
                val supervisor =
                    room.userDao().findSupervisor(treatmentHeadRoom.acKey)
                if (supervisor != null) {
                    treatmentHeadRoom.anUserSupervising = supervisor
                    Log.d("NADZORNI","BillSwipe backfill from AppDatabase anUserSupervising=$supervisor acKey=${treatmentHeadRoom.acKey}")
                }
            }

            var sendTo: SetSubjRoom? = null
            var payer: SetSubjRoom? = null
            // No subject: send to the receiver. Subject differs from the receiver: send to the
            // subject and bill the receiver. Same: send to the subject with no separate payer.
            if (treatmentHeadRoom?.acSubject == null) {
                sendTo = room.setSubjectDao().findByName(move?.move?.acReceiver)
            } else if (treatmentHeadRoom.acSubject != move?.move?.acReceiver) {
                sendTo = room.setSubjectDao().findByName(treatmentHeadRoom.acSubject)
                payer = room.setSubjectDao().findByName(move?.move?.acReceiver)
            } else {
                sendTo = room.setSubjectDao().findByName(treatmentHeadRoom.acSubject)
            }
            // A third-person payer overrides any payer chosen above.
            if (treatmentHeadRoom?.abIsPayerPrsn3 == true) payer = room.setSubjectDao().findByName(treatmentHeadRoom.acPrsn3)
            // A failed name lookup falls back to the move's receiver.
            if (sendTo == null) {
                sendTo = room.setSubjectDao().findByName(move?.move?.acReceiver)
            }
            val documentType = getDocumentType()
            val roundItem = vetDetails.getRoundItem(documentType, move?.move?.acDocType)
            if (roundItem != null && move != null) {
                val roundHead = vetDetails.getRoundHead(
                    getDocumentType(), move.move?.acDocType
                )
                // Assumes a round head exists whenever a round item does; a null head throws here.
                move.cleanAndPrepareMoveWrapper(roundItem, roundHead!!)
            }

            // Amounts are recalculated only when a treatment rounding rule exists for this
            // document type.
            if (vetDetails.getTreatmentRoundItem(documentType, treatmentWrapper?.treatmentHeadRoom?.acDocType) != null && treatmentWrapper != null) {
                treatmentWrapper.setCalculatedAmounts(
                    vetDetails,
                    getDocumentType(),
                    treatmentWrapper.treatmentHeadRoom?.acDocType
                )

            }
            val diagnosis = room.treatmentHeadDao().all
            val vaccinationTypes = room.vaccinationTypeDao().all
            var isBigPractice = false
            if (move != null && move.getTreatmentData()?.getAnimals() != null) {
                for (animal in (move.getTreatmentData()?.getAnimals()!!)) {
                    if (animal.treatmentAnimalRoom != null && animal.treatmentAnimalRoom?.acAnimalID != null) animal.setAnimalWithTypeBreedCategory(
                        room.animalDao()
                            .findWithTypeBreedCategory(animal.treatmentAnimalRoom?.acAnimalID!!)
                    )

                    if (animal.getVaccination() != null) {

                        for (vaccinationRoom in (animal.getVaccination()!!)) {
                            // One lookup per vaccination; the name becomes null when the id
                            // matches nothing.
                            vaccinationRoom.vaccinationTypeName =
                                (room.dataDao().getByIds(listOf(vaccinationRoom.acVacID)))
                                    .firstOrNull()?.acName


                        }
                    }
                }
            }
            if (treatmentWrapper?.getAnimals() != null) {
                for (animal in (treatmentWrapper.getAnimals()!!)) {
                    if (animal.treatmentAnimalRoom != null && animal.treatmentAnimalRoom?.acAnimalID != null) animal.setAnimalWithTypeBreedCategory(
                        room.animalDao()
                            .findWithTypeBreedCategory(animal.treatmentAnimalRoom?.acAnimalID!!)
                    )

                    if (animal.getVaccination() != null) {

                        for (vaccinationRoom in (animal.getVaccination()!!)) {
                            vaccinationRoom.vaccinationTypeName =
                                (room.dataDao().getByIds(listOf(vaccinationRoom.acVacID)))
                                    .firstOrNull()?.acName


                        }
                    }

                    // True if any animal's category is big practice. Once true, the remaining
                    // lookups are skipped. Only the treatment's animals count.
                    if (!isBigPractice) isBigPractice =
                        room.animalCategoryDao().findByIds(
                            animal.getAnimalWithTypeBreedCategory()?.animalRoom?.anTypeID,
                            animal.getAnimalWithTypeBreedCategory()?.animalRoom?.anCategoryID
                        )?.isBigPractice ?: false
                }
            }
            // Set again so the move holds the animals enriched above.
            move?.setTreatmentData(treatmentWrapper)
            var consolidated = TempDatabase.getDefaultDatabase().treatmentDao().all
            consolidated = filterTreatments(consolidated)
            // Filters run in this order on every temp treatment, and states and names are synced
            // after filtering.
            consolidated = filterInvoices(consolidated)

            for (wrapper in consolidated) {
                wrapper.syncAnimalStatesFromTempDb()
                wrapper.syncAnimalNamesFromTempDb()
            }
            move?.setConsolidatedTreatmentData(consolidated)
            // Counted before the network call, so later temp changes are not reflected.
            var treatmentTempCount = TempDatabase.getDefaultDatabase().treatmentDao().count()

            // Fixed reference so the callback works on this move even though move is a var.
            val currentMove3 = move
            val anUserSupervising = treatmentWrapper?.treatmentHeadRoom?.anUserSupervising
            Log.d("NADZORNI","BillSwipe START anUserSupervising=$anUserSupervising myUserId=${vetDetails.anUserId}")
            var userName = ""
            // Performer is the own worker name only when this user is the supervisor; otherwise it
            // stays empty.
            if (treatmentWrapper?.treatmentHeadRoom?.anUserSupervising != null) {
                if (treatmentWrapper.treatmentHeadRoom?.anUserSupervising == vetDetails.anUserId)
                    userName=vetDetails.acWorker?:""
            }
            // Only the success status of this call decides whether the bill is processed; the body
            // is not read here.
            val call = RestClient.getApiService().allVet
            call.enqueue(object : Callback<Allvet> {

                override fun onResponse(responseCall: Call<Allvet>, response: Response<Allvet>) {
                    // Retrofit delivers this on the main thread on Android, so the dialog can be
                    // shown directly. Nothing is sent.
                    if (!response.isSuccessful) {
                        AlertDialog.Builder(this@BillSwipeActivity)
                            .setTitle(R.string.error)
                            .setMessage("${response.code()} ${response.message()}")
                            .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                            .create().show()
                        return
                    }
                    // Database checks run in the background; processSend is then posted back to
                    // the UI thread.
                    GlobalScope.launch {
                        if (hasUnsentTreatment()) {
                            CameraActivity.noSubsidyMissing = isTreatmentMissing()
                        }
                        currentMove3?.payer = payer
                        currentMove3?.sender = sendTo
                        // 1 whenever a copy number above zero was returned, e.g. copy 2 gives 1;
                        // the first issue gives 0.
                        currentMove3?.forwarnGlobalCopy = if (moveCopyRoom.copyNumber > 0) 1 else 0
                        currentMove3?.getTreatmentData()?.performer = userName
                        val payer3Val = treatmentHeadRoom?.acPrsn3

                        runOnUiThread {
                            processSend(action, currentMove3?.getTreatmentData(), currentMove3, copyNumber,
                                sendTo, payer3Val, treatmentTempCount, payer, moveCopyRoom, vetDetails,
                                diagnosis, vaccinationTypes, fiscalize, isBigPractice)
                        }
                    }
                }

                override fun onFailure(responseCall: Call<Allvet>, t: Throwable) {
                    Log.e("NADZORNI","Nadzorni vet link failed", t)
                    AlertDialog.Builder(this@BillSwipeActivity)
                        .setTitle(R.string.error)
                        .setMessage(t.toString())
                        .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                        .create().show()
                }
            })


        }

    }

    /**
     * Fills only missing dates, so reprinting keeps the first print time.
     */
    private fun setPrintDateTimes(move: MoveWrapper?) {
        if (move == null) return
        val documentListDetailsModel = move.move
        if (documentListDetailsModel == null) return
        val now = DateTime.now().toLocalDateTime()
        if (documentListDetailsModel.adDateTimePrint == null) {
            documentListDetailsModel.adDateTimePrint = now
        }
        if (documentListDetailsModel.adDate == null) {
            // Date part only: midnight today.
            documentListDetailsModel.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
        }
        val obvimex = move.getMoveObvimex().firstOrNull()
        if (obvimex != null && obvimex.adFiscalDate == null) {
            // Reuses the print time so fiscal and print stamps match, e.g. both 10:15 when the
            // print time was just set.
            obvimex.adFiscalDate = documentListDetailsModel.adDateTimePrint ?: now
        }
    }

    companion object {

        var flag = false
    }
}
