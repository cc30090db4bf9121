/*
 * Holds an animal row together with its breed, type and category names, all nullable, flattened
 * into one Room result by @Embedded.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Embedded
import java.io.Serializable
import si.ralsaren.vet.db_room.model.AnimalRoom

data class AnimalWithTypeBreedCategory(
        @Embedded var animalRoom: AnimalRoom,
        var breed: String?,
        var type: String?,
        var category: String?
) : Serializable
