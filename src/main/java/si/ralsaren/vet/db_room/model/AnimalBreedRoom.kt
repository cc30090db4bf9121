/*
 * Room entity for the tVT_AnimalBreed table, keyed by anQId, holding type, category and breed IDs.
 * toString returns acName, or "null" when it is unset.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_AnimalBreed")
data class AnimalBreedRoom (
	@PrimaryKey
	@NonNull
	var anQId: Int? = null,
	var anTypeID: Int? = null,
	var anCategoryID: Int? = null,
	var anBreedID: Int? = null,
	var acName: String? = null
) : Serializable {
	override fun toString(): String {
		return acName.toString()
	}
}
