/*
 * Fiscalizes invoices and registers, changes or closes business premises for two countries,
 * CROATIA and SLOVENIA, choosing the code path from the country fixed at construction. The
 * Croatian path fills Racun or PoslovniProstor objects and sends them through an IRenletixService
 * made by RenletixServiceFactory. The Slovenian path fills entity objects and sends them through
 * an ObvimexClient built from the user's PKCS12 keystore and a trust store read from the app
 * assets. Every remote answer is first turned into a logged Rezultat, then checked by
 * checkResponseThrowError, which throws a BusinessError carrying that Rezultat when the service
 * reports an error. Both invoice paths send invoice.zki_code as the protected code, so the caller
 * fills it beforehand, for example from generateZki, using the same number, premise reference and
 * device number.
 */
package eu.ralsaren.fiscalizationlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Adresa;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.AdresniPodatak;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.BrojRacuna;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Greska;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.NacinPlacanja;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Odgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.OznakaSlijeda;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorOdgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Racun;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunOdgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Zahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixCallError;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixParams;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixServiceFactory;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Format;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.IRenletixService;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.ObvimexClient;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.KeyStoreLoader;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.ZOICreator;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremise;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremise.ClosingTagEnum;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremise.PremiseTypeEnum;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremiseRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.ObvimexResponse;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Header;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice.NumberingStructureEnum;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.InvoiceRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.ReferenceInvoice;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.ReferenceSalesBook;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.SalesBookInvoice;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.SalesBookInvoiceRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.TaxesPerSeller;
import eu.ralsaren.fiscalizationlibrary.util.BDecimal;
import eu.ralsaren.fiscalizationlibrary.util.TaxValidator;
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit;
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceItem;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceNumber;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoicePaymentType;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceTax;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceVetInsurance;
import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat;
import eu.ralsaren.fiscalizationlibrary.util.entity.Tax;
import eu.ralsaren.fiscalizationlibrary.util.entity.User;
import eu.ralsaren.fiscalizationlibrary.util.enums.Country;
import eu.ralsaren.fiscalizationlibrary.util.enums.PaymentMethod;
import eu.ralsaren.fiscalizationlibrary.util.enums.TaxType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.logging.Logger;

/**
 * Each instance is bound to one country, keystore path, password, timeout and VAT number, all
 * fixed in the constructor. Every remote call builds a new service or client from these values, so
 * no connection state is kept between calls.
 */
public class Renletix {

    //@formatter:off
    public static final String  HOSTNAME_PROD_HR = "cis.porezna-uprava.hr";
    public static final String  HOSTNAME_TEST_HR = "cistest.apis-it.hr";
    public static final String  HOSTNAME_PROD_ME = "efi.tax.gov.me";
    public static final String  HOSTNAME_TEST_ME = "efitest.tax.gov.me";
    //@formatter:on

    private static final String LOG = "Renletix";

    private static final String MAKER_ID_SI = "87965399";
    private static final String MAKER_ID_XK = "87965399";
    private static final String MAKER_ID_HR = "27335921579";
    private static final String MAKER_ID_RS = "87965399";
    /**
     * These are asset names of Slovenian trust stores. getObvimexClientSI opens
     * COMBINED_DURS_BKS_2020 when the keystore certificate counts as production, and
     * COMBINED_DURS_TEST_BKS otherwise.
     */
    private final String COMBINED_DURS_TEST_BKS = "combined_durs_test.p12";
    private final String COMBINED_DURS_BKS = "combined_durs_prod.p12";
    private final String COMBINED_DURS_BKS_2020 = "new_durs_production_2020.p12";
    /**
     * The country value drives every choice between the Croatian and Slovenian code. Only CROATIA
     * and SLOVENIA get a renletixParams, so for any other country that field stays null.
     */
    private Country country;
    /**
     * isProduction holds what the caller asked for. It is separate from isInProduction(), which
     * reads the certificate issuer. It feeds the VAT choice in the constructor, the TaxValidator,
     * and the operator number sent by fiscalizeSI.
     */
    private boolean isProduction;
    private CompanyUnit companyUnit;
    /**
     * The path and password are kept so the Croatian premise and echo calls can build a fresh
     * Params with the same arguments the constructor used.
     */
    private String renletixKeyStorePath;
    private String renletixPassword;
    /**
     * Holds the VAT number chosen by the constructor. getCompanyVat returns it for every request
     * and for the protected code, and the Slovenian paths pass it to Integer.parseInt, so there it
     * must be all digits.
     */
    private String vatNumber;
    private FileInputStream certificate;
    private RenletixParams renletixParams;
    private Context context;
    private boolean isRenletixOverProxy;
    private int renletixTimeout;
    /**
     * The pattern splits a house number into its leading digits and the rest. For example, "12a"
     * gives "12" and "a", "7 B" gives "7" and "B", and "A12" does not match.
     */
    private Pattern streetNumPattern = Pattern.compile("^(\\d+)\\s*(.*)$");


    /**
     * The constructor picks the VAT number from the certificate and the caller's settings. A
     * production certificate keeps vatNumber. With a test certificate, a non-empty vatNumber2
     * wins. Otherwise, when isProduction is false for Slovenia or Croatia, testVatNumber is used.
     * Otherwise vatNumber is used again. For example, a test certificate with isProduction false
     * and an empty vatNumber2 gives testVatNumber.
     */
    public Renletix(Country country, String vatNumber, String renletixPassword, String renletixKeyStorePath, boolean isProduction, CompanyUnit companyUnit, String testVatNumber, String vatNumber2, Context context, boolean isRenletixOverProxy, int renletixTimeout) {
        this.context = context;
        ObvimexLibrary.init(context);
        this.country = country;
        this.isProduction = isProduction;
        this.companyUnit = companyUnit;
        this.renletixKeyStorePath = renletixKeyStorePath;
        this.isRenletixOverProxy = isRenletixOverProxy;
        this.renletixTimeout = renletixTimeout;

        // Croatia and Slovenia use different parameter classes. They differ in how
        // isInProduction() reads the certificate issuer and in the service URL they return.
        if (country == Country.CROATIA) {
            this.renletixParams = new Params(renletixKeyStorePath, this.context, renletixPassword, isRenletixOverProxy, renletixTimeout);
        } else if (country == Country.SLOVENIA) {
            this.renletixParams = new ParamsSI(renletixKeyStorePath, this.context, renletixPassword, isRenletixOverProxy, renletixTimeout);
        }

        this.vatNumber = vatNumber;
        this.renletixPassword = renletixPassword;
        // hasCertificate() returns false for every country except Croatia and Slovenia, whose
        // renletixParams are the only ones set. This return therefore also keeps isInProduction()
        // from running on a null renletixParams, and vatNumber stays the given one.
        if (!this.hasCertificate() || !this.isValidPassword(renletixPassword)) {
            return; // No certificate or not valid
        }

        // A production certificate keeps the given vatNumber even when vatNumber2 or testVatNumber
        // is supplied.
        if (this.isInProduction()) {
            return; // We want production and we have it
        }

        // The field is set before the emptiness test, so an empty vatNumber2 is overwritten by one
        // of the branches below and never survives.
        this.vatNumber = vatNumber2;
        if (!TextUtils.isEmpty(vatNumber2)) {
            return; // When provided we always use this VAT number
        }

        if (!isProduction && country == Country.SLOVENIA) {
            this.vatNumber = testVatNumber;
            return; // Not production - use test VAT
        }

        if (!isProduction && country == Country.CROATIA) {
            this.vatNumber = testVatNumber;
            return; // Not production - use test VAT
        }

        // This line is reached when a production run was requested but the certificate is a test
        // one. The given vatNumber is kept in that case.
        this.vatNumber = vatNumber;
    }

