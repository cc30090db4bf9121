/*
 * Manual checks that call the service against the test endpoint on background threads, because
 * Android does not allow network calls on the main thread. testRenletix builds a sample
 * business-premises request and a sample invoice, replaces the invoice's protection code with one
 * from generateZKI, and sends both in that order. testEcho sends one text through invokeEcho.
 * TestParams supplies the demo keystore from assets, a 5 second timeout and a non-production flag,
 * so the service also loads its test TLS keystore. Results and any RenletixError are printed, not
 * returned.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class RenletixTest {

	public static void  testRenletix(final Context context) {
		new Thread() {
			@Override
			public void run() {

				try {
					IRenletixService renletixAplikacija = RenletixServiceFactory.create(new TestParams(context), context);

					Renletix.PoslovniProstorZahtjev withoutInstance = makeExamplePoslovniProstorZahtjev();
					Renletix.RacunZahtjev racunZahtjev = makeExampleRacunZahtjev();

					Renletix.Racun r = racunZahtjev.racun;

					// Overwrites the fixed zastitniKod set by makeExampleRacunZahtjev, so the
					// request carries a code computed from its own fields and the current time set
					// there.
					racunZahtjev.racun.zastitniKod = renletixAplikacija.generateZKI(r.oib, r.datumVrijeme, r.brojRacuna,
							r.iznosUkupno);

					Renletix.PoslovniProstorOdgovor poslovniProstorOdgovor = renletixAplikacija.invoke(withoutInstance);
					System.out.println(poslovniProstorOdgovor);

					Renletix.RacunOdgovor racunOdgovor = renletixAplikacija.invoke(racunZahtjev);
					
					System.out.println(racunOdgovor);


				} catch (RenletixError e) {
					// A failure in any step skips the remaining steps in this thread.
					e.printStackTrace();
				}
			}
		}.start();
	}

	public static void testEcho(final Context context) {
			new Thread() {
				@Override
				public void run() {

					try {
						IRenletixService renletixAplikacija = RenletixServiceFactory.create(new TestParams(context), context);

						// The text mixes XML special characters with Croatian letters. invokeEcho
						// returns true only if they come back unchanged, but that result is
						// discarded here.
						renletixAplikacija.invokeEcho("<> 1234567890 ABC&abc ŠĐČĆŽ&šđčćž <>");


					} catch (RenletixError e) {
						e.printStackTrace();
					}
				}
			}.start();
	}

	public static Renletix.PoslovniProstorZahtjev makeExamplePoslovniProstorZahtjev() {
		Renletix.AdresniPodatak adresniPodatak = new Renletix.AdresniPodatak();
		Renletix.Adresa adresa = new Renletix.Adresa();

		adresa.ulica = "Primjerna ulica";
		adresa.kucniBroj = 14;
		adresa.kucniBrojDodatak = "B";
		adresa.brojPoste = 10000;
		adresa.naselje = "Zagreb";
		adresa.opcina = "Zagreb";
		adresniPodatak.adrese = new Renletix.Adresa[] { adresa };

		Renletix.PoslovniProstor poslovniProstor = new Renletix.PoslovniProstor();
		poslovniProstor.oib = "12345678903";
		poslovniProstor.oznakaPoslovnogProstora = "Poslovnica1";
		poslovniProstor.adresniPodatak = adresniPodatak;
		// Contains &, < and > to check that RenletixXml escapes text.
		poslovniProstor.radnoVrijeme = "Pon: 07:00-14:00 & < > Uto: 07:00-17:00, Sri: 18:00-20:00, Čet: 12:00-16:00, Pet: 09:00-18:00, Sub: 08:00-21:00, Ned: 09:00-14:00";
		// Deprecated constructor: the year counts from 1900 and the month from zero.
		poslovniProstor.datumPocetkaPrimjene = new Date(113, 1, 1);

		return new Renletix.PoslovniProstorZahtjev(poslovniProstor);
	}

	public static Renletix.RacunZahtjev makeExampleRacunZahtjev() {
		// In each tax the third argument equals the first as a percent of the second, e.g. 25% of
		// 10.0 is 2.5 and 10% of 10.0 is 1.0.
		Renletix.Porez[] porezi = new Renletix.Porez[] { new Renletix.Porez(25, 10.0, 2.5), new Renletix.Porez(10, 10.0, 1.0),
				new Renletix.Porez(0, 10.0, 0.0) };

		Renletix.Porez[] pnp = new Renletix.Porez[] { new Renletix.Porez(3, 10.0, 0.3) };

		Renletix.Porez[] ostaliPorezi = new Renletix.Porez[] { new Renletix.Porez(15, 10.0, 1.5, "Porez na luksuz") };

		Renletix.Naknada[] naknade = new Renletix.Naknada[]{new Renletix.Naknada(1.0, "Povratna naknada")};
		
		Renletix.Racun racun = new Renletix.Racun();

		racun.oib = "12345678903";
		racun.uSustavuPdv = true;
		// The current time, which also feeds the ZKI computed in testRenletix.
		racun.datumVrijeme = new Date();
		racun.oznakaSlijeda = Renletix.OznakaSlijeda.NIVO_PROSTOR;
		racun.brojRacuna = new Renletix.BrojRacuna(123456789L, "POSL1", "1");
		racun.pdv = porezi;
		racun.pnp = pnp;
		racun.ostaliPorezi = ostaliPorezi;
		racun.iznosOslobodjenjaPdv = 12.00;
		racun.iznosMarza = 13.00;
		racun.iznosNePodlijezeOporezivanju = 100.00;
		racun.naknade = naknade;
		racun.iznosUkupno = 145.68;
		racun.nacinPlacanja = Renletix.NacinPlacanja.OSTALO;
		racun.oibOperatera = "01234567890";
		// testRenletix replaces this value with a computed code before sending.
		racun.zastitniKod = "e4d909c290d0fb1ca068ffaddf22cbd0";
		racun.naknadnaDostava = false;

		racun.paragonBrojRacuna = "123/458/5";
		
		racun.specificnaNamjena = null;

		return new Renletix.RacunZahtjev(racun);
	}

	private static class TestParams extends RenletixParams {

		private static final String RENLETIX_URL = "https://cistest.apis-it.hr:8449/FiskalizacijaServiceTest";
		private static final String KEY_PASS = "KEY_PASSWORD_PLACEHOLDER";
		private Context mContext;

		public TestParams(Context context) {
			mContext = context;
		}

		@Override
		protected String getRenletixUrl() {
			return RENLETIX_URL;
		}

		/**
		 * A missing asset becomes a RuntimeException, which hasCertificate turns into false.
		 */
		@Override
		public InputStream getKeyStoreInputStream() {
			try {
				return mContext.getAssets().open("renletix-demo.pfx");
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		@Override
		public String getPassword() {
			return KEY_PASS;
		}

		@Override
		public int getTimeoutSeconds() {
			return 5;
		}

		@Override
		public boolean isInProduction() {
			return false;
		}
	}
}
