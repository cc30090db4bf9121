/*
 * Turns the request model objects into the XML text of the fiscalization messages by appending
 * tags to a StringBuilder that the caller supplies. The builders for RacunZahtjev and
 * PoslovniProstorZahtjev write the root element with its namespace and Id attribute, then delegate
 * to the Zaglavlje builder and to the Racun or PoslovniProstor builder, which call the builders
 * for nested parts in a fixed order. Free text goes through Format.canonicalText, amounts through
 * Format.currency and dates through Format's date formatters. Optional elements are left out when
 * their value is null, blank or not positive. addEnvelope wraps a finished body in a SOAP
 * envelope.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.util.Log;

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Adresa;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.AdresniPodatak;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.BrojRacuna;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Naknada;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Porez;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Racun;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.Zaglavlje;

/**
 * XML builder as specified by renletix.
 * 
 * <blockquote>
 * <pre>
 * <tns:Zaglavlje>
 *   <tns:IdPoruke>a14140c8-4261-406d-9e09-c1baa15e1840</tns:IdPoruke>
 *   <tns:DatumVrijeme>18.01.2018T09:13:12</tns:DatumVrijeme>
 * </tns:Zaglavlje>
 * </pre>
 * </blockquote>
 * 
 */
public class RenletixXml {
	/**
	 * Both header fields are written without any check, so idPoruke and datumVrijeme are required;
	 * the timestamp takes the dd.MM.yyyy'T'HH:mm:ss form.
	 */
	public static void build(StringBuilder sb, Zaglavlje z) {
		sb.append("<tns:Zaglavlje>");
		sb.append("<tns:IdPoruke>").append(Format.canonicalText(z.idPoruke)).append("</tns:IdPoruke>");
		sb.append("<tns:DatumVrijeme>").append(Format.asRenletixDateTimeString(z.datumVrijeme)).append("</tns:DatumVrijeme>");
		sb.append("</tns:Zaglavlje>");
	}

	/**
	 * Builds the business premises request into a new StringBuilder; wsuReference becomes the root
	 * element's Id attribute.
	 */
	public static String toXmlString(PoslovniProstorZahtjev pp, String wsuReference) {
		StringBuilder sb = new StringBuilder();
		build(sb, pp, wsuReference);
		return sb.toString();
	}

	/**
	 * xmlId is appended without escaping, so it must already be valid attribute text.
	 */
	public static String toXmlString(RacunZahtjev r, String xmlId) {
		StringBuilder sb = new StringBuilder();
		build(sb, r, xmlId);
		return sb.toString();
	}

	/**
	 * Only the premises label is escaped; the invoice number and device label are appended in
	 * their plain string form.
	 */
	public static void build(StringBuilder sb, BrojRacuna b) {
		sb.append("<tns:BrRac>");
		sb.append("<tns:BrOznRac>").append(b.brOznRac).append("</tns:BrOznRac>");
		sb.append("<tns:OznPosPr>").append(Format.canonicalText(b.oznPosPr)).append("</tns:OznPosPr>");
		sb.append("<tns:OznNapUr>").append(b.oznNapUr).append("</tns:OznNapUr>");
		sb.append("</tns:BrRac>");
	}

	/**
	 * Naziv is optional and is dropped when blank. Rate, base and amount always use the
	 * two-decimal currency form, so a rate of 25 is written as 25.00.
	 */
	public static void build(StringBuilder sb, Porez p) {
		sb.append("<tns:Porez>");
		if (!Format.isEmpty(p.naziv))
			sb.append("<tns:Naziv>").append(Format.canonicalText(p.naziv)).append("</tns:Naziv>");
		sb.append("<tns:Stopa>").append(Format.currency(p.stopa)).append("</tns:Stopa>");
		sb.append("<tns:Osnovica>").append(Format.currency(p.osnovica)).append("</tns:Osnovica>");
		sb.append("<tns:Iznos>").append(Format.currency(p.iznos)).append("</tns:Iznos>");
		sb.append("</tns:Porez>");
	}

	/**
	 * Both the fee name and the fee amount are always written.
	 */
	public static void build(StringBuilder sb, Naknada n) {
		sb.append("<tns:Naknada>");
		sb.append("<tns:NazivN>").append(Format.canonicalText(n.nazivNaknade)).append("</tns:NazivN>");
		sb.append("<tns:IznosN>").append(Format.currency(n.iznosNaknade)).append("</tns:IznosN>");
		sb.append("</tns:Naknada>");
	}