    /**
     * Works out the margin amount. When every item has a positive original_price_commission and a
     * non-null total_price_with_tax, it returns the invoice total. Otherwise it returns the sum of
     * the qualifying items' totals, each passed through round2. For example, if one item qualifies
     * with 10.00 and another lacks a commission price, the result is 10.00. An empty item list
     * gives ZERO.
     */
    private BDecimal calcIznosMarza(Invoice invoice) {
        // Use the invoice total only when every item carries a commission price with tax
        boolean doUseInvoiceTotal = invoice.getInvoiceItems().size() > 0;
        BDecimal sum = BDecimal.ZERO;
        for (InvoiceItem invoiceItem : invoice.getInvoiceItems()) {
            // A single item without a commission price turns off the invoice-total shortcut. Its
            // price is left out of the sum.
            if (invoiceItem.original_price_commission == null || !invoiceItem.original_price_commission.above(BDecimal.ZERO) || invoiceItem.total_price_with_tax == null) {
                doUseInvoiceTotal = false;
                continue;
            }
            BDecimal iznosMarza = invoiceItem.total_price_with_tax;
            sum = sum.add(iznosMarza.round2());
        }

        return doUseInvoiceTotal ? invoice.total_amount_with_tax : sum;
    }

    /**
     * Closing is allowed only for an active unit. The request is dated now and carries the closing
     * flag.
     */
    private Rezultat closeCompanyUnit(CompanyUnit companyUnit) throws BusinessError, RenletixError {
        if (companyUnit == null) {
            throw new BusinessError(R.string.error_company_missing);
        }

        if (!companyUnit.is_active) {
            throw new BusinessError(R.string.error_company_unit_is_not_active);
        }

        return invokeCompanyUnitRequest(companyUnit, new Date(), true);
    }

    /**
     * Builds the Croatian invoice record and sends it. It throws BusinessError when no payment
     * type is present or the service reports an error, and RenletixError when the call itself
     * fails with an unchecked exception.
     */
    private Rezultat fiscalizeHR(Invoice invoice, InvoiceNumber invoiceNumber, User user) throws RenletixError, BusinessError {
        NacinPlacanja placanje = null;
        ArrayList<InvoicePaymentType> paymentTypes = invoice.getPaymentTypes();
        // With exactly one payment type, its method is mapped. With several, the payment is sent
        // as OSTALO. With none, placanje stays null and the check below throws.
        if (paymentTypes.size() == 1) {
            placanje = paymentTypeToNacinPlacanja(paymentTypes.get(0).payment_method);
        } else if (paymentTypes.size() > 1) {
            placanje = NacinPlacanja.OSTALO;
        }

        if (placanje == null) {
            throw new BusinessError(R.string.error_invoice_missing_payment_type);
        }

        SparseArray<InvoiceTax> invoiceTaxes = invoice.getInvoiceTaxes();

        // Prepare data
        Racun racun = new Racun();
        racun.oib = getCompanyVat();
        racun.uSustavuPdv = invoice.is_in_pdv;
        racun.datumVrijeme = invoice.invoice_uts;
        racun.oznakaSlijeda = OznakaSlijeda.NIVO_NAPLATNI_UREDJAJ;
        // The number, premise reference and device number form the same triple generateZki uses.
        // If they differed, the protected code would not match the invoice.
        racun.brojRacuna = new BrojRacuna(invoiceNumber.getNumber(), invoiceNumber.getCompanyUnitRef(), invoiceNumber.getDeviceNumber());

        // VAT lines are sent only for invoices inside the VAT system. The other two tax lists are
        // always built, and each is null when the invoice has no tax of that type.
        if (invoice.is_in_pdv) {
            racun.pdv = makePorezArray(invoiceTaxes, TaxType.PDV);
        }
        racun.pnp = makePorezArray(invoiceTaxes, TaxType.PNP);
        racun.ostaliPorezi = makePorezArray(invoiceTaxes, TaxType.OSTALO);
        racun.iznosOslobodjenjaPdv = 0.0;
        racun.iznosMarza = calcIznosMarza(invoice).doubleValue();
        racun.iznosNePodlijezeOporezivanju = 0.0;
        racun.naknade = makeNaknadaArray(invoice);
        racun.iznosUkupno = invoice.total_amount_with_tax.doubleValue();
        racun.nacinPlacanja = placanje;
        racun.oibOperatera = user.oib;
        racun.naknadnaDostava = false;
        racun.paragonBrojRacuna = null;
        racun.specificnaNamjena = null;
        // The protected code is not computed here. It is read from invoice.zki_code, which must
        // already be filled.
        racun.zastitniKod = invoice.zki_code;

        // A paragon number marks the invoice as delivered later. Without one, naknadnaDostava
        // stays false and paragonBrojRacuna stays null.
        if (!TextUtils.isEmpty(invoice.paragon_invoice_number)) {
            racun.paragonBrojRacuna = invoice.paragon_invoice_number;
            racun.naknadnaDostava = true;
        }

        try {

            // A new service is created for each call from the shared renletixParams.
            IRenletixService renletixService = getRenletixService(getRenletixParams());
            RacunZahtjev zahtjev = new RacunZahtjev(racun);
            RacunOdgovor odgovor = renletixService.invoke(zahtjev);
            // The log record is built before the error check, so the thrown BusinessError still
            // carries the request and response data.
            Rezultat rez = logRequestIsideAutonomousTransaction(zahtjev, odgovor);

            checkResponseThrowError(odgovor, rez);

            return rez;

        } catch (RuntimeException e) {
            throw new RenletixError(R.string.error_renletix_invoke_arg, e, new Object[]{e.getMessage()});
        }
    }

