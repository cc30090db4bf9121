/*
 * Holds one country code, set through the constructor or directly on the public field, beside
 * string constants for its identifiers and log tag.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class Country {
    
    public static final String UID = "acCountryUid";
    public static final String ID = "anCountryId";
    
    public static final String LOG = "CountryEntity";


	public Country(String acCountryCode) {
		super();
		this.acCountryCode = acCountryCode;
	}
	
	public Country() {
		super();
	}

	public String acCountryCode;
	
}
