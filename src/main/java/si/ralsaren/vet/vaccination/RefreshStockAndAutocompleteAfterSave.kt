package si.ralsaren.vet.vaccination

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.StockHandler

fun VaccinationFragment.refreshStockAndAutocompleteAfterSave(){
    StockHandler(true).calculateCurrentStockUsageAndUpdateStockTables() //recalculate current stock
    // Same steps as refreshStockAndAutocomplete: the UI update starts only after stock
    // recalculation has returned.
    GlobalScope.launch(Threads.UI) {
        setAutocompleteIdent()
    }
}
