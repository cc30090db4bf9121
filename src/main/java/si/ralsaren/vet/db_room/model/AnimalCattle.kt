/*
 * Groups an animal row with its cattle, category, breed, type and type-orientation rows, which
 * Room fills from one query row as @Embedded parts, each null by default.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

data class AnimalCattle(
    @Embedded var animal: AnimalRoom? = null,
    @Embedded var cattle: CattleRoom? = null,
    @Embedded var category: AnimalCategoryRoom? = null,
    @Embedded var breed: AnimalBreedRoom? = null,
    @Embedded var type: AnimalTypeRoom? = null,
    @Embedded var typeOrientation: AnimalTypeOrientationRoom? = null
): Serializable
