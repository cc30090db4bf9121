/*
 * Applies errorMsg to every semicolon-separated entry of mandatoryFields; a null mandatoryFields
 * applies nothing.
 */
package si.ralsaren.vet.animals.register

internal suspend fun AddAnimalBasicsFragment.applyMandatoryFieldErrorsAgain(errorMsg: String) {
    val fieldForValidation = mandatoryFields?.split(";") ?: listOf()
    for (s in fieldForValidation) {
        applyMandatoryFields(s, errorMsg)
    }
}
