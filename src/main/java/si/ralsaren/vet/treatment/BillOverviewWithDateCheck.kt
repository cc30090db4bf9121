/*
 * Stores a Right acKey on the fragment and opens its bill overview for the fragment's
 * documentType; a Left opens the wrong-year dialog instead.
 */
package si.ralsaren.vet.treatment

import arrow.core.Either

fun billOverviewWithDateCheck(either: Either<AcKeyError, String>, fragment: ConsolidatedDataFragment){

    when (either) {
        is Either.Right -> {
            fragment.acKey = either.b
            fragment.openBillOverview(fragment.documentType)
        }
        is Either.Left -> {
            // YearWrong passes false, while LastNoZero and YearZero both pass true.
            when (either.a) {
                is AcKeyError.YearWrong -> fragment.openWrongYearDialog(false)
                is AcKeyError.LastNoZero -> fragment.openWrongYearDialog(true)
                is AcKeyError.YearZero -> fragment.openWrongYearDialog(true)
            }
        }
    }
}
