/*
 * Syncs stock in the caller's context, then redraws the whole billing list on the main dispatcher.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.serials.StockHandler

internal suspend fun IdentsFragment.refreshBillingAdapter() {
    StockHandler(true).sync()
    withContext(DispatcherProvider.main()) {
        billingAdapter?.notifyDataSetChanged()
    }
}
