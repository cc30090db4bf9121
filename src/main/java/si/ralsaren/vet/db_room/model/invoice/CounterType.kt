package si.ralsaren.vet.db_room.model.invoice

/**
 * The kinds of Counter rows. Room stores the ordinal (RoomDataTypeConverters), so new kinds go
 * at the end.
 */
enum class CounterType {
    MOVE_ACKEY,
    TREATEMENT_ACKEY,
    DELIVERY_ACKEY,
    CASHREG_ACKEY,
    FISCAL_INVOICE_NUMBER,
    ELRIVIO_CERT_NUM,
    RPT_ELRIVIO_CERT_NUM,
    PIG_ELRIVIO_CERT_NUM,
    PIG_RPT_ELRIVIO_CERT_NUM
}
