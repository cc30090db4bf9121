/*
 * Thin delegates: stock errors go to the error dialog, and the warehouse-stock step just forwards
 * to checkSerials.
 */
package si.ralsaren.vet.treatment

internal fun ConsolidatedDataFragment.showWarehouseStockError(message: String) {
    showErrorDialog(message)
}

internal fun ConsolidatedDataFragment.checkWarehouseStockThenSerials() = checkSerials()
