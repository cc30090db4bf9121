/*
 * Groups an animal row with its dog, category, breed and type rows, which Room fills from one
 * query row as @Embedded parts.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

data class AnimalDog(
    @Embedded var animal: AnimalRoom? = null,
    @Embedded var dog: DogRoom? = null,
    @Embedded var category: AnimalCategoryRoom? = null,
    @Embedded var breed: AnimalBreedRoom? = null,
    @Embedded var type: AnimalTypeRoom? = null
): Serializable
