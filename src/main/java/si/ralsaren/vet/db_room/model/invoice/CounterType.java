/*
 * Enumerates ten counter kinds and caches them once in a Kotlin EnumEntries list, which getEntries
 * returns.
 */
package si.ralsaren.vet.db_room.model.invoice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CounterType {
    FISCAL_INVOICE_NUMBER,
    MOVE_ACKEY,
    TREATEMENT_ACKEY,
    WAREHOUSE_TRANSFER_ACKEY,
    ELRIVIO_CERT_NUM,
    RPT_ELRIVIO_CERT_NUM,
    CASHREG_ACKEY,
    DELIVERY_ACKEY,
    PIG_ELRIVIO_CERT_NUM,
    PIG_RPT_ELRIVIO_CERT_NUM;

    /**
     * Built once from values() when the class loads, in declaration order; every getEntries call
     * returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
