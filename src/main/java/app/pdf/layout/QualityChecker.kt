/*
 * Checks two optional text inputs against fixed numeric bounds and reports each result as an
 * Either: Right(true) when the value is accepted, and Left with a CheckResult reason otherwise.
 * Both verdict methods work the same way. A null input gives the Null case, a value that
 * ParseResults.parse returns as None gives the Invalid case, and a parsed value outside the bounds
 * gives a Below or Above case. The inputs are read on each call, so the two verdicts can be
 * computed in any order.
 */
package app.pdf.layout

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import arrow.core.left
import arrow.core.right

class QualityChecker(private var secondaryInput: String?, private var primaryInput: String?) {


    private val primaryMinimum: Int = 180
    private val secondaryMinimum: Int = 200

    private val primaryLimit:Int = 602310
    private val secondaryLimit: Int = 699999


    fun primaryVerdict(): Either<CheckResult, Boolean> {
        return primaryInput?.let {
            val parseResult = ParseResults.parse(it)

            when (parseResult) {
                is Some -> {
                    if (primaryLimit > parseResult.value) {
                        CheckResult.BelowPrimaryMinimum.left()
                    } else if (secondaryLimit < parseResult.value) {
                        CheckResult.AbovePrimaryLimit.left()
                    } else {
                        true.right()
                    }
                }

                is None -> {
                    CheckResult.InvalidPrimary.left()
                }
            }
        } ?: run {
            CheckResult.NullPrimary.left()
        }
    }

    /**
     * Accepts parsed values from 180 to 200 inclusive: 179 gives BelowSecondaryMinimum, and 201
     * gives AboveSecondaryLimit.
     */
    fun secondaryVerdict(): Either<CheckResult, Boolean> {
        return secondaryInput?.let {

            val parseResult = ParseResults.parse(it)
            when (parseResult) {
                is Some -> {
                    if (primaryMinimum > parseResult.value) {
                        CheckResult.BelowSecondaryMinimum.left()
                    } else if (secondaryMinimum < parseResult.value) {
                        CheckResult.AboveSecondaryLimit.left()
                    } else {
                        true.right()
                    }
                }

                is None -> {
                    CheckResult.InvalidSecondary.left()
                }
            }
        } ?: run {
            CheckResult.NullSecondary.left()
        }
    }


}
