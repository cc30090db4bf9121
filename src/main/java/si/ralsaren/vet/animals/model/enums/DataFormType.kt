/*
 * Maps the numeric form type codes 1 to 8 to constants, with NONE for null or unknown codes.
 */
package si.ralsaren.vet.animals.model.enums

import java.io.Serializable

enum class DataFormType(
    val anDataFormType: Int?
) : Serializable {
    DOG(1),
    CAT(2),
    CATTLE(3),
    HOOFED(4),
    SMALL_CATTLE(5),
    PIG(6),
    OTHER(7),
    POULTRY(8),
    NONE(null);

    companion object {
        /**
         * For example, 3 yields CATTLE, while 9 or null yields NONE.
         */
        fun getDataFormTypeByValue(value: Int?): DataFormType {
            return values().find { it.anDataFormType == value } ?: NONE
        }
    }
}