    /**
     * Sends a Slovenian invoice. When both adVKRInvoiceDate and acVKRInvoiceNumber are set, it
     * uses the sales-book form. Otherwise it sends a regular electronic invoice. Both forms fill
     * the amounts, the tax breakdown, the customer VAT and the cancellation reference the same
     * way, and on success they write the returned identifier into invoice.jir_code.
     */
    private Rezultat fiscalizeSI(Invoice invoice, InvoiceNumber invoiceNumber, User user) throws BusinessError, RenletixError {
        if (invoice.adVKRInvoiceDate != null && invoice.acVKRInvoiceNumber != null) {
            // Using VKR API for specific use-case
            SalesBookInvoice requestInvoice = new SalesBookInvoice();
            // A company VAT that is not all digits throws NumberFormatException here. This is
            // outside the try block, so it is not wrapped.
            requestInvoice.TaxNumber = Integer.parseInt(getCompanyVat());

            requestInvoice.setIssueDate(invoice.adVKRInvoiceDate);
            requestInvoice.SalesBookIdentifier = new SalesBookInvoice.SalesBookIdentifier();
            requestInvoice.SalesBookIdentifier.InvoiceNumber = invoice.acVKRInvoiceNumber;
            requestInvoice.SalesBookIdentifier.SetNumber = invoice.acVKRSetNumber;
            requestInvoice.SalesBookIdentifier.SerialNumber = invoice.acVKRSerialNumber;

            requestInvoice.BusinessPremiseID = invoiceNumber.getCompanyUnitRef();

            requestInvoice.InvoiceAmount = invoice.total_amount_with_tax.round2();

            InvoiceVetInsurance invoiceVetInsurance = invoice.getInvoiceVetInsurance();
            // Insurance counts only when both its factor and its amount are above zero. For
            // example, a total of 100.00 with a 30.00 insurance amount gives ReturnsAmount 30.00
            // and PaymentAmount 70.00.
            if (invoiceVetInsurance != null && invoiceVetInsurance.insurance_factor.above(BDecimal.ZERO) && invoiceVetInsurance.insurance_amount.above(BDecimal.ZERO)) {
                requestInvoice.ReturnsAmount = invoiceVetInsurance.insurance_amount.round2();
                requestInvoice.PaymentAmount = requestInvoice.InvoiceAmount.subtract(requestInvoice.ReturnsAmount);
            } else {
                requestInvoice.PaymentAmount = invoice.total_amount_with_tax.round2();
            }

            // The tax breakdown always holds exactly one seller entry; see getTaxesPerSeller.
            requestInvoice.TaxesPerSeller = getTaxesPerSeller(invoice);

            if (invoice.partner != null && invoice.partner.oib != null) {
                requestInvoice.CustomerVATNumber = invoice.partner.oib;
            }

            // A cancelled invoice with a negative total points at the invoice it cancels. An
            // original issued in the sales-book form is referenced by its sales-book identifier,
            // and any other original by its premise, device and number.
            if (invoice.is_canceled && invoice.total_amount_with_tax.below(0)) {
                Invoice storno = invoice.getCanceled();
                if (storno.acVKRInvoiceNumber != null) {
                    requestInvoice.ReferenceSalesBook = new ArrayList<>();
                    requestInvoice.ReferenceSalesBook.add(getReferencedCanceledSalesbook(storno));
                } else {
                    requestInvoice.ReferenceInvoice = new ArrayList<>();
                    requestInvoice.ReferenceInvoice.add(getReferencedCanceledInvoice(storno));
                }
            }

            try {

                // Each request gets its own header with a random message ID and the current time.
                // These become request_ref and request_uts in the log record.
                Header header = getNewObvimexHeader();
                SalesBookInvoiceRequest request = new SalesBookInvoiceRequest(requestInvoice, header);
                ObvimexClient client = getObvimexClientSI();
                ObvimexResponse response = client.execute(request);

                String errCode, errMsg;
                errCode = response.Error == null || response.Error.ErrorCode == null ? null : response.Error.ErrorCode;
                errMsg = response.Error == null || response.Error.ErrorMessage == null ? null : response.Error.ErrorMessage;
                // The type 'R' marks an invoice request in the log. errCode and errMsg stay null
                // when the response has no Error or the field is missing.
                Rezultat rez = logRequestIsideAutonomousTransaction('R', request.Header.MessageID, request.Header.DateTime, response.Header.MessageID, response.Header.DateTime, invoice.zki_code, response.UniqueInvoiceID, errCode, errMsg, response.rawRequest, response.rawResponse);
                checkResponseThrowError(response, rez);

                // The Slovenian paths write the returned identifier back into the caller's
                // invoice. The Croatian path leaves it only in rez.jir.
                invoice.jir_code = response.UniqueInvoiceID;

                return rez; // No error

            } catch (UnrecoverableKeyException | KeyStoreException | SignatureException | InvalidKeyException e) {
                // Key and signing failures become RenletixError. Transport failures below become
                // RenletixCallError, so callers can tell the two apart.
                throw new RenletixError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
            } catch (IOException e) {
                // Transport failures get their own RenletixCallError type, separate from key and
                // signing failures.
                throw new RenletixCallError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
            }

        }

        // This is the regular Slovenian invoice. It is identified by premise, device and number as
        // strings, using numbering structure B.
        eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice requestInvoice = new eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice();

        requestInvoice.TaxNumber = Integer.parseInt(getCompanyVat());
        requestInvoice.IssueDateTime = invoice.invoice_uts;
        requestInvoice.NumberingStructure = NumberingStructureEnum.B;
        requestInvoice.InvoiceIdentifier = new eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice.InvoiceIdentifier();
        requestInvoice.InvoiceIdentifier.BusinessPremiseID = invoiceNumber.getCompanyUnitRef();
        requestInvoice.InvoiceIdentifier.ElectronicDeviceID = String.valueOf(invoiceNumber.getDeviceNumber());
        requestInvoice.InvoiceIdentifier.InvoiceNumber = String.valueOf(invoiceNumber.getNumber());
        requestInvoice.InvoiceAmount = invoice.total_amount_with_tax.round2();

        InvoiceVetInsurance invoiceVetInsurance = invoice.getInvoiceVetInsurance();
        if (invoiceVetInsurance == null || !invoiceVetInsurance.insurance_factor.above(BDecimal.ZERO) || !invoiceVetInsurance.insurance_amount.above(BDecimal.ZERO)) {
            requestInvoice.PaymentAmount = invoice.total_amount_with_tax.round2();
        } else {
            requestInvoice.ReturnsAmount = invoiceVetInsurance.insurance_amount.round2();
            requestInvoice.PaymentAmount = requestInvoice.InvoiceAmount.subtract(requestInvoice.ReturnsAmount);
        }
        requestInvoice.TaxesPerSeller = getTaxesPerSeller(invoice);
        // On test the operator is the company itself. In production the user's OIB is parsed as an
        // int. A non-numeric, non-null OIB sets ForeignOperator to 1 and leaves OperatorTaxNumber
        // unset.
        if (!this.isProduction) {
            // On test we just use the company VAT
            requestInvoice.OperatorTaxNumber = Integer.parseInt(getCompanyVat());
        } else {
            try {
                requestInvoice.OperatorTaxNumber = Integer.parseInt(user.oib);
            } catch (NumberFormatException nfe) {
                if (user.oib != null) {
                    requestInvoice.ForeignOperator = 1;
                }
            }
        }
        requestInvoice.ProtectedID = invoice.zki_code;
        // A paid invoice is flagged as a subsequent submission. An unpaid invoice leaves the flag
        // at its default.
        if (invoice.is_paid) {
            requestInvoice.SubsequentSubmit = true;
        }

        if (invoice.partner != null && invoice.partner.oib != null) {
            requestInvoice.CustomerVATNumber = invoice.partner.oib;
        }

        // The cancellation reference is built the same way as in the sales-book branch above.
        if (invoice.is_canceled && invoice.total_amount_with_tax.below(0)) {
            Invoice storno = invoice.getCanceled();
            if (storno.acVKRInvoiceNumber != null) {
                requestInvoice.ReferenceSalesBook = new ArrayList<>();
                requestInvoice.ReferenceSalesBook.add(getReferencedCanceledSalesbook(storno));
            } else {
                requestInvoice.ReferenceInvoice = new ArrayList<>();
                requestInvoice.ReferenceInvoice.add(getReferencedCanceledInvoice(storno));
            }
        }

        try {

            Header header = getNewObvimexHeader();
            InvoiceRequest request = new InvoiceRequest(requestInvoice, header);
            ObvimexClient client = getObvimexClientSI();
            ObvimexResponse response = client.execute(request);

            String errCode, errMsg;
            errCode = response.Error == null || response.Error.ErrorCode == null ? null : response.Error.ErrorCode;
            errMsg = response.Error == null || response.Error.ErrorMessage == null ? null : response.Error.ErrorMessage;
            Rezultat rez = logRequestIsideAutonomousTransaction('R', request.Header.MessageID, request.Header.DateTime, response.Header.MessageID, response.Header.DateTime, invoice.zki_code, response.UniqueInvoiceID, errCode, errMsg, response.rawRequest, response.rawResponse);
            checkResponseThrowError(response, rez);

            invoice.jir_code = response.UniqueInvoiceID;

            return rez; // No error

        } catch (UnrecoverableKeyException | KeyStoreException | SignatureException | InvalidKeyException e) {
            throw new RenletixError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
        } catch (IOException e) {
            throw new RenletixCallError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
        }

    }

    private String getCompanyVat() {
        return this.vatNumber;
    }

    /**
     * Builds the Slovenian client. The user's keystore is loaded as PKCS12 with the stored
     * password. The trust store is read from the app assets, picked by whether the certificate
     * counts as production. Any failure while loading either store becomes error_keystore_open.
     * Failures while building the client become error_renletix_invoke.
     */
    private ObvimexClient getObvimexClientSI() throws RenletixError {
        RenletixParams params = getRenletixParams();
        KeyStore keyStore;
        try {
            KeyStore trustStore;
            try {
                keyStore = KeyStoreLoader.loadKeystore(params.getKeyStoreInputStream(), "PKCS12", params.getPassword());
                String trustStoreFile;
                String trustStoreType = "PKCS12";
                if (params.isInProduction()) {
                    trustStoreFile = COMBINED_DURS_BKS_2020;
                } else {
                    trustStoreFile = COMBINED_DURS_TEST_BKS;
                }
                // The store type follows the file extension: p12 or pfx gives PKCS12, bks gives
                // BKS. Both current asset names end in p12, so PKCS12 is used.
                if (trustStoreFile.toLowerCase(Locale.US).endsWith("p12") || trustStoreFile.toLowerCase(Locale.US).endsWith("pfx")) {
                    trustStoreType = "PKCS12";
                } else if (trustStoreFile.toLowerCase(Locale.US).endsWith("bks")) {
                    trustStoreType = "BKS";
                }
                trustStore = KeyStoreLoader.loadKeystore(context.getAssets().open(trustStoreFile), trustStoreType, "");
            } catch (Exception e) {
                throw new RenletixError(R.string.error_keystore_open, e, new Object[]{e.getMessage()});
            }

            return new ObvimexClient(keyStore, params.getPassword(), trustStore, null, params.getTimeoutSeconds(), context);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            throw new RenletixError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
        }
    }

    private RenletixParams getRenletixParams() {
        return this.renletixParams;
    }

