/*
 * Holds one small-cattle query result: Room fills the embedded animal, small-cattle, category,
 * breed, type and orientation objects from the selected columns.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

/**
 * Room leaves an embedded property null when all of its columns are null.
 */
class AnimalSmallCattle(@Embedded var animal: AnimalRoom? = null,
                        @Embedded var smallCattle: SmallCattleRoom? = null,

                        @Embedded var category: AnimalCategoryRoom? = null,
                        @Embedded var breed: AnimalBreedRoom? = null,
                        @Embedded var type: AnimalTypeRoom? = null,
                        @Embedded var typeOrientation: AnimalTypeOrientationRoom? = null

): Serializable
