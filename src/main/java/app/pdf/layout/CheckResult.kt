/*
 * Failure cases that QualityChecker returns as Either's Left: four for the primary input and four
 * for the secondary input.
 */
package app.pdf.layout

sealed class CheckResult {
    object NullPrimary: CheckResult()
    object InvalidPrimary: CheckResult()
    object AbovePrimaryLimit: CheckResult()
    object BelowPrimaryMinimum: CheckResult()

    object NullSecondary: CheckResult()
    object InvalidSecondary: CheckResult()
    object AboveSecondaryLimit: CheckResult()
    object BelowSecondaryMinimum: CheckResult()
}
