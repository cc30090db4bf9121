package app.pdf

import android.content.Context
import android.text.TextPaint
import android.util.Log
import app.pdf.layout.ElrivioLists
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.signature.SignatureBitmapUtils
import com.google.gson.Gson
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.drawTextBlock
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.rest.RestClient

abstract class ElrivioCertificatePage : PdfDocumentBase() {

    private val layout = ElrivioLists(context)

    private var isPrinting: Boolean = false

    /** Returns the cached vet list JSON, fetching and caching it when it is missing. */
    private fun getVetListJson(): String? {
        val sharedPreferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
        val cached = sharedPreferences.getString("vet_list_json", null)
        // A blank cached value counts as missing and triggers a fetch.
        if (cached != null && !cached.isBlank()) {
            return cached
        }
        try {
            // A blocking network call; this must not run on the main thread.
            val response = RestClient.getApiService().getAllVet().execute()
            val list = response.body()
            // Failed responses and empty bodies are not cached, so the next call tries again.
            if (response.isSuccessful && list != null) {
                val json = Gson().toJson(list)
                sharedPreferences.edit().putString("vet_list_json", json).apply()
                return json
            }
        } catch (e: Exception) {
        }
        // Network errors and HTTP failures both end here as null.
        return null
    }

    private fun startPendingPage() {
        // The flag is used once: the current page is reused with the cursor reset to the top, and
        // no new page is opened.
        if (isPrinting) {
            isPrinting = false
            yCursor = topMargin
            progress.advanceTo(yCursor)
        } else {
            startNewPage()
        }
    }

    private fun setCompanyAddressForCertificates(yOffset: Float = -30f) {
        val acCompanyPrtTextA = vetDetails!!.acCompanyPrtTextA
        paint!!.textSize = 6f
        // Trailing empty lines are dropped, empty lines in between still take up a row
        acCompanyPrtTextA!!.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEachIndexed { i, line ->
            canvas!!.drawScaledString(line, 430f, yCursor + (i * 7) + yOffset, paint!!)
        }
    }

    private fun drawSignatures() {
        vetDetails?.acTreatmentDefNote?.let { desc ->
            canvas!!.drawTextBlock(desc.uppercase(Locale.getDefault()), TextPaint(paint!!), baseX + 470, baseX, yCursor + 8)
        }
        // The two steps of 30 and 60 leave 90 units below the note before the signature labels.
        yCursor += 30

        yCursor += 60
        progress.advanceTo(yCursor)

        canvas!!.drawScaledString(context.getString(R.string.owner_signature).uppercase(Locale.getDefault()), baseX + 5f, yCursor + 8f, paint!!)

        canvas!!.drawScaledString(context.getString(R.string.veterinarian_signature).uppercase(Locale.getDefault()), baseX + 380f, yCursor + 8f, paint!!)

        yCursor += 20
        progress.advanceTo(yCursor)

        if (treatment?.treatmentHeadRoom?.acSignature != null) {
            // The image shares the row with its label: the owner at baseX, the vet at baseX + 380.
            val signatureBitmap = treatment?.treatmentHeadRoom?.acSignature?.let { SignatureBitmapUtils.decodeBase64(it, true) }!!
            canvas!!.drawScaledBitmap(signatureBitmap, baseX.toFloat(), yCursor.toFloat(), paint!!)
        }

        if (vetDetails?.acSignature != null) {
            val signatureBitmap = vetDetails?.acSignature?.let { SignatureBitmapUtils.decodeBase64(it, true) }!!
            canvas!!.drawScaledBitmap(signatureBitmap, baseX + 380f, yCursor.toFloat(), paint!!)
        }

        yCursor += 20
        progress.advanceTo(yCursor)
    }

    private fun drawTreatmentHeader(showWaitingSpacing: Boolean, nadzorniVeterinar: String) {
        paint!!.isFakeBoldText = true
        treatment?.treatmentHeadRoom?.adDate?.let { canvas!!.drawScaledString(context.getString(R.string.treatment_date) + " " + it.toString("dd.MM.YYYY"), baseX.toFloat(), topMargin + 105f, paint!!) }
        // Croatian headers show the technician and a supervisor row. Other languages show a single
        // vet row.
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") == "hr") {

            canvas!!.drawScaledString(context.getString(R.string.vet_tech) + ": " + (treatment?.treatmentHeadRoom?.acUserRespName ?: vetDetails?.acWorker), baseX + 200f, topMargin + 105f, paint!!)
            Log.d("NADZORNI", "TreatmentHeader anUserSupervising=${treatment?.treatmentHeadRoom?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")

            canvas!!.drawScaledString(context.getString(R.string.supervisor) + ": " + nadzorniVeterinar, baseX + 200f, topMargin + 120f, paint!!)

        } else {
            canvas!!.drawScaledString(context.getString(R.string.vet_details) + ": " + (treatment?.treatmentHeadRoom?.acUserRespName ?: vetDetails?.acWorker), baseX + 200f, topMargin + 105f, paint!!)
        }

