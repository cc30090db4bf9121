/*
 * Plain holder pairing a dateFrom and a dateTo string; it is not a Room entity.
 */
package si.ralsaren.vet.db_room.model

data class DateHelperRoom(val dateFrom: String, val dateTo: String)
