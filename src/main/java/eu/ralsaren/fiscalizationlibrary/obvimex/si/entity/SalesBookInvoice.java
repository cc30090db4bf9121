/*
 * Sales-book invoice data made of public fields plus one private IssueDate string, reached through
 * getIssueDate and setIssueDate, which convert it using the yyyy-MM-dd pattern. Each accessor call
 * builds its own SimpleDateFormat, so no formatter is shared between threads and no locking is
 * needed, unlike in BusinessPremise.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SalesBookInvoice {

    public SalesBookIdentifier SalesBookIdentifier;

    public int TaxNumber;

    /**
     * Private so the date goes through the accessors and is always stored in yyyy-MM-dd form.
     */
    private String IssueDate;

    public String BusinessPremiseID;

    public String CustomerVATNumber;

    public ArrayList<TaxesPerSeller> TaxesPerSeller;

    public BigDecimal PaymentAmount;

    public BigDecimal InvoiceAmount;

    public BigDecimal ReturnsAmount;

    public String SpecialNotes;

    public ArrayList<ReferenceInvoice> ReferenceInvoice;

    public ArrayList<ReferenceSalesBook> ReferenceSalesBook;


    private static final String DURS_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Returns midnight of the stored day in the JVM default time zone; unparseable text raises
     * ParseException.
     */
    public Date getIssueDate() throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DURS_DATE_FORMAT, Locale.US);
        return dateFormat.parse(IssueDate);
    }

    /**
     * Only year, month and day survive, taken in the default time zone.
     */
    public void setIssueDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DURS_DATE_FORMAT, Locale.US);
        this.IssueDate = dateFormat.format(date);
    }

    public static class SalesBookIdentifier {
        public String InvoiceNumber;
        public String SerialNumber;
        public String SetNumber;
    }
}
