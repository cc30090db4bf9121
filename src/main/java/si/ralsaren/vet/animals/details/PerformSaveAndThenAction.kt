/*
 * Saves a prescription entered in a dialog, then runs the follow-up chosen by printAction. A
 * medicine name that is not in the list from the API is first posted to the server as a new
 * prescription medicine. A failure in that step is only logged, so the prescription is still
 * saved. Once the fragment has saved the prescription, its callback closes the dialog and shows a
 * confirmation. It then opens the history details screen with auto print, resends the
 * prescription, or sends it online.
 */
package si.ralsaren.vet.animals.details

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.pdf.layout.ConnectivityHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PrescriptionMedicinesRoom
import si.ralsaren.vet.history.prescription.PrescriptionHistoryDetailsActivity
import si.ralsaren.vet.rest.RestClient
import app.serials.RtfConverter
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun performSaveAndThenAction(
    medicineNamesFromApi: Ref.ObjectRef<List<String?>>,
    medicineName: String,
    maxAnQIdFromApi: Ref.IntRef,
    mergedInstructions: String,
    issuingOrderText: String,
    labelText: String,
    fragment: AnimalDetailFragment,
    statementFromInput: String,
    dialog: AlertDialog,
    printAction: Int
) {
    // The new id is the largest id known from the API plus one, so 41 gives 42. The Ref holders
    // let the caller pass in values that were filled elsewhere.
    if (medicineName !in medicineNamesFromApi.element) {
        try {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val newMedicine = PrescriptionMedicinesRoom(
                anQId = maxAnQIdFromApi.element + 1,
                anQDescRtf = RtfConverter.toRtf(mergedInstructions),
                anQName = medicineName,
                anQType = issuingOrderText,
                anQDescShort = labelText,
                anQMode = true,
                anQDtStamp = LocalDateTime.now(),
                anUserId = vetDetails?.anUserId
            )
            RestClient.getApiService().createPrescriptionMedicine(newMedicine).execute()
        } catch (e: Exception) {
            Log.e("Prescription", "Greška pri spremanju novog lijeka", e)
        }
    }

    // Quantity is always 0 here, and a blank statement is passed as null.
    fragment.addMedicineToBillingAndSavePrescription(
        medicineName = medicineName,
        issuingOrderText = issuingOrderText,
        nextPrescriptionNumber = fragment.nextPrescriptionNumber,
        quantity = 0,
        mergedInstructions = mergedInstructions,
        labelText = labelText,
        additionalInfo = statementFromInput.takeIf { it.isNotBlank() }
    ) { savedPrescription ->
        dialog.dismiss()
        SnackBarUtil.showSnackBarGreen(fragment.binding.snackbarContainer, fragment.getString(R.string.prescription_confirm))

        // Any other printAction value saves the prescription without a follow-up.
        when (printAction) {
            1 -> {
                val intent = Intent(fragment.requireContext(), PrescriptionHistoryDetailsActivity::class.java)
                intent.putExtra("PrescriptionItem", savedPrescription)
                intent.putExtra("acSubject", fragment.animal.acSubject)
                intent.putExtra("PrescriptionAutoPrintBt", true)
                fragment.startActivity(intent)
            }
            // Both network branches run on the IO dispatcher in the view lifecycle scope, so they
            // are cancelled when the view is destroyed.
            2 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    resendPrescriptionOnline(fragment, savedPrescription)
                }
            }
            0 -> {
                // Sending needs Wi-Fi; without it, only a red warning is shown.
                if (ConnectivityHelper.isWifiAvailable(fragment.requireContext())) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        sendPrescriptionOnline(fragment, savedPrescription)
                    }
                } else {
                    SnackBarUtil.showSnackBarRed(fragment.binding.snackbarContainer, fragment.getString(R.string.wifi_alert))
                }
            }
        }
    }
}
