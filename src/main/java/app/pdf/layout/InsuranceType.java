/*
 * Insurance types, each carrying a two-digit code held as a string so the leading zero of "00" is
 * kept; the codes are "00" followed by "12" through "25".
 */
package app.pdf.layout;

public enum InsuranceType {

    TP_BREZ_BOLEZNI		("00"),
    TP_INTERNE			("12"),
    TP_PRESNOVNE		("13"),
    TP_DEFICITARNE		("14"),
    TP_ZASTRUPITVE		("15"),
    TP_INFEKCIJSKE		("16"),
    TP_ZAJEDALSKE		("17"),
    TP_BOLEZNI_VIMENA	("18"),
    TP_KIRURSKE			("19"),
    TP_DRUGI_KIRURSKI_POSEGI	("20"),
    TP_BOLEZNI_OCI		("21"),
    TP_PORODI			("22"),
    TP_PORODI_S_SPACKI	("23"),
    TP_KASTRACIJE		("24"),
    TP_OSTALO			("25");

    private final String insuranceTypeCode;

    InsuranceType(final String insuranceTypeCode) {
        this.insuranceTypeCode = insuranceTypeCode;
    }

    public final String getInsuranceTypeCode() {
        return insuranceTypeCode;
    }
}
