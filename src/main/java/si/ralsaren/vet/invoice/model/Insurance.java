/*
 * Mutable bean for one insurance record, with the default no-argument constructor and one getter
 * and one setter per field; dates and the participation percentage are kept as strings and are not
 * parsed.
 */
package si.ralsaren.vet.invoice.model;

public class Insurance {
    private String acInsurance;
    private String acInsuranceIdent;
    private String acInsuranceNo;
    private String acKey;
    /**
     * Both validity dates are raw strings; nothing here checks or parses their format, so the code
     * that reads them must interpret them.
     */
    private String adValidFrom;
    private String adValidTo;
    /**
     * A primitive int, so it reads 0 until it is set, while every String field reads null.
     */
    private int anNo;
    /**
     * The percentage is held as text; any conversion to a number is left to the code that reads
     * it.
     */
    private String anParticipationPerc;

    public String getAcInsurance() {
        return acInsurance;
    }

    public String getAcInsuranceIdent() {
        return acInsuranceIdent;
    }

    public String getAcInsuranceNo() {
        return acInsuranceNo;
    }

    public String getAcKey() {
        return acKey;
    }

    public String getAdValidFrom() {
        return adValidFrom;
    }

    public String getAdValidTo() {
        return adValidTo;
    }

    public int getAnNo() {
        return anNo;
    }

    public String getAnParticipationPerc() {
        return anParticipationPerc;
    }

    public void setAcInsurance(String acInsurance) {
        this.acInsurance = acInsurance;
    }

    public void setAcInsuranceIdent(String acInsuranceIdent) {
        this.acInsuranceIdent = acInsuranceIdent;
    }

    public void setAcInsuranceNo(String acInsuranceNo) {
        this.acInsuranceNo = acInsuranceNo;
    }

    public void setAcKey(String acKey) {
        this.acKey = acKey;
    }

    public void setAdValidFrom(String adValidFrom) {
        this.adValidFrom = adValidFrom;
    }

    public void setAdValidTo(String adValidTo) {
        this.adValidTo = adValidTo;
    }

    public void setAnNo(int anNo) {
        this.anNo = anNo;
    }

    public void setAnParticipationPerc(String anParticipationPerc) {
        this.anParticipationPerc = anParticipationPerc;
    }
}
