/*
 * Plain holder pairing an acId with an orientation ID and sex.
 */
package si.ralsaren.vet.db_room.model

data class AnimalAcIdOrientation(
	val acId: String?,
	val anOrientationQId: Int?,
	val acSex: String?
)
