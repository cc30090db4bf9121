/*
 * Calls StockHandler(true).sync() first, then launches syncCoroutine on the IO dispatcher in
 * GlobalScope, which is not tied to the fragment's lifecycle.
 */
package treatment.vaccination

import app.serials.StockHandler
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun VaccinationFragment.scheduleSyncCoroutine() {
    StockHandler(true).sync()
    GlobalScope.launch(DispatcherProvider.io()) { syncCoroutine() }
}
