/*
 * Maps integer codes to three fiscal numbering modes with readable labels, and resolves a code
 * back to its mode.
 */
package si.ralsaren.vet.invoice.model

enum class FiscalCounter (
    val value: Int,
    val description: String)
{
    YEARLY(1, "Yearly"),
    CONTINUE_NUMBERING_IN_NEW_YEAR(2, "Continue numbering in new year"),
    SET_START_NUMBER(3, "Set start number")

    ;

    companion object {
        /**
         * Returns null when the code is null or matches no mode, for example 4.
         */
        fun getByValue(integer: Int?): FiscalCounter? {
            for (counter in FiscalCounter.values()) {
                if (integer != null){
                    if (counter.value == integer) {
                        return counter
                    }
                }
            }

            return null
        }
    }

}
