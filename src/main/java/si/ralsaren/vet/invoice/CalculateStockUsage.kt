/*
 * Runs a sync on a new StockHandler built with true.
 */
package si.ralsaren.vet.invoice

import app.serials.StockHandler

internal fun IdentsFragment.calculateStockUsage() {
    StockHandler(true).sync()
}