    /**
     * This returns a new service on each call. Nothing is cached between requests.
     */
    private IRenletixService getRenletixService(RenletixParams params) {
        return RenletixServiceFactory.create(params, context);
    }

    private Header getNewObvimexHeader() {
        Header header = new Header();
        header.DateTime = new Date();
        header.MessageID = UUID.randomUUID().toString();
        return header;
    }

    /**
     * Returns null for an invoice issued in the sales-book form. The callers branch on
     * acVKRInvoiceNumber first, so they only reach this builder for other invoices.
     */
    private ReferenceInvoice getReferencedCanceledInvoice(Invoice storno) {
        if (storno.acVKRInvoiceNumber != null) {
            return null;
        }
        ReferenceInvoice cancelledInvoice = new ReferenceInvoice();
        cancelledInvoice.ReferenceInvoiceIssueDateTime = storno.invoice_uts;
        cancelledInvoice.ReferenceInvoiceIdentifier = new ReferenceInvoice.ReferenceInvoiceIdentifier();
        cancelledInvoice.ReferenceInvoiceIdentifier.BusinessPremiseID = storno.getInvoiceNumber().getCompanyUnitRef();
        cancelledInvoice.ReferenceInvoiceIdentifier.ElectronicDeviceID = String.valueOf(storno.getInvoiceNumber().getDeviceNumber());
        cancelledInvoice.ReferenceInvoiceIdentifier.InvoiceNumber = String.valueOf(storno.getInvoiceNumber().getNumber());

        return cancelledInvoice;
    }

    /**
     * Returns null when the cancelled invoice has no sales-book number. The callers reach this
     * builder only when it has one.
     */
    private ReferenceSalesBook getReferencedCanceledSalesbook(Invoice storno) {
        if (storno.acVKRInvoiceNumber == null) {
            return null;
        }

        ReferenceSalesBook cancelledSalesBook = new ReferenceSalesBook();
        // The issue date is formatted as yyyy-MM-dd with Locale.US, so the digits do not depend on
        // the device locale. A null adVKRInvoiceDate would fail here.
        cancelledSalesBook.ReferenceSalesBookIssueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(storno.adVKRInvoiceDate);

        ReferenceSalesBook.ReferenceSalesBookIdentifier identifier = new ReferenceSalesBook.ReferenceSalesBookIdentifier();
        identifier.InvoiceNumber = storno.acVKRInvoiceNumber;
        identifier.SerialNumber = storno.acVKRSerialNumber;
        identifier.SetNumber = storno.acVKRSetNumber;

        cancelledSalesBook.ReferenceSalesBookIdentifier = identifier;

        return cancelledSalesBook;
    }

    /**
     * Returns the leading digits of a trimmed house number as an Integer, or null. For example, "
     * 12a " gives 12, while "a12" and null give null. A digit run too long for an int is logged
     * and gives null.
     */
    private Integer getStreetNum(String numWithExtra) {
        if (numWithExtra == null) {
            return null;
        }

        Matcher matcher = streetNumPattern.matcher(numWithExtra.trim());
        if (matcher.matches()) {
            try {
                return Integer.valueOf(matcher.group(1));
            } catch (NumberFormatException e) {
                Log.e(LOG, "Cannot parse street number as integer");
            }
        }

        return null;
    }

    /**
     * Returns what follows the leading digits and any spaces, or null when the text does not
     * match. For example, "12a" gives "a", and "12" gives an empty string. The Slovenian path
     * skips empty extras, while the Croatian path passes them on.
     */
    private String getStreetNumExtra(String numWithExtra) {
        if (numWithExtra == null) {
            return null;
        }

        Matcher matcher = streetNumPattern.matcher(numWithExtra.trim());
        if (matcher.matches()) {
            return matcher.group(2);
        }

        return null;
    }

    /**
     * Builds a one-element list with the seller's tax breakdown. For invoices in the VAT system,
     * each taxed VAT rate becomes its own entry, zero-rate VAT bases add up into the exempt
     * amount, and other tax types add up into OtherTaxesAmount. Outside the VAT system, the whole
     * total counts as exempt. Any incomplete tax entry throws error_invoice_invalid_tax.
     */
    private ArrayList<TaxesPerSeller> getTaxesPerSeller(Invoice invoice) throws BusinessError {

        SparseArray<InvoiceTax> invoiceTaxes = invoice.getInvoiceTaxes();

        ArrayList<TaxesPerSeller> taxesList = new ArrayList<>();
        TaxesPerSeller taxesPerSeller = new TaxesPerSeller();
        taxesList.add(taxesPerSeller);

        BDecimal sumRegular = BDecimal.ZERO;
        BDecimal sumIncluded = BDecimal.ZERO;
        BDecimal sumOther = BDecimal.ZERO;

        if (invoice.is_in_pdv) {
            for (int i = 0; i < invoiceTaxes.size(); i++) {
                InvoiceTax invoiceTax = invoiceTaxes.valueAt(i);
                Tax tax = invoiceTax == null ? null : invoiceTax.getTax();

                if (invoiceTax == null || tax == null || tax.factor == null || invoiceTax.base_amount == null || invoiceTax.tax_amount == null) {
                    throw new BusinessError(R.string.error_invoice_invalid_tax);
                }

                // A factor of 0.25 is sent as rate 25, next to its base and tax amount, each
                // passed through round2.
                if (tax.tax_type == TaxType.PDV && !tax.factor.same(0)) {
                    TaxesPerSeller.Vat vat = new TaxesPerSeller.Vat();
                    vat.TaxRate = tax.factor.multiply(BDecimal.HUNDRED).round2();
                    vat.TaxableAmount = invoiceTax.base_amount.round2();
                    vat.TaxAmount = invoiceTax.tax_amount.round2();

                    if (taxesPerSeller.VAT == null) {
                        taxesPerSeller.VAT = new ArrayList<>();
                    }
                    taxesPerSeller.VAT.add(vat);
                } else if (tax.tax_type == TaxType.PDV) {
                    sumIncluded = sumIncluded.add(invoiceTax.base_amount);
                } else {
                    sumOther = sumOther.add(invoiceTax.tax_amount);
                }
            }
        } else {
            // Outside the VAT system the whole total is reported as exempt. A negative total from
            // a cancellation is reported too.
            sumIncluded = invoice.total_amount_with_tax;
        }

        // Other taxes are sent only when positive. Exempt amounts are sent when either positive or
        // negative, so cancellations with a negative total still report them.
        if (sumOther.above(0)) {
            taxesPerSeller.OtherTaxesAmount = sumOther.round2();
        }

        if (sumIncluded.above(0) || sumIncluded.below(0)) {
            taxesPerSeller.ExemptVATTaxableAmount = sumIncluded.round2();
        }

        if (sumRegular.above(0)) {
            taxesPerSeller.NontaxableAmount = sumRegular.round2();
        }

        return taxesList;
    }

    /**
     * Parses a trimmed zip code. For example, " 10000 " gives 10000, while a code with letters or
     * a hyphen is logged and gives null. The Croatian premise check treats that null as missing
     * data.
     */
    private Integer getZipCode(String zipString) {
        if (zipString == null) {
            return null;
        }

        try {
            return Integer.valueOf(zipString.trim());
        } catch (NumberFormatException e) {
            Log.e(LOG, "Cannot parse zip code as integer");
        }

        return null;
    }

    /**
     * Croatia uses its own request. Every other country goes to the Slovenian request.
     */
    private Rezultat invokeCompanyUnitRequest(CompanyUnit companyUnit, Date fromDate, boolean isClose) throws BusinessError, RenletixError {
        if (country == Country.CROATIA) {
            return invokeCompanyUnitRequestHR(companyUnit, fromDate, isClose);
        }

        return invokeCompanyUnitRequestSI(companyUnit, fromDate, isClose);
    }

