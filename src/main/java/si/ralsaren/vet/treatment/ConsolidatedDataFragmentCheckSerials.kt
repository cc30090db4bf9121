/*
 * Shows a warning dialog when any serial has a zero or wrong quantity, and otherwise opens the
 * bill overview through its date check.
 */
package si.ralsaren.vet.treatment

internal fun ConsolidatedDataFragment.checkSerialsOrOpenBill() {
    when {
        // Zero-quantity serials are reported first; wrong quantities are only reported once that
        // list is empty.
        listIdentSerialQtyZero.isNotEmpty() -> openZeroQtySerialWarningDialog(documentType)
        listIdentSerialQtyWrong.isNotEmpty() -> openWrongQtySerialWarningDialog(documentType)
        else -> openBillOverviewWithDateCheck()
    }
}
