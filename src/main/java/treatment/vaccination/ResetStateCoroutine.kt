/*
 * Resets the fragment's form state by calling only clearInputFields.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment

fun VaccinationFragment.resetStateCoroutine() {
    clearInputFields()
}
