package si.ralsaren.vet.invoice

/**
 * QR koda po vzoru UPN: 20 vrstic z fiksnimi pozicijami
 */

class PaymentQRCodeGenerator {

    /**
     * Formatira znesek v slovenski format brez decimalnega ločila
     * npr: 123.45 postane "00000012345"
     *     1234.56 postane "00000123456"
     */
    fun formatAmountSI(amount: Double): String {
        val amountStr = String.format("%.2f", amount)
        // The default locale may print a comma or a dot, so both are removed to leave whole cents.
        return amountStr.replace(",", "").replace(".", "").padStart(11, '0')
    }

    /**
     * Generira QR kodo za nakazilo
     * @param params Vsi podatki za gen qr
     * @return Besedilo ki ga je potrebno kodirati v qr kodo
     */
    fun createUPNQRCode(params: PaymentQRCodeParams): String {
        // Slots not filled below stay empty but still produce their own line.
        val cBarCode = Array(20) { "" }
        var str = ""
        var nLen = 0

        cBarCode[0] = "UPNQR"
        cBarCode[5] = params.acSubject.trim().take(33)
        cBarCode[6] = params.acAddress.trim().take(33)
        cBarCode[7] = (params.acPost + " " + params.acPostArea).trim().take(33)

        // Znesek v centih, 11 mest z vodilnimi ničlami
        cBarCode[8] = formatAmountSI(params.anAmount.toDouble())

        cBarCode[11] = params.acPayPurpose

        cBarCode[12] = "Plačilo računa št. " + params.acKeyView
        cBarCode[12] =  cBarCode[12].trim().take(42)

        cBarCode[13] = params.adPayDate
        cBarCode[14] = (params.acIBAN + params.acAccountNumber).replace("-", "").take(34)
        cBarCode[15] = ("SI00" + params.acRef).take(26)

        cBarCode[16] = params.acCompany.trim().take(33)
        cBarCode[17] = params.acCompanyAddress.trim().take(33)
        cBarCode[18] = (params.acCompanyPost + " " + params.acCompanyPostArea).trim().take(33)

        for (i in 0 until 19) {
            nLen += cBarCode[i].length + 1
        }

        // Set after the sum, and slot 19 is not counted; the total is the length of slots 0 to 18
        // plus one newline each.
        cBarCode[19] = nLen.toString()

        for (i in 0 until 20) {
            str += cBarCode[i] + "\n"
        }

        return str
    }
}
