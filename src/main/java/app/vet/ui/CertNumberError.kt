package app.vet.ui

/**
 * Why a treatment number could not be made from the vet's details (VetDetailsResolver): the year
 * is missing, the last number is missing, or the vet's year is not the device's.
 */
sealed class CertNumberError(val message: String) {
    class YearMissing(message: String) : CertNumberError(message)
    class LastNumberMissing(message: String) : CertNumberError(message)
    class YearMismatch(message: String) : CertNumberError(message)
}
