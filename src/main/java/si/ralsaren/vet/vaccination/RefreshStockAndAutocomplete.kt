/*
 * Runs a stock sync, then, once it returns, launches setAutocompleteIdent on the UI dispatcher to
 * rebuild the autocomplete.
 */
package si.ralsaren.vet.vaccination

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.koin.Threads
import app.serials.StockHandler

fun VaccinationFragment.refreshStockAndAutocomplete(){
    StockHandler(true).sync() //recalculate current stock
    GlobalScope.launch(Threads.UI) {
        setAutocompleteIdent()
    }
}
