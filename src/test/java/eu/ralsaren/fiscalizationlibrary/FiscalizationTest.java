/*
 * Drives RenletixLib through fiscalization calls for both countries. TunnelProxy routes each
 * authority's TEST_HOST and TEST_PORT to the local CroatiaFiscalStandIn or SloveniaFiscalStandIn,
 * which record what they accept (jirs, uniqueInvoiceIds, premises) for the assertions. setUp
 * copies the client keystores into the app's files folder and swaps the JVM's trust-store
 * properties to a CA store; tearDown closes the servers and puts the previous properties back.
 * Expected ZKI codes are recomputed in the test by signing the same concatenated fields with the
 * client key and taking the MD5 hex of the signature.
 */
package eu.ralsaren.fiscalizationlibrary;

import android.content.Context;
import android.util.SparseArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixCallError;
import eu.ralsaren.fiscalizationlibrary.util.BDecimal;
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit;
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceItem;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceNumber;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoicePaymentType;
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoiceTax;
import eu.ralsaren.fiscalizationlibrary.util.entity.Partner;
import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat;
import eu.ralsaren.fiscalizationlibrary.util.entity.Tax;
import eu.ralsaren.fiscalizationlibrary.util.entity.User;
import eu.ralsaren.fiscalizationlibrary.util.enums.Country;
import eu.ralsaren.fiscalizationlibrary.util.enums.PaymentMethod;
import eu.ralsaren.fiscalizationlibrary.util.enums.TaxType;
import fiscalstub.CroatiaFiscalStandIn;
import fiscalstub.SloveniaFiscalStandIn;
import fiscalstub.StandInKeys;
import fiscalstub.TunnelProxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The fiscalization library against the stand-ins of both tax authorities. The test JVM's proxy
 * selector sends the authorities' test host names to the stand-ins on 127.0.0.1, and its default
 * truststore holds the stand-in CA; the library keeps its own URLs and host-name check.
 */
@RunWith(RobolectricTestRunner.class)
public class FiscalizationTest {
    private static final String HR_OIB = "12345678903";
    private static final String SI_TAX = "12345679";

