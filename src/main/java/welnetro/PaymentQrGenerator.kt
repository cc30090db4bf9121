/*
 * Turns PaymentQRCodeParams into a newline-separated text payload of 20 fields, leaving unused
 * fields empty. Each field is cut to its maximum length, and the last field is a check value
 * derived from the lengths of the first 19.
 */
package welnetro

class PaymentQrGenerator {
	// spremenljivke
	private val qrCodeTypeId = "UPNQR" //mora imeti tocno 5 mest
	private val verificationLength = 1 //length of the line separator after each line

	private val limitSize12Size = 12

	private val maximumLineSize = 42

	fun buildQrPayload(params: PaymentQRCodeParams): String {
		val qrDataList = Array(20) { "" }
		qrDataList[0] = qrCodeTypeId
		// limitSize12Size * 2 + 9 allows 33 characters.
		qrDataList[5] = params.acSubject.trim().take(limitSize12Size * 2 + 9)
		qrDataList[6] = params.acAddress.trim().take(33)
		qrDataList[7] = "${params.acPost} ${params.acPostArea}".trim().take(limitSize12Size * 2 + 9)
		qrDataList[8] = formatAmount(params.anAmount.toDouble())
		qrDataList[11] = params.acPayPurpose
		qrDataList[12] = "Plačilo računa št. ${params.acKeyView}".trim().take(maximumLineSize)
		qrDataList[13] = params.adPayDate
		qrDataList[14] = ("${params.acIBAN}${params.acAccountNumber}".replace("-", "")).take(34)
		// The cap of 26 characters includes the "SI00" prefix.
		qrDataList[15] = "SI00${params.acRef}".take(limitSize12Size * 2 + 2)
		qrDataList[16] = (params.acCompany).trim().take(33)
		qrDataList[17] = (params.acCompanyAddress).trim().take(33)
		qrDataList[18] = ("${params.acCompanyPost} ${params.acCompanyPostArea}").trim().take(33)
		var verificationNumber = 0
		// Field 19 is not counted; the sum is the length of fields 0 to 18 plus one separator
		// each.
		for (i in 0..18) {
			// With only field 0 ("UPNQR") filled, the sum is 6 + 18 × 1 = 24.
			verificationNumber += (qrDataList[i].length + verificationLength)
		}
		qrDataList[19] = verificationNumber.toString()
		var qrData = ""
		for (data in qrDataList) {
			// Every field, the last one too, is followed by "\n".
			qrData = "$qrData$data\n"
		}
		return qrData

	}

	fun formatAmount(double: Double): String {
		// Drops the decimal separator, whether "." or ",", and left-pads to 11 digits, e.g. 12.5
		// becomes "12.50", then "1250", then "00000001250".
		return "%.2f".format(double).replace(",", "").replace(".", "").padStart(11, '0')
	}
}