	/**
	 * Elements are appended in a fixed order, so a new element must be placed at the matching
	 * position among these calls. The three tax groups are left out when their arrays are null or
	 * empty. The exempt, margin and non-taxable amounts appear only when greater than zero, so 0
	 * or a negative value drops the tag. The paragon number and special-purpose fields appear only
	 * when they are not blank.
	 */
	public static void build(StringBuilder sb, Racun r) {
		sb.append("<tns:Racun>");
		sb.append("<tns:Oib>").append(Format.canonicalText(r.oib)).append("</tns:Oib>");
		// Non-text values such as this flag are appended in their string form without escaping; a
		// boolean, for example, gives true or false.
		sb.append("<tns:USustPdv>").append(r.uSustavuPdv).append("</tns:USustPdv>");
		sb.append("<tns:DatVrijeme>").append(Format.asRenletixDateTimeString(r.datumVrijeme)).append("</tns:DatVrijeme>");
		sb.append("<tns:OznSlijed>").append(r.oznakaSlijeda).append("</tns:OznSlijed>");
		build(sb, r.brojRacuna);
		buildVat(sb, "tns:Pdv", r.pdv);
		buildVat(sb, "tns:Pnp", r.pnp);
		buildVat(sb, "tns:OstaliPor", r.ostaliPorezi);
		if (r.iznosOslobodjenjaPdv > 0) {
			sb.append("<tns:IznosOslobPdv>").append(Format.currency(r.iznosOslobodjenjaPdv)).append("</tns:IznosOslobPdv>");
		}
		if (r.iznosMarza > 0) {
			sb.append("<tns:IznosMarza>").append(Format.currency(r.iznosMarza)).append("</tns:IznosMarza>");
		}
		if (r.iznosNePodlijezeOporezivanju > 0) {
			sb.append("<tns:IznosNePodlOpor>").append(Format.currency(r.iznosNePodlijezeOporezivanju)).append("</tns:IznosNePodlOpor>");
		}
		buildNaknade(sb, r);
		// Writes the operator OIB between colons to the Android debug log so that leading or
		// trailing spaces are visible; it adds nothing to the XML.
		Log.d("OIB", ":" + r.oibOperatera + ":");
		sb.append("<tns:IznosUkupno>").append(Format.currency(r.iznosUkupno)).append("</tns:IznosUkupno>");
		// nacinPlacanja must be set, because its code is read with no null check.
		sb.append("<tns:NacinPlac>").append(r.nacinPlacanja.getCode()).append("</tns:NacinPlac>");
		sb.append("<tns:OibOper>").append(Format.canonicalText(r.oibOperatera)).append("</tns:OibOper>");
		sb.append("<tns:ZastKod>").append(Format.canonicalText(r.zastitniKod)).append("</tns:ZastKod>");
		sb.append("<tns:NakDost>").append(r.naknadnaDostava).append("</tns:NakDost>");
		if (!Format.isEmpty(r.paragonBrojRacuna)) {
			sb.append("<tns:ParagonBrRac>").append(Format.canonicalText(r.paragonBrojRacuna)).append("</tns:ParagonBrRac>");
		}
		if (!Format.isEmpty(r.specificnaNamjena)) {
			sb.append("<tns:SpecNamj>").append(Format.canonicalText(r.specificnaNamjena)).append("</tns:SpecNamj>");
		}
		sb.append("</tns:Racun>");
	}

	/**
	 * adresa
	 * 
	 *   <tns:Adresa>
	 *     <tns:Ulica>Ula</tns:Ulica>
	 *     <tns:KucniBroj>1</tns:KucniBroj>
	 *     <tns:KucniBrojDodatak>A</tns:KucniBrojDodatak>
	 *     <tns:BrojPoste>12345</tns:BrojPoste>
	 *     <tns:Naselje>Testovo</tns:Naselje>
	 *     <tns:Opcina>Testova Opcina</tns:Opcina>
	 *   </tns:Adresa>
	 * 
	 * 
	 * @param a adresa
	 */
	public static void build(StringBuilder sb, Adresa a) {
		// Each part is added only when present: text parts must be non-blank and number parts
		// non-null. An address with no parts still gives an empty Adresa element.
		sb.append("<tns:Adresa>");
		if (!Format.isEmpty(a.ulica))
			sb.append("<tns:Ulica>").append(Format.canonicalText(a.ulica)).append("</tns:Ulica>");
		if (a.kucniBroj != null)
			sb.append("<tns:KucniBroj>").append(a.kucniBroj).append("</tns:KucniBroj>");
		if (!Format.isEmpty(a.kucniBrojDodatak))
			sb.append("<tns:KucniBrojDodatak>").append(Format.canonicalText(a.kucniBrojDodatak)).append("</tns:KucniBrojDodatak>");
		if (a.brojPoste != null)
			sb.append("<tns:BrojPoste>").append(a.brojPoste).append("</tns:BrojPoste>");
		if (!Format.isEmpty(a.naselje))
			sb.append("<tns:Naselje>").append(Format.canonicalText(a.naselje)).append("</tns:Naselje>");
		if (!Format.isEmpty(a.opcina))
			sb.append("<tns:Opcina>").append(Format.canonicalText(a.opcina)).append("</tns:Opcina>");
		sb.append("</tns:Adresa>");
	}

	public static void build(StringBuilder sb, AdresniPodatak ap) {
		sb.append("<tns:AdresniPodatak>");
		// The AdresniPodatak wrapper is always written, even when it ends up with neither
		// addresses nor OstaliTipoviPP.
		if (ap.adrese != null && ap.adrese.length > 0) {
			for (Adresa a : ap.adrese) {
				build(sb, a);
			}
		}
		if (!Format.isEmpty(ap.ostaliTipoviPP)) {
			sb.append("<tns:OstaliTipoviPP>").append(Format.canonicalText(ap.ostaliTipoviPP)).append("</tns:OstaliTipoviPP>");
		}
		sb.append("</tns:AdresniPodatak>");
	}

