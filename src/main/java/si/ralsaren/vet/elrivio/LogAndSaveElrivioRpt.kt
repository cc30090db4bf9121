/*
 * Writes a debug entry under the SAVE tag, then runs the fragment's treatment save.
 */
package si.ralsaren.vet.elrivio

import android.util.Log

internal fun ElrivioRepetitionFragment.logAndSaveElrivioRpt() {
    Log.d("SAVE", "POZVAN saveElrivioRptTreatment()")

    saveElrivioRptTreatment()
}
