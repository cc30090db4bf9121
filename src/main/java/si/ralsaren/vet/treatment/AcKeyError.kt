/*
 * Sealed hierarchy of error variants, each carrying only a message string held by the base class.
 */
package si.ralsaren.vet.treatment

sealed class AcKeyError(
        val message: String
) {
    class YearZero(message: String) : AcKeyError(message)
    class YearWrong(message: String) : AcKeyError(message)
    class LastNoZero(message: String) : AcKeyError(message)
}
