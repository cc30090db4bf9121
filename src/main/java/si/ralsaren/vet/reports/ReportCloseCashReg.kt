/*
 * Draws a one-page cash register closing report as a PDF. The page holds the company header and
 * register key, the invoice date and number ranges, a table of amounts per payment method with a
 * total, and a VAT table with base and amount per rate plus totals. Building the object starts
 * drawing at once, through two full passes of run. Layout follows a vertical cursor, position,
 * which is advanced by line heights and copied into position_obs after most steps. Paint, canvas,
 * document and the layout constants come from BaseReport.
 */
package si.ralsaren.vet.reports

import android.content.Context
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.utils.DateUtils

class ReportCloseCashReg(
    context: Context,
    selectedOwner: SetSubjRoom?,
    cashRegister: CashRegisterItemWraper,
    paymentMethodTypes: List<PaymentMethodsRoom>,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE
): BaseReport(), Runnable {

    /**
     * Every field must be assigned before run is called, because run reads them directly.
     * firstTimeRun must be true at that point, or the second pass would never happen.
     */
    init {
        this.context = context
        this.selectedOwner = selectedOwner
        this.cashRegister = cashRegister
        this.paymentMethods = paymentMethodTypes
        this.vetDetails = vetDetailsRoom
        this.reportAction = reportAction
        this.reportType = PdfCreatorUtil.DocumentType.REGISTER_CLOSE
        setFileName(PdfCreatorUtil.DocumentType.REGISTER_CLOSE)
        this.firstTimeRun = true
        this.run()
    }

    /**
     * Each call sets up the document, draws the body and footer, and finishes the page.
     * firstTimeRun is cleared before the call to itself, so there are exactly two passes. The
     * first stores currentPage in pageNumber for the second, and only the second calls
     * finishAndPrint.
     */
    override fun run() {
        setupDocument()
        drawCashRegClose()
        setPageFooter()
        document!!.finishPage(page)
        if (firstTimeRun) {
            pageNumber = currentPage
            firstTimeRun = false
            run()
        } else {
            finishAndPrint()
        }
    }

    private fun drawCashRegClose() {
        setCompanyName()
        paint!!.setFakeBoldText(false)
        paint!!.setTextSize(6f)
        setCompanyAddressAndBusinessStatus()

        paint!!.setFakeBoldText(true)
        paint!!.setTextSize(12f)

        // If the formatted key is empty or contains a comma, the document-style key is used
        // instead. A null key is kept and is interpolated into the label as the text null.
        var docKey = cashRegister?.getNiceFormatedAcKey(vetDetails)
        if(docKey != null && (docKey == "" || docKey.contains(","))) {
            docKey = cashRegister?.getNiceFormatedAcDoc()
        }
        val posLbl = "${context.getString(R.string.cash_register)} ${docKey}"
        canvas!!.drawScaledString(posLbl, leftMargin, 200f, paint!!)
        paint!!.setStrokeWidth(4f)
        // Draws a thick underline under the title from x 50 to 295, with a thin full-width line
        // two units above it.
        canvas!!.drawScaledLine(50f, 210f, 295f, 210f, paint!!)
        paint!!.setStrokeWidth(0.65f)
        canvas!!.drawScaledLine(50f, 208f, finish, 208f, paint!!)

        // invoice type
        paint!!.setFakeBoldText(false)
        position = 220
        paint!!.setTextSize(8f)
        paint!!.setFakeBoldText(true)
        canvas!!.drawScaledString(context.getString(R.string.report_by_payment_type), leftMargin, (position + 5).toFloat(), paint!!)
        val invoiceTypeTitle = "${vetDetails?.getAcDocTypeMobileInv()} - ${vetDetails?.getAcDocTypeName()}"
        canvas!!.drawScaledString(invoiceTypeTitle, leftMargin, (position + 15).toFloat(), paint!!)
        // Two text lines are drawn at position + 5 and + 15, so the cursor moves 20 past both.
        position += 20
        position_obs.setPosition(position)

        // prikazi obdobje od do
        paint!!.setTextSize(7f)
        paint!!.setFakeBoldText(false)
        // This block is drawn only when the register and its invoice link list are both non-null.
        // It then draws five lines at offsets 15 to 55 and advances 70. The list must be
        // non-empty: otherwise minByOrNull returns null, the !! on firsInvoice throws, and a null
        // getAdDate on any entry also throws.
        cashRegister?.let {
            it.getLinkCashRegInvoices()?.let { linkCashRegInvoices ->
                val firsInvoice = linkCashRegInvoices.minByOrNull { invoice -> invoice.getAdDate()!! }
                val date = "${context.getString(R.string.close_cash_reg_date)}: ${DateUtils.getDateFromDateTimeObject(cashRegister?.getCashRegister()!!.getAdDate())}"
                canvas!!.drawScaledString(date, leftMargin, (position + 15).toFloat(), paint!!)
                val dateFrom = "${context.getString(R.string.date_from)}: ${DateUtils.getDateFromDateTimeObject(firsInvoice!!.getAdDate())}"
                canvas!!.drawScaledString(dateFrom, leftMargin, (position + 25).toFloat(), paint!!)
                val lastInvoice = linkCashRegInvoices.maxByOrNull { invoice -> invoice.getAdDate()!! }
                val dateTo = "${context.getString(R.string.date_to)}: ${DateUtils.getDateFromDateTimeObject(lastInvoice!!.getAdDate())}"
                canvas!!.drawScaledString(dateTo, leftMargin, (position + 35).toFloat(), paint!!)

                // The number range uses min and max by the natural ordering of getAcKey,
                // separately from the date range. The lowest key and the earliest date can
                // therefore belong to different invoices.
                val invoiceNumberFrom = linkCashRegInvoices.minByOrNull { invoice -> invoice.getAcKey()!! }
                val numFrom = "${context.getString(R.string.number_from)}: ${invoiceNumberFrom?.getNiceFormatedAcKey(vetDetails)}"
                canvas!!.drawScaledString(numFrom, leftMargin, (position + 45).toFloat(), paint!!)

                val invoiceNumberTo = linkCashRegInvoices.maxByOrNull { invoice -> invoice.getAcKey()!! }
                val numTo = "${context.getString(R.string.number_to)}: ${invoiceNumberTo?.getNiceFormatedAcKey(vetDetails)}"
                canvas!!.drawScaledString(numTo, leftMargin, (position + 55).toFloat(), paint!!)
                position += 70
                position_obs.setPosition(position)
            }
        }

        // Draws a grey header band 15 high with lines on its top and bottom edges. Labels sit on
        // the baseline at position + 10. The cursor then moves three line heights down, so the
        // first row clears the band.
        paint!!.setColor(lightGray)
        canvas!!.drawScaledRect(start, position.toFloat(), finish, (position + 15).toFloat(), paint!!)
        paint!!.setColor(Color.BLACK)
        // vrstica za risanje celotne tabele
        canvas!!.drawScaledLine(start, position.toFloat(), finish, position.toFloat(), paint!!)
        // prva vrstica za risanje drugih vrstic
        canvas!!.drawScaledLine(start, (position + 15).toFloat(), finish, (position + 15).toFloat(), paint!!)
        paint!!.setTextSize(7f)
        paint!!.setFakeBoldText(true)
        canvas!!.drawScaledString(context.getString(R.string.payment_method), leftMargin, (position + 10).toFloat(), paint!!)
        drawTextRightAligment(context.getString(R.string.value), rightPositionEnd, 10f)
        paint!!.setFakeBoldText(false)
        position += newLineHeight
        position += newLineHeight
        position += newLineHeight
        position_obs.setPosition(position)

        cashRegister?.let {
            it.getCloseCashRegisterWrapper()?.let { cashRegInvoices ->
                cashRegInvoices.getReportByPaymentType()?.let { reportByPaymentTypeItems ->
                    for (item in reportByPaymentTypeItems) {
                        // The label comes from paymentMethods by an exact name match. When no
                        // method matches, paymentType is null and a null label is passed to
                        // drawScaledString. The amount is rounded to 2 decimals before it goes
                        // through the shared number format.
                        val paymentType = paymentMethods.firstOrNull { p -> p.getAcName() == item.getName() }
                        canvas!!.drawScaledString(paymentType?.getAcName(), leftMargin, position.toFloat(), paint!!)
                        drawTextRightAligment(NumberFormatUtil.getNumberFormat().format(item.getAnAmount()?.roundDecimal(2)), rightPositionEnd)
                        position += newLineHeight
                        position_obs.setPosition(position)
                    }
                }
            }
        }
        canvas!!.drawScaledLine(start, position.toFloat(), finish, position.toFloat(), paint!!)

        position += newLineHeight
        position_obs.setPosition(position)
        paint!!.setFakeBoldText(true)
        canvas!!.drawScaledString(context.getString(R.string.total).uppercase(Locale.getDefault()), leftMargin, position.toFloat(), paint!!)
        // The total is the register's stored value, not a sum of the rows above. The !! throws if
        // the register or its value is null.
        drawTextRightAligment(NumberFormatUtil.getNumberFormat().format(this.cashRegister?.getCashRegister()?.getAnValue()!!.roundDecimal(2)), rightPositionEnd)

        paint!!.setFakeBoldText(false)
        position += newLineHeight
        position += newLineHeight
        position_obs.setPosition(position)

        paint!!.setColor(lightGray)
        canvas!!.drawScaledRect(start, position.toFloat(), finish, (position + 15).toFloat(), paint!!)
        paint!!.setColor(Color.BLACK)
        // vrstica za risanje celotne tabele
        canvas!!.drawScaledLine(start, position.toFloat(), finish, position.toFloat(), paint!!)
        // prva vrstica za risanje drugih vrstic
        canvas!!.drawScaledLine(start, (position + 15).toFloat(), finish, (position + 15).toFloat(), paint!!)
        paint!!.setTextSize(7f)
        paint!!.setFakeBoldText(true)
        canvas!!.drawScaledString(context.getString(R.string.vat).uppercase(Locale.getDefault()), leftMargin, (position + 10).toFloat(), paint!!)
        // The base column is right-aligned at leftMargin + 400, between the rate name and the
        // value column.
        drawTextRightAligment(context.getString(R.string.base), leftMargin + 400, 10f) // base
        drawTextRightAligment(context.getString(R.string.value), rightPositionEnd, 10f) // value
        paint!!.setFakeBoldText(false)
        position += newLineHeight
        position_obs.setPosition(position)

        cashRegister?.let {
            it.getCloseCashRegisterWrapper()?.let { cashRegInvoices ->
                cashRegInvoices.getReportByTax()?.let { reportByTaxItems ->
                    for (item in reportByTaxItems) {
                        // Unlike the payment table, the cursor moves before each row is drawn.
                        // Each row is drawn at position + 10. Amounts use String.format with %.2f
                        // in the default locale rather than NumberFormatUtil.
                        position += newLineHeight
                        position_obs.setPosition(position)
                        canvas!!.drawScaledString(item.getName(), leftMargin, (position + 10).toFloat(), paint!!)
                        drawTextRightAligment(String.format("%.2f", item.getAnBase()), leftMargin + 400, 10f)
                        drawTextRightAligment(String.format("%.2f", item.getAnAmount()), rightPositionEnd, 10f)
                    }
                }
            }
        }

        // Two line heights leave room below the last tax row before the closing rule.
        position += newLineHeight
        position += newLineHeight
        position_obs.setPosition(position)
        canvas!!.drawScaledLine(start, position.toFloat(), finish, position.toFloat(), paint!!)
        position += newLineHeight
        position_obs.setPosition(position)
        paint!!.setFakeBoldText(true)
        canvas!!.drawScaledString(context.getString(R.string.total_vat).uppercase(Locale.getDefault()), leftMargin, position.toFloat(), paint!!)
        cashRegister?.let {
            it.getCloseCashRegisterWrapper()?.let { cashRegInvoices ->
                cashRegInvoices.getReportByTax()?.let { invoiceItems ->
                    val baseVat = invoiceItems.sumOf { invoiceItem -> invoiceItem.getAnBase()?.toDouble()!! }
                    drawTextRightAligment(String.format("%.2f", baseVat.roundDecimal(2)), leftMargin + 400)

                    val valueVat = invoiceItems.sumOf { invoiceItem -> invoiceItem.getAnAmount()?.toDouble()!! }
                    drawTextRightAligment(String.format("%.2f", valueVat.roundDecimal(2)), rightPositionEnd)
                }
            }
        }

        paint!!.setFakeBoldText(false)
        position += newLineHeight
        position_obs.setPosition(position)

        // A double line gap separates the cashier line from the totals. The cashier and timestamp
        // share this baseline, on the left and right.
        position += newLineHeightDouble
        val cashier = "${context.getString(R.string.cashier)} ${vetDetails!!.getAcWorker()}"
        canvas!!.drawScaledString(cashier, leftMargin, position.toFloat(), paint!!)

        // getAdTimeIns must print as a timestamp with a T separator and milliseconds. If it does
        // not match the pattern, parse throws ParseException. Both formatters use the default time
        // zone, so the clock time is carried over unchanged into the day.month.year display.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
        drawTextRightAligment(dateFormat.format(sdf.parse(cashRegister?.getCashRegister()?.getAdTimeIns()!!.toString())), rightPositionEnd)
    }

}
