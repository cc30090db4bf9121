/*
 * Holds an invoice's sequence number, unit reference and device number, set by the constructor and
 * read through getters; no setters exist, but subclasses and same-package code can reach the
 * protected fields.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class InvoiceNumber {

	protected String deviceNumber;
	protected long number;
	protected String companyUnitRef;

	public InvoiceNumber(long number, String companyUnitRef, String deviceNumber) {
		super();
		this.number = number;
		this.companyUnitRef = companyUnitRef;
		this.deviceNumber = deviceNumber;
	}



    public String getCompanyUnitRef() {
        return companyUnitRef;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public long getNumber() {
        return number;
    }
}