    /**
     * Registers, changes or closes a Croatian premise. It requires the VAT number, the premise
     * reference, working hours and a start date. The unit needs either a free-text description of
     * another kind of premise or a street address with a numeric zip code and a town, never both.
     */
    private Rezultat invokeCompanyUnitRequestHR(CompanyUnit companyUnit, Date fromDate, boolean isClose) throws BusinessError, RenletixError {
        PoslovniProstor poslovniProstor = new PoslovniProstor();

        poslovniProstor.oib = getCompanyVat();
        poslovniProstor.oznakaPoslovnogProstora = companyUnit.company_unit_ref;
        poslovniProstor.radnoVrijeme = companyUnit.working_hours;
        poslovniProstor.datumPocetkaPrimjene = fromDate;
        poslovniProstor.specNamjOibIzradjivaca = getMakerOib();

        if (Format.isEmpty(poslovniProstor.oib) || Format.isEmpty(poslovniProstor.oznakaPoslovnogProstora) || Format.isEmpty(poslovniProstor.radnoVrijeme) || fromDate == null) {
            throw new BusinessError(R.string.error_company_unit_missing_data);
        }

        // A description together with any address field is rejected outright, not sent with one of
        // them dropped.
        if (!Format.isEmpty(companyUnit.other_types_of_unit_desc) && (!Format.isEmpty(companyUnit.street) || !Format.isEmpty(companyUnit.street_num) || !Format.isEmpty(companyUnit.zip_code) || !Format.isEmpty(companyUnit.town) || !Format.isEmpty(companyUnit.region))) {
            throw new BusinessError(R.string.error_company_unit_double_address);
        }

        poslovniProstor.adresniPodatak = new AdresniPodatak();
        if (!Format.isEmpty(companyUnit.other_types_of_unit_desc)) {
            poslovniProstor.adresniPodatak.ostaliTipoviPP = companyUnit.other_types_of_unit_desc;
        } else {
            Adresa[] adrese = new Adresa[1];
            Adresa adresa = new Adresa();
            adresa.ulica = companyUnit.street;
            adresa.kucniBroj = getStreetNum(companyUnit.street_num);
            adresa.kucniBrojDodatak = getStreetNumExtra(companyUnit.street_num);
            adresa.brojPoste = getZipCode(companyUnit.zip_code);
            adresa.naselje = companyUnit.town;
            adresa.opcina = companyUnit.region;
            adrese[0] = adresa;

            poslovniProstor.adresniPodatak.adrese = adrese;
            // The address is checked only after it has been built. An unparsable zip code gives a
            // null brojPoste and is reported as missing data.
            if (Format.isEmpty(adresa.ulica) || adresa.brojPoste == null || Format.isEmpty(adresa.naselje)) {
                throw new BusinessError(R.string.error_company_unit_missing_data);
            }
        }

        // A closing request differs from a change only in this "Z" mark.
        if (isClose) {
            poslovniProstor.oznakaZatvaranja = "Z";
        }

        PoslovniProstorZahtjev zahtjev = new PoslovniProstorZahtjev(poslovniProstor);

        // This call builds a new Params from the stored fields instead of reusing renletixParams;
        // the arguments are the same ones the constructor used.
        IRenletixService renletixService = getRenletixService(new Renletix.Params(this.renletixKeyStorePath, this.context, this.renletixPassword, this.isRenletixOverProxy, this.renletixTimeout));
        try {
            PoslovniProstorOdgovor odgovor = renletixService.invoke(zahtjev);
            Rezultat rez = logRequestIsideAutonomousTransaction(zahtjev, odgovor);

            // Check for error on return
            checkResponseThrowError(odgovor, rez);
            return rez;

        } catch (RuntimeException e) {
            throw new RenletixError(R.string.error_renletix_invoke_arg, e, new Object[]{e.getMessage()});
        }
    }

    /**
     * Registers, changes or closes a Slovenian premise. A premise_type gives a movable premise.
     * Otherwise a real-estate premise is built from cadastral numbers and the address. The
     * software supplier is always the maker ID, and closing adds ClosingTag Z.
     */
    private Rezultat invokeCompanyUnitRequestSI(CompanyUnit companyUnit, Date fromDate, boolean isClose) throws BusinessError, RenletixError {
        BusinessPremise businessPremise = new BusinessPremise();
        businessPremise.TaxNumber = Integer.parseInt(getCompanyVat());
        businessPremise.BusinessPremiseID = companyUnit.company_unit_ref;

        businessPremise.BPIdentifier = new BusinessPremise.BPIdentifier();

        if (companyUnit.premise_type != null) {
            // The premise type code must equal a PremiseTypeEnum constant name, or valueOf throws
            // IllegalArgumentException.
            businessPremise.BPIdentifier.PremiseType = PremiseTypeEnum.valueOf(companyUnit.premise_type.getCode());
        } else {
            businessPremise.BPIdentifier.RealEstateBP = new BusinessPremise.RealEstateBP();
            businessPremise.BPIdentifier.RealEstateBP.PropertyID = new BusinessPremise.PropertyID();

            try {
                // All three cadastral fields must be integers. A missing or non-numeric value
                // throws RenletixError before anything is sent.
                businessPremise.BPIdentifier.RealEstateBP.PropertyID.CadastralNumber = Integer.parseInt(companyUnit.cadastral_number);
                businessPremise.BPIdentifier.RealEstateBP.PropertyID.BuildingNumber = Integer.parseInt(companyUnit.building_number);
                businessPremise.BPIdentifier.RealEstateBP.PropertyID.BuildingSectionNumber = Integer.parseInt(companyUnit.building_section_number);
            } catch (NumberFormatException nfe) {
                Log.d(LOG, "Error parsing cadastral data for obvimex", nfe);
                throw new RenletixError(R.string.error_renletix_invoke_arg, nfe, new Object[]{"Error parsing cadastral data for obvimex"});
            }

            businessPremise.BPIdentifier.RealEstateBP.Address = new BusinessPremise.Address();
            businessPremise.BPIdentifier.RealEstateBP.Address.Street = companyUnit.street;
            // The house number and its extra part are sent only when present. For example, "5"
            // sends HouseNumber 5 and no extra part.
            if (getStreetNum(companyUnit.street_num) != null) {
                businessPremise.BPIdentifier.RealEstateBP.Address.HouseNumber = String.valueOf(getStreetNum(companyUnit.street_num));
            }
            if (!TextUtils.isEmpty(getStreetNumExtra(companyUnit.street_num))) {
                businessPremise.BPIdentifier.RealEstateBP.Address.HouseNumberAdditional = getStreetNumExtra(companyUnit.street_num);
            }
            businessPremise.BPIdentifier.RealEstateBP.Address.Community = companyUnit.region;
            businessPremise.BPIdentifier.RealEstateBP.Address.City = companyUnit.town;
            businessPremise.BPIdentifier.RealEstateBP.Address.PostalCode = companyUnit.zip_code;
        }

        businessPremise.setValidityDate(fromDate);

        businessPremise.SoftwareSupplier = new ArrayList<>();
        BusinessPremise.SoftwareSupplier softwareSupplier = new BusinessPremise.SoftwareSupplier();
        // The maker ID is parsed as an int. Every country except CROATIA gets the Slovenian ID
        // from getMakerOib.
        softwareSupplier.TaxNumber = Integer.parseInt(getMakerOib());
        businessPremise.SoftwareSupplier.add(softwareSupplier);

        if (isClose) {
            businessPremise.ClosingTag = ClosingTagEnum.Z;
        }

        try {

            Header header = getNewObvimexHeader();
            BusinessPremiseRequest request = new BusinessPremiseRequest(businessPremise, header);
            ObvimexClient client = getObvimexClientSI();
            ObvimexResponse response = client.execute(request);

            String errCode, errMsg;
            errCode = response.Error == null || response.Error.ErrorCode == null ? null : response.Error.ErrorCode;
            errMsg = response.Error == null || response.Error.ErrorMessage == null ? null : response.Error.ErrorMessage;
            // A premise request is logged as 'P', with no protected code and no invoice
            // identifier.
            Rezultat rez = logRequestIsideAutonomousTransaction('P', request.Header.MessageID, request.Header.DateTime, response.Header.MessageID, response.Header.DateTime, null, null, errCode, errMsg, response.rawRequest, response.rawResponse);
            checkResponseThrowError(response, rez);

            return rez; // No error

        } catch (UnrecoverableKeyException | KeyStoreException | SignatureException | InvalidKeyException e) {
            throw new RenletixError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
        } catch (IOException e) {
            // Unlike the invoice paths, transport failures here become a plain RenletixError, not
            // a RenletixCallError.
            throw new RenletixError(R.string.error_renletix_invoke, e, new Object[]{e.getMessage()});
        }
    }

