/*
 * Formats a serial entry as the serial plus its quantity in parentheses, so quantity 5.500 shows
 * as "(5.5)".
 */
package si.ralsaren.vet.reports

import kotlin.jvm.functions.Function1

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

object InvoiceIdentSerialFormatter : Function1<MoveItemSerialNoRoom, CharSequence> {
    override fun invoke(item: MoveItemSerialNoRoom) : CharSequence {
        return item.acSerialNo + " (" + item.anQty?.stripTrailingZeros()?.toPlainString() + ")"
    }
}
