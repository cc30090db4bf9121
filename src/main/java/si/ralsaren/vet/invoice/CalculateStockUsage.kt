package si.ralsaren.vet.invoice

import si.ralsaren.vet.misc.utils.StockHandler

internal fun IdentsFragment.calculateStockUsage() {
    StockHandler(true).calculateCurrentStockUsageAndUpdateStockTables()
}
