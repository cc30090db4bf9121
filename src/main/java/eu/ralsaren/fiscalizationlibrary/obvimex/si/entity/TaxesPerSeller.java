/*
 * Tax breakdown for one seller: lists of VAT and flat-rate compensation entries, each holding a
 * rate, a taxable base and an amount, plus totals for other tax categories. Nothing here checks
 * that base, rate and amount agree, and SpecialTaxRulesAmount is a String while the other amounts
 * are BigDecimal.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TaxesPerSeller {
    public String SellerTaxNumber;

    public static class FlatRateCompensation {
        public BigDecimal FlatRateRate;
        public BigDecimal FlatRateTaxableAmount;
        public BigDecimal FlatRateAmount;
    }

    public ArrayList<FlatRateCompensation> FlatRateCompensation;

    public static class Vat {
        public BigDecimal TaxRate;
        public BigDecimal TaxableAmount;
        public BigDecimal TaxAmount;
    }

    public ArrayList<Vat> VAT;

    public BigDecimal OtherTaxesAmount;

    public String SpecialTaxRulesAmount;

    public BigDecimal ExemptVATTaxableAmount;

    public BigDecimal ReverseVATTaxableAmount;

    public BigDecimal NontaxableAmount;
}
