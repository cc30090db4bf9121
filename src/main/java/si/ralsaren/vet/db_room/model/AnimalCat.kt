/*
 * Combined Room result type whose embedded animal, cat, category, breed and type objects are
 * filled from one query row's columns.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

data class AnimalCat (
	@Embedded
	var animal: AnimalRoom? = null,
	@Embedded
	var cat: CatRoom? = null,
	@Embedded
	var category: AnimalCategoryRoom? = null,
	@Embedded
	var breed: AnimalBreedRoom? = null,
	@Embedded
	var type: AnimalTypeRoom? = null
) : Serializable