    /**
     * For Croatia the service decides. For Slovenia the keystore file only has to open. The stream
     * is closed again by try-with-resources, and a missing file arrives as the RuntimeException
     * thrown by getKeyStoreInputStream.
     */
    public boolean hasCertificate() {
        if (this.country == Country.CROATIA) {
            IRenletixService renletixService = getRenletixService(getRenletixParams());
            return renletixService.hasCertificate();
        } else if (this.country == Country.SLOVENIA) {
            try (InputStream keyStoreStream = getRenletixParams().getKeyStoreInputStream()) {
                return keyStoreStream != null;
            } catch (RuntimeException e) {
                return false;
            } catch (IOException e) {
                // The keystore opened; only closing it failed
                return true;
            }
        }
        return false;
    }

    /**
     * Reports a Croatian service error. When a Greska is present, its message goes into the
     * BusinessError arguments; otherwise the generic message is used. Either way the BusinessError
     * carries rez.
     */
    private void checkResponseThrowError(Odgovor odgovor, Rezultat rez) throws BusinessError {
        if (odgovor.error()) { // error on return
            Greska greska = odgovor.getGreska();
            if (greska != null) {
                throw new BusinessError(R.string.error_renletix_invoke_arg, rez, new Object[]{greska.porukaGreske});
            }
            throw new BusinessError(R.string.error_renletix_invoke, rez);
        }
    }

    /**
     * A Slovenian response counts as failed only when it has a non-empty ErrorCode. An error with
     * only a message passes as success.
     */
    private void checkResponseThrowError(ObvimexResponse response, Rezultat rez) throws BusinessError {
        if (response.Error != null && !TextUtils.isEmpty(response.Error.ErrorCode)) {
            // There was response error in data
            if (!TextUtils.isEmpty(response.Error.ErrorMessage)) {
                // Not always present
                throw new BusinessError(R.string.error_renletix_invoke_arg, rez, new Object[]{response.Error.ErrorMessage});
            }
            throw new BusinessError(R.string.error_renletix_invoke, rez);
        }
    }

    /**
     * Builds the protected code from company VAT, date, invoice number and total. Only Croatia and
     * Slovenia are supported; any other country raises
     * error_invoice_obvimex_procedure_unknown.
     */
    public String generateZki(Date invoiceDate, InvoiceNumber invoiceNumber, BDecimal total) throws BusinessError, RenletixError {
        if (invoiceNumber == null) {
            throw new BusinessError(R.string.error_invoice_missing_number);
        }

        // Croatia asks the service to compute the code from the company VAT, date, number triple
        // and total as a double.
        if (country == Country.CROATIA) {
            BrojRacuna brojRacuna = new BrojRacuna(invoiceNumber.getNumber(), invoiceNumber.getCompanyUnitRef(), invoiceNumber.getDeviceNumber());
            IRenletixService renletixService = getRenletixService(getRenletixParams());
            try {
                return renletixService.generateZKI(getCompanyVat(), invoiceDate, brojRacuna, total.doubleValue());
            } catch (RuntimeException e) {
                throw new RenletixError(R.string.error_renletix_invoke_arg, e, new Object[]{e.getMessage()});
            }

        } else if (country == Country.SLOVENIA) {
            // Slovenia signs the same data with the keystore's private key. The total is passed
            // through round2 and written as plain text, and any failure is wrapped in
            // RenletixError.
            String sVsota = total.round2().toPlainString();
            PrivateKey privateKey = getRenletixParams().getPrivateKey();
            ZOICreator creator = new ZOICreator(getCompanyVat(), String.valueOf(invoiceNumber.getNumber()), invoiceNumber.getCompanyUnitRef(), invoiceNumber.getDeviceNumber(), sVsota, invoiceDate, privateKey);
            try {
                return creator.generate();
            } catch (Exception e) {
                throw new RenletixError(R.string.error_renletix_invoke_arg, e, new Object[]{e.getMessage()});
            }
        }
        throw new BusinessError(R.string.error_invoice_obvimex_procedure_unknown);
    }

    public String getCertificate() throws RenletixError {
        return getRenletixParams().getCertificate().toString();
    }

    /**
     * A null country or any country other than CROATIA gets the Slovenian maker ID.
     */
    public String getMakerOib() {
        if (this.country == null) {
            return MAKER_ID_SI;
        }
        switch (this.country) {
            case CROATIA:
                return MAKER_ID_HR;
            default:
                return MAKER_ID_SI;
        }
    }

    /**
     * Returns one fee entry, labelled with the localized default_return_refund text, when
     * total_amount_fee is non-zero. When the fee is null or zero it returns null, so the request
     * carries no fee element.
     */
    private eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Naknada[] makeNaknadaArray(Invoice invoice) {

        Number totalAmountFee = invoice.total_amount_fee;
        double iznos = 0.0;
        if (totalAmountFee != null) {
            iznos = totalAmountFee.doubleValue();
        }

        if (!eu.ralsaren.fiscalizationlibrary.util.Format.isZero(iznos)) {
            return new eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Naknada[] { new eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Naknada(iznos, context.getString(R.string.default_return_refund)) };
        }
        return null;
    }

    /**
     * Returns the taxes of one type as rate, base and tax amount. For example, a factor of 0.13
     * becomes rate 13.0. It returns null when no tax of that type exists.
     */
    private eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Porez[] makePorezArray(SparseArray<InvoiceTax> invoiceTaxes, TaxType forType) throws BusinessError {
        ArrayList<eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Porez> list = new ArrayList<>();
        for (int i = 0; i < invoiceTaxes.size(); i++) {
            InvoiceTax invoiceTax = invoiceTaxes.valueAt(i);
            Tax tax = invoiceTax == null ? null : invoiceTax.getTax();

            // Every tax entry is checked, not only those of the requested type. One incomplete
            // entry of any type fails all three calls from fiscalizeHR.
            if (invoiceTax == null || tax == null || tax.factor == null || invoiceTax.base_amount == null || invoiceTax.tax_amount == null) {
                throw new BusinessError(R.string.error_invoice_invalid_tax);
            }

            if (tax.tax_type == forType) {
                list.add(new eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Porez(100.0 * tax.factor.doubleValue(), invoiceTax.base_amount.doubleValue(), invoiceTax.tax_amount.doubleValue()));
            }
        }
        if (list.size() > 0) {
            return list.toArray(new eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Porez[list.size()]);
        }

        return null;
    }

    /**
     * This is a null-safe inequality. Two nulls count as the same, a single null counts as
     * different, and otherwise equals decides.
     */
    private boolean notSame(Object a, Object b) {
        if (a == null) {
            if (b == null) {
                return false;
            }

            return true;
        }

        return !a.equals(b);
    }

    /**
     * A null payment_method throws NullPointerException from the switch. Methods without a mapping
     * raise error_renletix_unsupported_payment_type.
     */
    private NacinPlacanja paymentTypeToNacinPlacanja(PaymentMethod payment_method) throws BusinessError {
        switch (payment_method) {
            case ACCOUNT:
                return NacinPlacanja.TRANSAKCIJSKI_RACUN;
            case CARD:
                return NacinPlacanja.KARTICA;
            case CASH:
                return NacinPlacanja.GOTOVINA;
            case CHECK:
                return NacinPlacanja.CEK;
            case OTHER:
                return NacinPlacanja.OSTALO;
        }
        throw new BusinessError(R.string.error_renletix_unsupported_payment_type);
    }

    /**
     * Sends a change for an active unit, valid from the given date.
     */
    private Rezultat registerCompanyUnitChange(CompanyUnit companyUnit, Date getValidityFrom) throws BusinessError, RenletixError {
        if (companyUnit == null) {
            throw new BusinessError(R.string.error_company_missing);
        }

        if (!companyUnit.is_active) {
            throw new BusinessError(R.string.error_company_unit_is_not_active);
        }

        return invokeCompanyUnitRequest(companyUnit, getValidityFrom, false);
    }

    /**
     * Registration accepts only a unit that is not yet active. The start date is its
     * activation_uts, which handleCompanyUnitChangeAndCommit fills first when it is null.
     */
    private Rezultat registerNewCompanyUnit(CompanyUnit companyUnit) throws BusinessError, RenletixError {
        if (companyUnit == null) {
            throw new BusinessError(R.string.error_company_missing);
        }

        if (companyUnit.is_active) {
            throw new BusinessError(R.string.error_company_unit_is_already_active);
        }

        return invokeCompanyUnitRequest(companyUnit, companyUnit.activation_uts, false);
    }

