/*
 * Splits mandatoryFields on semicolons and applies errorMsg to each entry; null mandatoryFields
 * applies nothing.
 */
package si.ralsaren.vet.animals.register

internal suspend fun AddAnimalBasicsFragment.applyMandatoryFieldErrors(errorMsg: String) {
    val fieldForValidation = mandatoryFields?.split(";") ?: listOf()
    for (s in fieldForValidation) {
        applyMandatoryFields(s, errorMsg)
    }
}
