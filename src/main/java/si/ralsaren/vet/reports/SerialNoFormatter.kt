/*
 * Formats a serial number with its quantity in parentheses without trailing zeros, so 2.500 shows
 * as (2.5).
 */
package si.ralsaren.vet.reports

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

private object SerialNoFormatter : (MoveItemSerialNoRoom) -> CharSequence {
    override fun invoke(serialNo: MoveItemSerialNoRoom): CharSequence = "${serialNo.acSerialNo} (${serialNo.anQty?.stripTrailingZeros()?.toPlainString()})"
}
