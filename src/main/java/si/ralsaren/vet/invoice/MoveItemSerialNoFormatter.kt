/*
 * Turns a serial-number row into "serial (quantity)" display text.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom

/** Formatira serijsko številko: "ŠIFRA (KOLIČINA)" – npr. "M12345 (0.5)". */
internal object MoveItemSerialNoFormatter : (MoveItemSerialNoRoom) -> CharSequence {
    /**
     * toPlainString keeps 100.00 as "100", not "1E+2", after the zeros are stripped; a null
     * quantity prints "null".
     */
    override fun invoke(it: MoveItemSerialNoRoom): CharSequence =
        "${it.acSerialNo} (${it.anQty?.stripTrailingZeros()?.toPlainString()})"
}