	/**
	 * RadnoVrijeme and DatumPocetkaPrimjene are always written, and the start date uses dd.MM.yyyy
	 * with no time part. The SpecNamj element carries specNamjOibIzradjivaca.
	 */
	public static void build(StringBuilder sb, PoslovniProstor pp) {
		sb.append("<tns:PoslovniProstor>");
		sb.append("<tns:Oib>").append(Format.canonicalText(pp.oib)).append("</tns:Oib>");
		sb.append("<tns:OznPoslProstora>").append(Format.canonicalText(pp.oznakaPoslovnogProstora)).append("</tns:OznPoslProstora>");
		build(sb, pp.adresniPodatak);
		sb.append("<tns:RadnoVrijeme>").append(Format.canonicalText(pp.radnoVrijeme)).append("</tns:RadnoVrijeme>");
		sb.append("<tns:DatumPocetkaPrimjene>").append(Format.asRenletixDateString(pp.datumPocetkaPrimjene)).append("</tns:DatumPocetkaPrimjene>");
		if (!Format.isEmpty(pp.oznakaZatvaranja)) {
			sb.append("<tns:OznakaZatvaranja>").append(Format.canonicalText(pp.oznakaZatvaranja)).append("</tns:OznakaZatvaranja>");
		}
		if (!Format.isEmpty(pp.specNamjOibIzradjivaca)) {
			sb.append("<tns:SpecNamj>").append(Format.canonicalText(pp.specNamjOibIzradjivaca)).append("</tns:SpecNamj>");
		}
		sb.append("</tns:PoslovniProstor>");
	}

	/**
	 * The invoice root declares the tns and xsi namespaces and a schemaLocation. The header is
	 * written before the invoice body.
	 */
	public static void build(StringBuilder b, RacunZahtjev r, String xmlId) {
		b.append("<tns:RacunZahtjev");
		b.append(" xmlns:tns=\"http://www.apis-it.hr/fin/2012/types/f73\"");
		b.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
		b.append(" Id=\"").append(xmlId).append("\"");
		b.append(" xsi:schemaLocation=\"http://www.apis-it.hr/fin/2012/types/f73 ../schema/FiskalizacijaSchema.xsd\">");
		RenletixXml.build(b, r.zaglavlje);
		RenletixXml.build(b, r.racun);
		b.append("</tns:RacunZahtjev>");
	}

	/**
	 * Unlike the invoice root, this root declares only the tns namespace and has no
	 * schemaLocation; wsuReference is written without escaping.
	 */
	public static void build(StringBuilder b, PoslovniProstorZahtjev pp, String wsuReference) {
		b.append("<tns:PoslovniProstorZahtjev");
		b.append(" xmlns:tns=\"http://www.apis-it.hr/fin/2012/types/f73\"");
		b.append(" Id=\"").append(wsuReference).append("\">");
		RenletixXml.build(b, pp.zaglavlje);
		RenletixXml.build(b, pp.poslovniProstor);
		b.append("</tns:PoslovniProstorZahtjev>");
	}

	/**
	 * Removes the body's own XML declaration so that the result has a single declaration, the
	 * envelope's. Only these two exact forms are removed; a declaration written any other way
	 * stays inside Body.
	 */
	public static String addEnvelope(String body) {
		StringBuilder b = new StringBuilder();
		b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">");
		b.append("<soapenv:Header/><soapenv:Body>");
		body = body.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "");
		body = body.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>", "");
		b.append(body);
		b.append("</soapenv:Body></soapenv:Envelope>");
		return b.toString();
	}

	/**
	 * The Naknade wrapper is written only when there is at least one fee.
	 */
	private static void buildNaknade (StringBuilder sb, Racun r){
		if (r.naknade != null && r.naknade.length != 0){
			sb.append("<tns:Naknade>");
			for (Naknada n : r.naknade)
				build(sb, n);
			sb.append("</tns:Naknade>");
		}
	}

	/**
	 * type is the full prefixed tag name, so "tns:Pdv" with two Porez entries gives one tns:Pdv
	 * element holding two tns:Porez children. A null or empty array writes nothing.
	 */
	private static void buildVat(StringBuilder sb, String type, Porez[] vat) {
		if (vat != null && vat.length != 0){
			sb.append("<").append(type).append(">");
			for (Porez p : vat)
				build(sb, p);
			sb.append("</").append(type).append(">");
		}
	}

	/**
	 * The echo text is escaped and placed directly inside the EchoRequest element, whose
	 * schemaLocation names the schema file without a path.
	 */
	public static String echoString (String s){
		StringBuilder sb = new StringBuilder();
		sb.append("<tns:EchoRequest xmlns:tns=\"http://www.apis-it.hr/fin/2012/types/f73\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.apis-it.hr/fin/2012/types/f73 FiskalizacijaSchema.xsd\">");
		sb.append(Format.canonicalText(s));
		sb.append("</tns:EchoRequest>");
		return sb.toString();
	}
}
