package si.ralsaren.vet.db_room.model

/**
 * A medicine as the prescription dialog lists it: an item flagged as a medicine in tHE_SetItem,
 * with its meat withdrawal days.
 */
data class MedicineRoom(
    var acName: String? = null,
    var anWithdrawalDays: Int? = null
)
