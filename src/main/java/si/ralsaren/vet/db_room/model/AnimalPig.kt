/*
 * Holds one pig query result: Room maps the selected columns into the embedded animal, pig,
 * category, breed, type and orientation objects.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

/**
 * Room leaves an embedded property null when all of its columns are null.
 */
class AnimalPig(     @Embedded var animal: AnimalRoom? = null,
                     @Embedded var pig: PigRoom? = null,

                     @Embedded var category: AnimalCategoryRoom? = null,
                     @Embedded var breed: AnimalBreedRoom? = null,
                     @Embedded var type: AnimalTypeRoom? = null,
                     @Embedded var typeOrientation: AnimalTypeOrientationRoom? = null
): Serializable
