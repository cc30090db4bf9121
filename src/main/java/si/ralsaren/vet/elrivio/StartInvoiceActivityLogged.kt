/*
 * Logs a debug trace, then has the fragment start the invoice activity.
 */
package si.ralsaren.vet.elrivio

import android.util.Log

suspend fun startInvoiceActivityLogged(fragment: ElrivioRepetitionFragment) {
    Log.d("TRACE", "startInvoiceActivity() → zatvaranje ekrana")
    fragment.startInvoiceActivity()
}