    private Context context;
    private TunnelProxy proxy;
    private CroatiaFiscalStandIn croatia;
    private SloveniaFiscalStandIn slovenia;
    private String oldTrustStore, oldTrustStorePassword, oldTrustStoreType;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The copies are named hr.p12 and si.p12 because lib() passes exactly those names to
        // RenletixLib as its keystore argument.
        Files.copy(Paths.get(StandInKeys.HR_CLIENT), new File(context.getFilesDir(), "hr.p12").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(Paths.get(StandInKeys.SI_CLIENT), new File(context.getFilesDir(), "si.p12").toPath(), StandardCopyOption.REPLACE_EXISTING);

        // The CA store is written to a temporary PKCS12 file because the javax.net.ssl properties
        // take a file path, not an in-memory KeyStore.
        File trust = File.createTempFile("standin-trust", ".p12");
        trust.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trust)) {
            StandInKeys.caTrustStore().store(out, StandInKeys.PASSWORD.toCharArray());
        }
        // System.setProperty returns the previous value (null when unset), which restore() later
        // uses to clear or reset each property.
        oldTrustStore = System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        oldTrustStorePassword = System.setProperty("javax.net.ssl.trustStorePassword", StandInKeys.PASSWORD);
        oldTrustStoreType = System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        croatia = new CroatiaFiscalStandIn();
        slovenia = new SloveniaFiscalStandIn();
        proxy = new TunnelProxy();
        // Each route maps the authority's test host and port to the port its local server actually
        // listens on.
        proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, croatia.port());
        proxy.route(SloveniaFiscalStandIn.TEST_HOST, SloveniaFiscalStandIn.TEST_PORT, slovenia.port());
    }

    @After
    public void tearDown() throws Exception {
        // The proxy is closed first, so no new connection is tunnelled to a server that is
        // shutting down.
        proxy.close();
        croatia.close();
        slovenia.close();
        restore("javax.net.ssl.trustStore", oldTrustStore);
        restore("javax.net.ssl.trustStorePassword", oldTrustStorePassword);
        restore("javax.net.ssl.trustStoreType", oldTrustStoreType);
    }

    @Test
    public void croatianInvoiceGetsItsZkiAndTheAuthoritysJir() throws Exception {
        Invoice invoice = invoice(new InvoiceNumber(15, "PP1", "1"));
        RenletixLib lib = lib(Country.CROATIA, HR_OIB, "hr.p12", invoice);

        invoice.zki_code = lib.generateZKI(invoice);
        Rezultat rez = lib.FiscalizeBill(invoice);

        // With number 15, unit PP1, device 1 and total 100.00, the fields after the OIB and
        // timestamp join as 15PP11100.00; the Croatian timestamp keeps a literal T between date
        // and time.
        String data = HR_OIB + new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.US).format(invoice.invoice_uts) + "15PP11100.00";
        // SHA1withRSA over the UTF-8 data, then MD5 of the signature: the ZKI is 32 lowercase hex
        // characters.
        assertEquals(md5Hex(sign("SHA1withRSA", StandInKeys.HR_CLIENT, data)), invoice.zki_code);
        assertEquals(invoice.zki_code, rez.zki);
        // The JIR the library returns must be the first one the Croatian server handed out,
        // showing the answer came from that exchange.
        assertEquals(croatia.jirs.get(0), rez.jir);
        assertEquals(0, rez.error_count);
    }

    @Test
    public void slovenianInvoiceGetsItsZoiAndUniqueInvoiceId() throws Exception {
        Invoice invoice = invoice(new InvoiceNumber(7, "PP1", "BLAG1"));
        RenletixLib lib = lib(Country.SLOVENIA, SI_TAX, "si.p12", invoice);

        invoice.zki_code = lib.generateZKI(invoice);
        Rezultat rez = lib.FiscalizeBill(invoice);

        // The Slovenian layout differs: a space instead of T in the timestamp and SHA256withRSA
        // for the signature, with 7PP1BLAG1100.00 as the trailing fields.
        String data = SI_TAX + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).format(invoice.invoice_uts) + "7PP1BLAG1100.00";
        assertEquals(md5Hex(sign("SHA256withRSA", StandInKeys.SI_CLIENT, data)), invoice.zki_code);
        // For Slovenia the unique invoice ID is returned in rez.jir and is also written into the
        // invoice's jir_code.
        assertEquals(slovenia.uniqueInvoiceIds.get(0), rez.jir);
        assertEquals(rez.jir, invoice.jir_code);
    }

    @Test
    public void businessPremiseIsRegisteredWithTheAuthority() throws Exception {
        CompanyUnit unit = new CompanyUnit();
        unit.company_unit_ref = "PP2";
        unit.street = "Ilica";
        unit.street_num = "12a";
        unit.zip_code = "10000";
        unit.town = "Zagreb";
        unit.working_hours = "Pon-Pet 08-16";
        unit.activation_uts = new Date();
        CompanyUnit registered = new CompanyUnit();
        RenletixLib lib = lib(Country.CROATIA, HR_OIB, "hr.p12", invoice(new InvoiceNumber(1, "PP2", "1")));

        // registered starts empty and is filled by the call; the assertions below read its
        // is_active and has_pending_requests flags.
        Rezultat rez = lib.handleCompanyUnitChange(registered, unit, true, false);

        assertEquals("P", rez.request_type);
        assertEquals(0, rez.error_count);
        assertEquals("PP2", croatia.premises.get(0));
        assertTrue(registered.is_active);
        assertFalse(registered.has_pending_requests);
    }

    @Test
    public void authorityErrorReachesTheCallerWithItsMessage() throws Exception {
        // This OIB differs from the one in hr.p12's certificate, so the server refuses the invoice
        // with the text checked below.
        String otherOib = "98765432106";
        Invoice invoice = invoice(new InvoiceNumber(16, "PP1", "1"));
        RenletixLib lib = lib(Country.CROATIA, otherOib, "hr.p12", invoice);
        invoice.zki_code = lib.generateZKI(invoice);

        try {
            lib.FiscalizeBill(invoice);
            fail("the authority refused the invoice");
        } catch (BusinessError e) {
            // The authority's own text reaches the caller wrapped in the error_renletix_invoke_arg
            // resource string.
            assertEquals(context.getString(R.string.error_renletix_invoke_arg, "OIB iz poruke zahtjeva nije jednak OIB-u iz certifikata."), e.getMessage());
        }
        // A refused invoice leaves no JIR recorded on the server.
        assertTrue(croatia.jirs.isEmpty());
    }

    @Test
    public void slovenianAuthorityErrorCarriesTheExchangeForTheCaller() throws Exception {
        Invoice invoice = invoice(new InvoiceNumber(8, "PP1", "BLAG1"));
        // A tax number other than SI_TAX makes the Slovenian server answer with error code S003.
        RenletixLib lib = lib(Country.SLOVENIA, "87654321", "si.p12", invoice);
        invoice.zki_code = lib.generateZKI(invoice);

        try {
            lib.FiscalizeBill(invoice);
            fail("the authority refused the invoice");
        } catch (BusinessError e) {
            assertEquals("S003", e.getRezultat().error_code);
            assertEquals(context.getString(R.string.error_renletix_invoke_arg, e.getRezultat().error_message), e.getMessage());
            // The rezultat keeps the JSON request, whose ProtectedID carries the ZKI computed
            // above.
            assertTrue(e.getRezultat().request.contains("\"ProtectedID\":\"" + invoice.zki_code + "\""));
        }
        assertEquals(null, invoice.jir_code);
    }

    @Test
    public void unreachableAuthorityIsACallErrorSoTheInvoiceStaysUnfiscalized() throws Exception {
        Invoice invoice = invoice(new InvoiceNumber(17, "PP1", "1"));
        RenletixLib lib = lib(Country.CROATIA, HR_OIB, "hr.p12", invoice);
        // The ZKI is computed before the server is closed, so only the fiscalization call meets
        // the closed endpoint.
        invoice.zki_code = lib.generateZKI(invoice);
        croatia.close();

        try {
            lib.FiscalizeBill(invoice);
            fail("the authority is down");
        } catch (RenletixCallError e) {
            // A transport failure surfaces as RenletixCallError with the error_soap_call text, not
            // as a BusinessError, and jir_code stays null.
            assertEquals(context.getString(R.string.error_soap_call), e.getMessage());
        }
        assertEquals(null, invoice.jir_code);
    }

    private RenletixLib lib(Country country, String vat, String keystore, Invoice invoice) {
        CompanyUnit unit = new CompanyUnit();
        // The unit's reference is taken from the invoice number, so the unit and the invoice
        // always name the same premise.
        unit.company_unit_ref = invoice.getInvoiceNumber().getCompanyUnitRef();
        unit.is_active = true;
        return new RenletixLib(country, vat, StandInKeys.PASSWORD, keystore, false, unit, vat, vat, context, false, 10, 2,
                invoice, new User("VET USER", vat));
    }

    private static Invoice invoice(InvoiceNumber number) {
        SparseArray<InvoiceTax> taxes = new SparseArray<>();
        // Tax base 80.00 at rate 0.25 gives 20.00 tax, and 80.00 plus 20.00 matches the 100.00
        // invoice total used in the ZKI data.
        taxes.append(0, new InvoiceTax(new BDecimal("80.00"), new BDecimal("20.00"), new Tax(new BDecimal("0.25"), TaxType.PDV)));
        ArrayList<InvoiceItem> items = new ArrayList<>();
        items.add(new InvoiceItem(null, new BDecimal("100.00"), new BDecimal(1), null, false));
        ArrayList<InvoicePaymentType> payments = new ArrayList<>();
        payments.add(new InvoicePaymentType(PaymentMethod.CASH));
        return new Invoice(new Date(), null, null, true, false, false, null, new BDecimal("100.00"), null, null, null, null, null,
                new Partner(), null, null, items, taxes, number, payments);
    }

    private static byte[] sign(String algorithm, String keystore, String data) throws Exception {
        KeyStore ks = StandInKeys.load(keystore);
        Signature s = Signature.getInstance(algorithm);
        // The key is read under the keystore's first alias with the shared PASSWORD.
        s.initSign((PrivateKey) ks.getKey(ks.aliases().nextElement(), StandInKeys.PASSWORD.toCharArray()));
        s.update(data.getBytes(StandardCharsets.UTF_8));
        return s.sign();
    }

    private static String md5Hex(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            // %02x writes each of MD5's 16 digest bytes as two lowercase hex digits, zero-padded,
            // giving 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void restore(String key, String value) {
        // A property that was unset before setUp is cleared, so no trust-store path leaks into
        // later tests.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
