/*
 * Data holder for a business premise registration message, turned into JSON by toJson through
 * Gson, with the public field names used as JSON keys. The validity date is stored as a yyyy-MM-dd
 * string and reached only through Date accessors. The nested static classes form the premise
 * identifier tree: premise type, real-estate property ID and address, plus a list of software
 * suppliers.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BusinessPremise {

    public int TaxNumber;

    /**
     * Private so callers go through the Date accessors; Gson still writes it under this name,
     * because Gson also serializes private fields that are not static or transient.
     */
    private String ValidityDate;

    public BPIdentifier BPIdentifier;

    public String BusinessPremiseID;

    public String SpecialNotes;

    public ClosingTagEnum ClosingTag;

    public ArrayList<SoftwareSupplier> SoftwareSupplier;

    private static final String DURS_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Static, so Gson leaves it out of the JSON, and shared by every instance; SimpleDateFormat is
     * not thread-safe, which is why both accessors lock on it.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(DURS_DATE_FORMAT, Locale.US);

    /**
     * Returns midnight of the stored day in the JVM default time zone; text the formatter cannot
     * parse raises ParseException.
     */
    public Date getValidityDate() throws ParseException {
        synchronized (dateFormat) {
            return dateFormat.parse(ValidityDate);
        }
    }

    /**
     * Keeps only year, month and day as seen in the default time zone, so any time of day is
     * dropped.
     */
    public void setValidityDate(Date date) {
        synchronized (dateFormat) {
            this.ValidityDate = dateFormat.format(date);
        }
    }

    public enum ClosingTagEnum {
        Z
    }

    public enum PremiseTypeEnum {
        A, B, C
    }

    public static class BPIdentifier {
        public PremiseTypeEnum PremiseType;
        public RealEstateBP RealEstateBP;
    }

    public static class RealEstateBP {
        public PropertyID PropertyID;
        public Address Address;
    }

    public static class PropertyID {
        public int CadastralNumber;
        public int BuildingNumber;
        public int BuildingSectionNumber;
    }

    public static class Address {
        public String City;
        public String PostalCode;
        public String Community;
        public String Street;
        public String HouseNumber;
        public String HouseNumberAdditional;
    }

    public static class SoftwareSupplier {
        public int TaxNumber;
        public String NameForeign;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