    /**
     * An echo record has type "E", no references, no codes and no errors. Only the two timestamps
     * vary.
     */
    private Rezultat logEchoIsideAutonomousTransaction(Date requestDateTime, Date responseDateTime) {
        Rezultat rez = new Rezultat();
        rez.request_type = "E"; // Echo
        rez.request_ref = null; // No refs for echo
        rez.request_uts = requestDateTime;
        rez.response_ref = null; // No refs for echo
        rez.response_uts = responseDateTime;

        rez.invoice_id = null; // No invoice for echo
        rez.zki = null; // No ZKI for echo
        rez.jir = null; // No JIR for echo

        rez.error_count = 0;

        Logger.info(LOG + " " + rez.toString());
        return rez;
    }

    /**
     * A Croatian invoice request is logged as "R", and every other request as "P". error_count is
     * the number of returned errors. The code and message come from the Greska that
     * odgovor.getGreska() returns.
     */
    private Rezultat logRequestIsideAutonomousTransaction(Zahtjev zahtjev, Odgovor odgovor) {
        Rezultat rez = new Rezultat();
        rez.request_type = (zahtjev instanceof RacunZahtjev) ? "R" : "P";
        rez.request = odgovor.rawRequest;
        rez.response = odgovor.rawResponse;

        rez.request_ref = zahtjev.zaglavlje.idPoruke;
        rez.request_uts = zahtjev.zaglavlje.datumVrijeme;
        rez.response_ref = odgovor.zaglavlje.idPoruke;
        rez.response_uts = odgovor.zaglavlje.datumVrijeme;

        rez.zki = (zahtjev instanceof RacunZahtjev) ? ((RacunZahtjev) zahtjev).racun.zastitniKod : null;
        rez.jir = (odgovor instanceof RacunOdgovor) ? ((RacunOdgovor) odgovor).jir : null;

        if (odgovor.greske == null) {
            rez.error_count = 0;
        } else {
            rez.error_count = odgovor.greske.length;
            Greska greska = odgovor.getGreska();
            if (greska != null) {
                rez.error_code = greska.sifraGreske;
                rez.error_message = greska.porukaGreske;
            }
        }
        Logger.info(LOG + " " + rez.toString());

        return rez;
    }

    /**
     * A Slovenian response has at most one error, so error_count is 0 or 1, decided by whether
     * errCode is empty.
     */
    private Rezultat logRequestIsideAutonomousTransaction(Character requestType, String requestRef, Date requestUts, String responseRef, Date responseUts, String zki, String jir, String errCode, String errMessage, String rawRequest, String rawResponse) {
        Rezultat rez = new Rezultat();
        rez.request_type = Character.toString(requestType);
        rez.request = rawRequest;
        rez.response = rawResponse;

        rez.request_ref = requestRef;
        rez.request_uts = requestUts;
        rez.response_ref = responseRef;
        rez.response_uts = responseUts;

        rez.zki = zki;
        rez.jir = jir;

        if (TextUtils.isEmpty(errCode)) {
            rez.error_count = 0;
        } else {
            rez.error_count = 1;
            rez.error_code = errCode;
            rez.error_message = errMessage;
        }

        Logger.info(LOG + " " + rez.toString());
        return rez;
    }

    /**
     * Checks, in this order, the invoice, the company unit and whether it is active, the total,
     * the user, and the user's OIB against TaxValidator. It also checks the invoice number before
     * dispatching. Each failure throws its own BusinessError, and nothing is sent until all checks
     * pass.
     */
    public Rezultat fiskalizirajRacun(Invoice invoice, User user, CompanyUnit companyUnit) throws RenletixError, BusinessError {
        if (invoice == null) {
            throw new BusinessError(R.string.error_invoice_not_found);
        }

        if (companyUnit == null) {
            throw new BusinessError(R.string.error_invoice_missing_company_unit);
        }

        if (!companyUnit.is_active) {
            throw new BusinessError(R.string.error_invoice_company_unit_not_active);
        }

        if (invoice.total_amount_with_tax == null) {
            throw new BusinessError(R.string.error_invoice_missing_total);
        }

        // The validator depends on the country and on the requested production mode.
        TaxValidator taxv = new TaxValidator(country, this.isProduction);

        if (user == null) {
            throw new BusinessError(R.string.error_invoice_missing_user);
        }
        if (Format.isEmpty(user.oib)) {
            throw new BusinessError(R.string.error_invoice_missing_user_oib);
        }
        if (!taxv.validate(user.oib)) {
            throw new BusinessError(R.string.error_invoice_invalid_user_oib);
        }

        InvoiceNumber invoiceNumber = invoice.getInvoiceNumber();
        if (invoiceNumber == null) {
            throw new BusinessError(R.string.error_invoice_missing_number);
        }

        // Every country other than CROATIA is sent through the Slovenian path.
        if (country == Country.CROATIA) {
            return this.fiscalizeHR(invoice, invoiceNumber, user);
        } else {
            return this.fiscalizeSI(invoice, invoiceNumber, user);
        }
    }

    /**
     * Copies newCompanyUnit into oldCompanyUnit and, when doRegister is set, reports the change
     * remotely. An inactive unit is registered. An active unit is reported changed only if a
     * pending request exists or a tracked field differs. With suspension, an active unit is
     * closed. When nothing is sent, an empty Rezultat is returned.
     */
    public Rezultat handleCompanyUnitChangeAndCommit(CompanyUnit oldCompanyUnit, CompanyUnit newCompanyUnit, boolean doRegister, boolean suspension) throws BusinessError, RenletixError {
        Rezultat rez = new Rezultat();
        // The caller's object is changed in place, so the flags set here are the state the caller
        // saves.
        if (!oldCompanyUnit.is_active) {
            /* Register new company unit - it is waiting on local commit for obvimex */
            oldCompanyUnit.copyFrom(newCompanyUnit);

            /* Before obvimex */
            if (oldCompanyUnit.activation_uts == null) {
                oldCompanyUnit.activation_uts = new Date();
            }
            // has_pending_requests stays true when doRegister is false or the remote call throws.
            // A later call for the unit then resends even without field changes.
            oldCompanyUnit.has_pending_requests = true;

            // is_active becomes true only after registration returns without throwing. On failure
            // the unit stays inactive and pending.
            if (doRegister) {
                /* Obvimex */
                rez = registerNewCompanyUnit(oldCompanyUnit);

                /* After obvimex */
                oldCompanyUnit.is_active = true;
                oldCompanyUnit.has_pending_requests = false;
            }
        } else if (!suspension) {
            // The tracked fields match those the two premise requests send. Any difference, or a
            // request still pending, triggers a new change notice.
            if (oldCompanyUnit.has_pending_requests

                        // @formatter:off
                    || notSame(oldCompanyUnit.street               , newCompanyUnit.street              )
                    || notSame(oldCompanyUnit.street_num           , newCompanyUnit.street_num          )
                    || notSame(oldCompanyUnit.zip_code             , newCompanyUnit.zip_code            )
                    || notSame(oldCompanyUnit.town                 , newCompanyUnit.town                )
                    || notSame(oldCompanyUnit.region               , newCompanyUnit.region              )
                    || notSame(oldCompanyUnit.other_types_of_unit_desc     , newCompanyUnit.other_types_of_unit_desc)
                    || notSame(oldCompanyUnit.working_hours        , newCompanyUnit.working_hours       )
                    || notSame(oldCompanyUnit.cadastral_number     , newCompanyUnit.cadastral_number    )
                    || notSame(oldCompanyUnit.building_number      , newCompanyUnit.building_number     )
                    || notSame(oldCompanyUnit.building_section_number, newCompanyUnit.building_section_number)
                    || notSame(oldCompanyUnit.premise_type         , newCompanyUnit.premise_type        )
                    // @formatter:on
            ) {
                /* Update changes */
                oldCompanyUnit.copyFrom(newCompanyUnit);

                /* Before obvimex */
                oldCompanyUnit.has_pending_requests = true;

                if (doRegister) {
                    /* Obvimex */
                    rez = registerCompanyUnitChange(oldCompanyUnit, new Date());

                    /* After obvimex */
                    oldCompanyUnit.has_pending_requests = false;
                }
            }
        } else {
            /* Suspend activated company unit */
            oldCompanyUnit.copyFrom(newCompanyUnit);

            /* Before obvimex */
            oldCompanyUnit.has_pending_requests = true;

            // The closing request needs the unit still active, so is_active is set to false only
            // after it succeeds.
            if (doRegister) {
                /* Obvimex */
                rez = closeCompanyUnit(oldCompanyUnit);

                /* After obvimex */
                oldCompanyUnit.is_active = false;
                oldCompanyUnit.has_pending_requests = false;
            }
        }

        return rez;
    }

