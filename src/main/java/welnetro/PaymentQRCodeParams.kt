/*
 * Holds payer, amount, purpose, due date, account, reference and recipient values that
 * PaymentQrGenerator places into the payment QR payload fields.
 */
package welnetro

import java.math.BigDecimal

data class PaymentQRCodeParams(
    val acSubject: String,
    val acAddress: String,
    val acPost: String,
    val acPostArea: String,
    val anAmount: BigDecimal,
    val acPayPurpose: String,
    val acKeyView: String,
    val adPayDate: String,
    val acIBAN: String,
    val acAccountNumber: String,
    val acRef: String,
    val acCompany: String,
    val acCompanyAddress: String,
    val acCompanyPost: String,
    val acCompanyPostArea: String
)
