package si.ralsaren.vet.animals.details

import android.util.Log
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import offline.model.SyncModel
import org.joda.time.LocalDate
import retrofit2.HttpException
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.rest.RestClient

/** Pridobi naslednji številko recepta v zaporedju za trenutno leto. */
internal suspend fun AnimalDetailFragment.loadPrescriptionNumber(
        currentDate: LocalDate,
        tvVeterinarian: TextView,
        tvPrescriptionNumber: TextView
    ) {
    val activeVet: VetDetailsRoom? = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
    val currentYear = currentDate.year

    // Pridobivanje števila recepta
    try {
        // Pošliti REST klic za pridobivanje vseh obstoječih receptov
        val syncModel = SyncModel()
        // The fixed early sync time requests prescriptions from all years. Narrowing to the
        // current year happens locally below.
        syncModel.timeFromSync = "2000-01-01 00:00:00.000"
        // execute() blocks the calling thread, so this must run off the main thread. Only the view
        // updates below switch to Main.
        val response: Response<ArrayList<AnimalsPrescriptionRoom>> =
            RestClient.getApiService().getOfflinePrescriptions(syncModel).execute()

        val prescriptionNumbersForYear = mutableListOf<Int>()

        // A failed response is an error like a thrown one. An empty response leaves the list
        // empty, and numbering starts at 1.
        if (!response.isSuccessful) throw HttpException(response)
        if (response.body() != null) {
            // Pridobiti vsse številki recepta za trenutno leto
            val prescriptionsForYear = response.body()!!.filter { prescription ->
                prescription.anYear == currentYear
            }
            prescriptionNumbersForYear.addAll(prescriptionsForYear.mapNotNull { it.anPrescriptionNo })
        }

        // Določanje nasednje številka recepta
        val highestNumber = prescriptionNumbersForYear.maxOrNull() ?: 0
        // If this year's numbers are 3, 7 and 5, the next number is 8. If there are none, it is 1.
        nextPrescriptionNumber = highestNumber + 1


    } catch (e: Exception) {
        Log.e("Prescription", "Greška pri dohvatanju broja recepta", e)
        // Any exception, such as a network failure, leaves no number: 0 shows the error in
        // its place, and the save refuses it.
        nextPrescriptionNumber = 0
    }

    // Prikazanje podatkov
    withContext(Dispatchers.Main) {
        // A missing vet record shows an empty name. The number, or the error, is still shown.
        val veterinarianName = activeVet?.acWorker ?: ""
        tvVeterinarian.text = veterinarianName
        val prescriptionNumberWithYear = if (nextPrescriptionNumber > 0) "${nextPrescriptionNumber}/${currentYear}" else getString(R.string.error)
        tvPrescriptionNumber.text = prescriptionNumberWithYear

    }
}
