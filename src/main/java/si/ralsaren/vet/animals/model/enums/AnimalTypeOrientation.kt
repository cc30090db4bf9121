/*
 * Lists the orientation keys for animal types, and NONE holds a null key.
 * getTypeOrientationByValue turns a stored key string back into a constant. Being Serializable
 * lets a constant be passed wherever serialization is required.
 */
package si.ralsaren.vet.animals.model.enums

import java.io.Serializable

enum class AnimalTypeOrientation (
    val acOrientationKey: String?
):Serializable{
    /**
     * Each key equals its constant's name, so name and acOrientationKey agree for every constant
     * except NONE.
     */
    CATTLE_MILK("CATTLE_MILK"),
    CATTLE_MEAT_UNDER_YEAR("CATTLE_MEAT_UNDER_YEAR"),
    CATTLE_MEAT_OVER_YEAR("CATTLE_MEAT_OVER_YEAR"),
    CATTLE_OTHER("CATTLE_OTHER"),
    CATTLE_BREEDING("CATTLE_BREEDING"),
    HOOFED_BREEDING("HOOFED_BREEDING"),
    HOOFED_MEAT("HOOFED_MEAT"),
    HOOFED_OTHER("HOOFED_OTHER"),
    SMALLCATTLE_BREEDING("SMALLCATTLE_BREEDING"),
    SMALLCATTLE_MILK("SMALLCATTLE_MILK"),
    SMALLCATTLE_MEAT("SMALLCATTLE_MEAT"),
    SMALLCATTLE_OVCA("SMALLCATTLE_OVCA"),
    PIGS_BREEDING("PIGS_BREEDING"),
    PIGS_FATTENING("PIGS_FATTENING"),
    PIGS_OTHER("PIGS_OTHER"),
    POULTRY_LAYING_HENS("POULTRY_LAYING_HENS"),
    POULTRY_BROILERS("POULTRY_BROILERS"),
    POULTRY_BROILERS_TURKEY("POULTRY_BROILERS_TURKEY"),
    POULTRY_DUCKS("POULTRY_DUCKS"),
    POULTRY_GEESE("POULTRY_GEESE"),
    POULTRY_OTHER("POULTRY_OTHER"),
    NONE(null);

    companion object {
        /**
         * Searches values() in order: a null key matches NONE, and an unknown key such as
         * "CATTLE_X" also falls back to NONE, so the result is never null.
         */
        fun getTypeOrientationByValue(key: String?): AnimalTypeOrientation {
            return values().find { it.acOrientationKey == key } ?: NONE
        }
    }
}
