/*
 * Carries fifteen values, fourteen strings and one BigDecimal, with no checks or formatting;
 * adPayDate stays a plain string.
 */
package si.ralsaren.vet.invoice

import java.math.BigDecimal

/**
 * Every property is a var, so the generated equals and hashCode change whenever a field is
 * reassigned.
 */
data class PaymentQRCodeParams(
    var acSubject: String,
    var acAddress: String,
    var acPost: String,
    var acPostArea: String,
    var anAmount: BigDecimal,
    var acPayPurpose: String,
    var acKeyView: String,
    var adPayDate: String,
    var acIBAN: String,
    var acAccountNumber: String,
    var acRef: String,
    var acCompany: String,
    var acCompanyAddress: String,
    var acCompanyPost: String,
    var acCompanyPostArea: String
)