        // Only single-animal treatments reserve the row at +130 for insurance, which pushes the
        // diary title down to +160.
        if (reportType == PdfCreatorUtil.ReportType.TREATMENT && treatment?.treatmentHeadRoom?.isGroupTreatment == false) {
            // Insurance lines of every animal in a single (non-group) treatment
            treatment?.animals?.forEach { animal ->
                val insurance = animal.insurance
                if (insurance.isNotEmpty()) {
                    for (room in insurance) {
                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(
                            context.getString(R.string.insurance_company) + ": " + room.acInsurance + "      " +
                                context.getString(R.string.policy_num) + ": " + room.acInsuranceNo + "      " +
                                context.getString(R.string.GMID) + ": " + formatField(buyerSubject!!.acGMID),
                            baseX.toFloat(), topMargin + 130f, paint!!
                        )
                    }
                    canvas!!.drawScaledLine(leftMargin, topMargin + 135f, 400f, topMargin + 135f, paint!!)
                    paint!!.isFakeBoldText = false
                }
            }
            paint!!.strokeWidth = 5f
            paint!!.textSize = 12f
            canvas!!.drawScaledString(context.getString(R.string.pdf_ambulatory_diary) + " " + treatment!!.getNiceFormatedAcKey(vetDetails), leftMargin, topMargin + 160f, paint!!)
            paint!!.strokeWidth = 5f
            canvas!!.drawScaledLine(leftMargin, topMargin + 165f, 400f, topMargin + 165f, paint!!)
            paint!!.strokeWidth = 0.65f
            // A thick rule up to x = 400 is drawn first. A thin rule at the same height then spans
            // to lineEndX.
            canvas!!.drawScaledLine(leftMargin, topMargin + 165f, lineEndX, topMargin + 165f, paint!!)
        } else {
            paint!!.strokeWidth = 5f
            paint!!.textSize = 12f
            canvas!!.drawScaledString(context.getString(R.string.pdf_ambulatory_diary) + " " + treatment!!.getNiceFormatedAcKey(vetDetails), leftMargin, topMargin + 130f, paint!!)
            paint!!.strokeWidth = 5f
            canvas!!.drawScaledLine(leftMargin, topMargin + 135f, 400f, topMargin + 135f, paint!!)
            paint!!.strokeWidth = 0.65f
            canvas!!.drawScaledLine(leftMargin, topMargin + 135f, lineEndX, topMargin + 135f, paint!!)
        }
        paint!!.isFakeBoldText = false
        // Bold and size are reset so that body text drawn after the header uses 7pt regular.
        paint!!.textSize = 7f
    }

    private fun findElrivioRoom(eidToFind: String): TreatmentAnimalElrivioRoom? {
        val db = AppDatabase.getDatabase().treatmentAnimalElrivioDao()
        // An exact key match wins; only on a miss is the key whose numeric tail is one lower
        // tried.
        val exact = db.getByKey(eidToFind)
        if (exact != null) return exact
        val decremented = decrementKeySuffix(eidToFind) ?: return null
        if (decremented == eidToFind) return null
        return db.getByKey(decremented)
    }

    /**
     * Subtracts one from the numeric tail of [acKey], keeping its width
     * (e.g. …000306 → …000305). Returns null if the key is blank, has no digits suffix
     * or cannot decrement.
     */
    private fun decrementKeySuffix(acKey: String): String? {
        if (acKey.isBlank()) return null
        val trimmed = acKey.trim()
        // Lazy prefix with a greedy digit run, so the whole trailing number is taken: "AB0306"
        // splits into "AB" and "0306".
        val m = "^(.*?)(\\d+)$".toRegex().find(trimmed) ?: return null
        val prefix = m.groupValues[1]
        val digitRun = m.groupValues[2]
        // A digit run too long for a Long gives null rather than a wrapped value.
        val n = digitRun.toLongOrNull() ?: return null
        // Zero has no predecessor; "A000" returns null instead of "A-01".
        if (n <= 0L) return null
        val sub = n - 1L
        // Padding keeps the original width, so "A100" becomes "A099", not "A99".
        val subStr = sub.toString().padStart(digitRun.length, '0')
        return prefix + subStr
    }

    companion object {
        /**
         * Trailing zeros are dropped from the quantity, so a quantity of 2.000 prints as "SN (2)".
         */
        private fun formatSerialNo(it: MoveItemSerialNoRoom) = it.acSerialNo + " (" + it.anQty?.stripTrailingZeros().toString() + ")"
    }
}
