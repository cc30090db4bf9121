package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Croatian fiscalization model: the requests RenletixXml writes and the responses RenletixService
 * reads. Field names follow the elements of the service's schema.
 */
public class Renletix {

	/**
	 * Header of every request and response: a message id and its time.
	 */
	public static class Zaglavlje {
		public String idPoruke;
		public Date datumVrijeme;
	}

	/**
	 * Each new request gets a random message id and the current time; the response must echo the
	 * id.
	 */
	public static abstract class Zahtjev {
		public Zaglavlje zaglavlje = new Zaglavlje();

		protected Zahtjev() {
			zaglavlje.idPoruke = UUID.randomUUID().toString();
			zaglavlje.datumVrijeme = new Date();
		}
	}

	public static class RacunZahtjev extends Zahtjev {
		public Racun racun;

		public RacunZahtjev(Racun racun) {
			this.racun = racun;
		}
	}

	public static class PoslovniProstorZahtjev extends Zahtjev {
		public PoslovniProstor poslovniProstor;

		public PoslovniProstorZahtjev(PoslovniProstor poslovniProstor) {
			this.poslovniProstor = poslovniProstor;
		}
	}

	public static class Greska {
		public String sifraGreske;
		public String porukaGreske;

		public Greska(String sifraGreske, String porukaGreske) {
			this.sifraGreske = sifraGreske;
			this.porukaGreske = porukaGreske;
		}

		@Override
		public String toString() {
			return sifraGreske + ": " + porukaGreske;
		}
	}

	/**
	 * A response with the raw texts exchanged; greske stays null until an error is added.
	 */
	public static abstract class Odgovor {
		private static final String DATUM_VRIJEME = "dd.MM.yyyy'T'HH:mm:ss";

		public Zaglavlje zaglavlje = new Zaglavlje();
		public Greska[] greske;
		public String rawRequest;
		public String rawResponse;

		public void addGreska(String sifraGreske, String porukaGreske) {
			ArrayList<Greska> list = greske == null ? new ArrayList<Greska>() : new ArrayList<>(Arrays.asList(greske));
			list.add(new Greska(sifraGreske, porukaGreske));
			greske = list.toArray(new Greska[list.size()]);
		}

		/**
		 * Reads the header time in the service's dd.MM.yyyyTHH:mm:ss form; other text leaves it
		 * unset.
		 */
		public void setDatumVrijeme(String datumVrijeme) {
			try {
				zaglavlje.datumVrijeme = new SimpleDateFormat(DATUM_VRIJEME, Locale.US).parse(datumVrijeme);
			} catch (ParseException e) {
				zaglavlje.datumVrijeme = null;
			}
		}

		public boolean error() {
			return greske != null && greske.length > 0;
		}

		/**
		 * The first error returned, or null.
		 */
		public Greska getGreska() {
			return error() ? greske[0] : null;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " idPoruke=" + zaglavlje.idPoruke + " greske=" + Arrays.toString(greske);
		}
	}

	public static class RacunOdgovor extends Odgovor {
		public String jir;

		@Override
		public String toString() {
			return super.toString() + " jir=" + jir;
		}
	}

	public static class PoslovniProstorOdgovor extends Odgovor {
	}

	/**
	 * Invoice number: sequence number, business premise mark and cash register number.
	 */
	public static class BrojRacuna {
		public long brOznRac;
		public String oznPosPr;
		public int oznNapUr;

		public BrojRacuna(long brOznRac, String oznPosPr, String oznNapUr) {
			this.brOznRac = brOznRac;
			this.oznPosPr = oznPosPr;
			this.oznNapUr = Integer.parseInt(oznNapUr.trim());
		}

		@Override
		public String toString() {
			return brOznRac + "/" + oznPosPr + "/" + oznNapUr;
		}
	}

	/**
	 * One tax rate: rate in percent, base and amount; naziv only for other taxes.
	 */
	public static class Porez {
		public String naziv;
		public double stopa;
		public double osnovica;
		public double iznos;

		public Porez(double stopa, double osnovica, double iznos) {
			this.stopa = stopa;
			this.osnovica = osnovica;
			this.iznos = iznos;
		}

		public Porez(double stopa, double osnovica, double iznos, String naziv) {
			this(stopa, osnovica, iznos);
			this.naziv = naziv;
		}
	}

	public static class Naknada {
		public String nazivNaknade;
		public double iznosNaknade;

		public Naknada(double iznosNaknade, String nazivNaknade) {
			this.iznosNaknade = iznosNaknade;
			this.nazivNaknade = nazivNaknade;
		}
	}

	public enum NacinPlacanja {
		GOTOVINA("G"), KARTICA("K"), CEK("C"), TRANSAKCIJSKI_RACUN("T"), OSTALO("O");

		private final String code;

		NacinPlacanja(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Whether numbers follow per business premise (P) or per cash register (N); written as its
	 * code.
	 */
	public enum OznakaSlijeda {
		NIVO_PROSTOR("P"), NIVO_NAPLATNI_UREDJAJ("N");

		private final String code;

		OznakaSlijeda(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}

	public static class Racun {
		public String oib;
		public boolean uSustavuPdv;
		public Date datumVrijeme;
		public OznakaSlijeda oznakaSlijeda;
		public BrojRacuna brojRacuna;
		public Porez[] pdv;
		public Porez[] pnp;
		public Porez[] ostaliPorezi;
		public double iznosOslobodjenjaPdv;
		public double iznosMarza;
		public double iznosNePodlijezeOporezivanju;
		public Naknada[] naknade;
		public double iznosUkupno;
		public NacinPlacanja nacinPlacanja;
		public String oibOperatera;
		public String zastitniKod;
		public boolean naknadnaDostava;
		public String paragonBrojRacuna;
		public String specificnaNamjena;
	}

	public static class Adresa {
		public String ulica;
		public Integer kucniBroj;
		public String kucniBrojDodatak;
		public Integer brojPoste;
		public String naselje;
		public String opcina;
	}

	/**
	 * Either street addresses or a description of another kind of premise.
	 */
	public static class AdresniPodatak {
		public Adresa[] adrese;
		public String ostaliTipoviPP;
	}

	public static class PoslovniProstor {
		public String oib;
		public String oznakaPoslovnogProstora;
		public AdresniPodatak adresniPodatak;
		public String radnoVrijeme;
		public Date datumPocetkaPrimjene;
		public String oznakaZatvaranja;
		public String specNamjOibIzradjivaca;
	}
}
