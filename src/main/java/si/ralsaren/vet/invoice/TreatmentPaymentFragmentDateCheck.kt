/*
 * Acts on the result of the bill date check. A key string is stored in acKey, and the bill
 * overview then opens for the given document type. Each key error opens the wrong-year dialog
 * instead.
 */
package si.ralsaren.vet.invoice

import arrow.core.Either

import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.treatment.AcKeyError

fun TreatmentPaymentFragment.handleBillDateCheck(it: Either<AcKeyError, String>, bill: DocumentType) {
    when (it) {
        is Either.Right -> {
            acKey = it.b
            openBillOverview(bill)
        }
        is Either.Left -> {
            // YearWrong passes false, while LastNoZero and YearZero both pass true.
            when (it.a) {
                is AcKeyError.YearWrong -> {
                    openWrongYearDialog(false)
                }
                is AcKeyError.LastNoZero -> {
                    openWrongYearDialog(true)
                }
                is AcKeyError.YearZero -> {
                    openWrongYearDialog(true)
                }
            }
        }
    }
}
