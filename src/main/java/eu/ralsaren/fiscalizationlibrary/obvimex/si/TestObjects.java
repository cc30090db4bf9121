/*
 * Builds sample request entities from fixed values: a business premise, its closing variant, a
 * request around a premise, and a signed invoice with two VAT lines. Headers get the current time
 * and a random UUID message ID, so each call produces a new message ID. The invoice's protected ID
 * is computed by ZOICreator from fields already set on the invoice and a private key supplied by
 * the caller.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremise;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.BusinessPremiseRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Header;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.InvoiceRequest;
import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.TaxesPerSeller;

import java.math.BigDecimal;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class TestObjects {

    /**
     * The tax number is reused for the single software supplier and in getInvoiceRequest, and the
     * premise ID matches the invoice's BusinessPremiseID, so the sample invoice refers to this
     * premise. The validity date is the time of the call.
     */
    public static BusinessPremise generateBusinessPremises(){
        BusinessPremise businessPremise = new BusinessPremise();
        businessPremise.TaxNumber = 10202897;
        businessPremise.BusinessPremiseID = "36CF";
        businessPremise.BPIdentifier = new BusinessPremise.BPIdentifier();
        businessPremise.BPIdentifier.RealEstateBP = new BusinessPremise.RealEstateBP();
        businessPremise.BPIdentifier.RealEstateBP.PropertyID = new BusinessPremise.PropertyID();
        businessPremise.BPIdentifier.RealEstateBP.PropertyID.CadastralNumber = 365;
        businessPremise.BPIdentifier.RealEstateBP.PropertyID.BuildingNumber = 12;
        businessPremise.BPIdentifier.RealEstateBP.PropertyID.BuildingSectionNumber = 3;
        businessPremise.BPIdentifier.RealEstateBP.Address = new BusinessPremise.Address();
        businessPremise.BPIdentifier.RealEstateBP.Address.Street = "Dunajska cesta";
        businessPremise.BPIdentifier.RealEstateBP.Address.HouseNumber = "24";
        businessPremise.BPIdentifier.RealEstateBP.Address.HouseNumberAdditional = "B";
        businessPremise.BPIdentifier.RealEstateBP.Address.Community = "Ljubljana";
        businessPremise.BPIdentifier.RealEstateBP.Address.City = "Ljubljana";
        businessPremise.BPIdentifier.RealEstateBP.Address.PostalCode = "1000";
        businessPremise.setValidityDate(new Date());
        businessPremise.SoftwareSupplier = new ArrayList<>();
        BusinessPremise.SoftwareSupplier softwareSupplier = new BusinessPremise.SoftwareSupplier();
        softwareSupplier.TaxNumber = 10202897;
        businessPremise.SoftwareSupplier.add(softwareSupplier);
        businessPremise.SpecialNotes = "Primer prijave poslovnega prostora";

        return businessPremise;
    }

    /**
     * Wraps the given premise in a request with a fresh header: the current time and a new random
     * UUID string.
     */
    public static BusinessPremiseRequest generateBusinessPremisesMessage(BusinessPremise bp){
        BusinessPremiseRequest request = new BusinessPremiseRequest();
        request.BusinessPremise = bp;
        request.Header = new Header();
        request.Header.DateTime = new Date();
        request.Header.MessageID = UUID.randomUUID().toString();

        return request;
    }

    /**
     * Reuses the full premise from generateBusinessPremises and only adds ClosingTag Z, so this
     * premise also gets a new validity date.
     */
    public static BusinessPremise generateCloseBusinessPremises() {
        BusinessPremise businessPremise = generateBusinessPremises();
        businessPremise.ClosingTag = BusinessPremise.ClosingTagEnum.Z;
        return businessPremise;
    }

    /**
     * ZOICreator receives the tax number, invoice number, premise ID, device ID, amount and issue
     * time when it is constructed, so all of them must be set first. The header time and
     * IssueDateTime come from separate new Date() calls and may differ by milliseconds.
     */
    public static InvoiceRequest getInvoiceRequest(PrivateKey pk) throws Exception {
        InvoiceRequest request = new InvoiceRequest();
        request.Header = new Header();
        request.Header.DateTime = new Date();
        request.Header.MessageID = UUID.randomUUID().toString();

        Invoice invoice = new Invoice();
        request.Invoice = invoice;
        invoice.TaxNumber = 10202897;
        invoice.IssueDateTime = new Date();
        invoice.NumberingStructure = Invoice.NumberingStructureEnum.B;
        invoice.InvoiceIdentifier = new Invoice.InvoiceIdentifier();
        invoice.InvoiceIdentifier.BusinessPremiseID = "36CF";
        invoice.InvoiceIdentifier.ElectronicDeviceID = "BLAG2";
        invoice.InvoiceIdentifier.InvoiceNumber = "145";
        // 66.71 is the sum of both VAT lines' taxable and tax amounts: 23.14 + 5.09 + 35.14 +
        // 3.34.
        invoice.InvoiceAmount = new BigDecimal("66.71");
        request.Invoice.PaymentAmount = new BigDecimal("1047.76");
        request.Invoice.TaxesPerSeller = getTaxesPerSeller();

        invoice.OperatorTaxNumber = 12345678;
        // toPlainString keeps the amount as "66.71", never in exponent form, and that text is
        // hashed into the ID. The tax number is passed as its decimal string.
        ZOICreator creator = new ZOICreator(String.valueOf(request.Invoice.TaxNumber),
                request.Invoice.InvoiceIdentifier.InvoiceNumber,
                request.Invoice.InvoiceIdentifier.BusinessPremiseID,
                request.Invoice.InvoiceIdentifier.ElectronicDeviceID,
                request.Invoice.InvoiceAmount.toPlainString(),
                request.Invoice.IssueDateTime,
                pk);
        request.Invoice.ProtectedID = creator.generate();

        return request;
    }

    /**
     * Builds one seller entry with two VAT lines, each tax amount being its rate applied and
     * rounded to cents: 23.14 × 22% = 5.0908 → 5.09, and 35.14 × 9.5% = 3.3383 → 3.34.
     */
    private static ArrayList<TaxesPerSeller> getTaxesPerSeller() {
        ArrayList<TaxesPerSeller> taxesPerSellerArrayList = new ArrayList<>();
        TaxesPerSeller taxesPerSeller = new TaxesPerSeller();
        taxesPerSeller.VAT = new ArrayList<>();
        // The entry is added before its VAT list is filled, and the later adds still show because
        // the list object is the one held by the entry.
        taxesPerSellerArrayList.add(taxesPerSeller);
        TaxesPerSeller.Vat vat = new TaxesPerSeller.Vat();
        vat.TaxRate = new BigDecimal("22.00");
        vat.TaxableAmount = new BigDecimal("23.14");
        vat.TaxAmount = new BigDecimal("5.09");
        taxesPerSeller.VAT.add(vat);
        TaxesPerSeller.Vat vat2 = new TaxesPerSeller.Vat();
        vat2.TaxRate = new BigDecimal("9.50");
        vat2.TaxableAmount = new BigDecimal("35.14");
        vat2.TaxAmount = new BigDecimal("3.34");
        taxesPerSeller.VAT.add(vat2);
        return taxesPerSellerArrayList;
    }
}
