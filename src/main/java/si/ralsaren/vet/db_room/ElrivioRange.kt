package si.ralsaren.vet.db_room

/**
 * One block of insemination certificate numbers assigned to the vet, both ends included.
 */
data class ElrivioRange(val from: Int, val to: Int)
