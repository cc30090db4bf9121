package si.ralsaren.vet.invoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.serials.StockHandler

/**
 * Recalculates the current stock usage and updates the stock tables in the background.
 */
fun SetItemsAdapterCoroutine() = CoroutineScope(Dispatchers.IO).launch {
    // Runs on Dispatchers.IO; the returned Job lets callers join or cancel it.
    StockHandler(true).sync()
}
