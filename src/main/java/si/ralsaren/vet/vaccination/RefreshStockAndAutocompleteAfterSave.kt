/*
 * Same steps as refreshStockAndAutocomplete, for use after a save: stock sync, then
 * setAutocompleteIdent launched on the UI dispatcher.
 */
package si.ralsaren.vet.vaccination

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.koin.Threads
import app.serials.StockHandler

fun VaccinationFragment.refreshStockAndAutocompleteAfterSave(){
    StockHandler(true).sync() //recalculate current stock
    GlobalScope.launch(Threads.UI) {
        setAutocompleteIdent()
    }
}