    /**
     * This reads the certificate issuer through the params. For any country other than CROATIA and
     * SLOVENIA, renletixParams is null.
     */
    public boolean isInProduction() {
        return getRenletixParams().isInProduction();
    }

    /**
     * For Croatia the service decides. For Slovenia the password is valid when the certificate
     * loads with it, and any exception is logged and gives false. Every other country gives false.
     */
    public boolean isValidPassword(String password) {
        if (this.country == Country.CROATIA) {
            IRenletixService renletixService = getRenletixService(getRenletixParams());
            return renletixService.isValidPassword(password);
        } else if (this.country == Country.SLOVENIA) {
            X509Certificate certificate;
            try {
                certificate = getRenletixParams().getCertificate(password);
                return certificate != null;
            } catch (Exception e) {
                Log.d(LOG, "error validating password", e);
            }
        }
        return false;
    }

    public Rezultat testEcho() throws BusinessError, RenletixError {
        Rezultat rez = new Rezultat();
        if (this.country == Country.CROATIA) {

            try {
                // Like the premise request, the echo builds a new Params from the stored fields.
                IRenletixService renletixService = getRenletixService(new Renletix.Params(this.renletixKeyStorePath, this.context, this.renletixPassword, this.isRenletixOverProxy, this.renletixTimeout));
                Date requestUts = new Date();

                // The echo text mixes markup characters, ampersands and Croatian letters. A false
                // result ends as error_renletix_echo.
                boolean success = renletixService.invokeEcho("<> 1234567890 ABC&abc ŠĐČĆŽ&šđčćž <>");
                // The echo is logged before success is checked, so a failed echo is logged too,
                // then throws error_renletix_echo below.
                Rezultat result = logEchoIsideAutonomousTransaction(requestUts, new Date());
                if (success) {
                    return result;
                }
            } catch (RuntimeException e) {
                throw new RenletixError(R.string.error_renletix_invoke_arg, e, new Object[]{e.getMessage()});
            }

            throw new BusinessError(R.string.error_renletix_echo);

        } else if (country == Country.SLOVENIA) {
            try {
                ObvimexClient client = getObvimexClientSI();
                Date requestUts = new Date();

                // The cast selects the String overload of execute, which is called with null here.
                client.execute((String) null);

                return logEchoIsideAutonomousTransaction(requestUts, new Date());
            } catch (Exception e) {
                // Any failure, including transport errors, is reported as error_renletix_echo.
                throw new RenletixError(R.string.error_renletix_echo, e, new Object[]{e.getMessage()});
            }
        }

        // Countries other than CROATIA and SLOVENIA get an empty Rezultat without any call.
        return rez;
    }

    /**
     * Croatian parameters. The keystore is a file in the app's private storage opened by name.
     * Production is decided by the certificate issuer, and the service URL follows from that and
     * the proxy flag.
     */
    private static class Params extends RenletixParams {

        // Url on which invocation are made to Porezna
        private static final String RENLETIX_URL_PROXY  = "https://renletix-proxy.example/FiskalizacijaService";
        private static final String RENLETIX_URL_TEST   = "https://cistest.apis-it.hr:8449/FiskalizacijaServiceTest";
        private static final String RENLETIX_URL_PROD   = "https://cis.porezna-uprava.hr:8449/FiskalizacijaService";

        private FileInputStream     cerificate;
        private String              renletixKeyStorePath;
        private String              renletixPassword;
        private Context             context;
        private boolean             isRenletixOverProxy;
        private int                 renletixTimeout;

        public Params(String cerificateFile, Context context, String renletixPassword, boolean isRenletixOverProxy, int renletixTimeout) {
            super();
            this.renletixKeyStorePath = cerificateFile;
            this.context = context;
            this.renletixPassword = renletixPassword;
            this.isRenletixOverProxy = isRenletixOverProxy;
            this.renletixTimeout = renletixTimeout;
        }

        /**
         * A production certificate goes through the proxy URL when isRenletixOverProxy is set, and
         * to the direct production URL otherwise. Every non-production certificate uses the test
         * URL.
         */
        @Override
        /** Url on which invocation are made to Porezna */
        protected String getRenletixUrl() {
            if (this.isInProduction()) {
                if (isRenletixOverProxy) {
                    return RENLETIX_URL_PROXY;
                }

                return RENLETIX_URL_PROD;
            }

            return RENLETIX_URL_TEST;
        }

        /**
         * Each call opens a new stream that the caller must close. A missing file is logged and
         * thrown as a RuntimeException wrapping a BusinessError with error_keystore_missing.
         */
        @Override
        public InputStream getKeyStoreInputStream() {
            try {
                return this.context.openFileInput(this.renletixKeyStorePath);
            } catch (FileNotFoundException e) {
                Log.e(LOG, "Cannot open keystore");
                throw new RuntimeException(new BusinessError(R.string.error_keystore_missing, e));
            }
        }

        @Override
        public String getPassword() {
            return renletixPassword;
        }

        @Override
        public int getTimeoutSeconds() {
            return renletixTimeout;
        }

        /**
         * The certificate counts as production unless either form of the issuer name contains
         * "demo" in any case. A missing certificate or any exception counts as not production.
         */
        @Override
        public boolean isInProduction() {
            try {
                X509Certificate cert = getCertificate();
                if (cert != null) {
                    String issuerDnName = cert.getIssuerDN().getName();
                    String issuerX500Name = cert.getIssuerX500Principal().getName();
                    if (!issuerDnName.toLowerCase(Locale.US).contains("demo") && !issuerX500Name.toLowerCase(Locale.US).contains("demo")) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }
    }

    /**
     * Slovenian parameters read the keystore the same way as Params. They differ in taking no URL
     * and in using "test" as the issuer marker.
     */
    private static class ParamsSI extends RenletixParams {

        private FileInputStream cerificate;
        private String          renletixKeyStorePath;
        private String          renletixPassword;
        private Context         context;
        private int             renletixTimeout;

        /**
         * isRenletixOverProxy is accepted but not stored, since Slovenian requests go through
         * ObvimexClient.
         */
        @SuppressWarnings("unused")
        public ParamsSI(String cerificateFile, Context context, String renletixPassword, boolean isRenletixOverProxy, int renletixTimeout) {
            super();
            this.renletixKeyStorePath = cerificateFile;
            this.context = context;
            this.renletixPassword = renletixPassword;
            this.renletixTimeout = renletixTimeout;
        }

        /**
         * Returns null because Slovenian requests are sent through ObvimexClient, built in
         * getObvimexClientSI.
         */
        @Override
        protected String getRenletixUrl() {
            return null;
        }

        @Override
        public InputStream getKeyStoreInputStream() {
            try {
                return this.context.openFileInput(this.renletixKeyStorePath);
            } catch (FileNotFoundException e) {
                Log.e(LOG, "Cannot open keystore");
                throw new RuntimeException(new BusinessError(R.string.error_keystore_missing, e));
            }
        }

        @Override
        public String getPassword() {
            return renletixPassword;
        }

        @Override
        public int getTimeoutSeconds() {
            return renletixTimeout;
        }

        @Override
        public boolean isInProduction() {
            try {
                X509Certificate cert = getCertificate();
                if (cert != null) {
                    String issuerDnName = cert.getIssuerDN().getName();
                    String issuerX500Name = cert.getIssuerX500Principal().getName();
                    // The certificate counts as production unless either form of the issuer name
                    // contains "test" in any case. Errors count as not production.
                    if (!issuerDnName.toLowerCase(Locale.US).contains("test") && !issuerX500Name.toLowerCase(Locale.US).contains("test")) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
            return false;
        }
    }
}
