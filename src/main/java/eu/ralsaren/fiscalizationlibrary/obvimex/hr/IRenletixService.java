package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import java.util.Date;

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.BrojRacuna;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorOdgovor;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.PoslovniProstorZahtjev;
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.Renletix.RacunOdgovor;

/**
 * Interface for sending renletix data to renletix service
 *
 */
public interface IRenletixService {
	/**
	 * Is data container has valid certificate.
	 * @return true if data container has valid certificate. Otherwise false;
	 */
	public boolean hasCertificate ();

	/**
	 * Check is certificate password valid.
	 *
	 * @param password password of certificate
	 * @return is valid
	 */
	public boolean isValidPassword(String password);


	/**
	 * Create ZKI data
	 *
	 * @param oib OIB od vlasnika
	 * @param datumVrijemeIzdavanja Datum i vrijeme izdavanja računa
	 * @param brojRacuna broj računa koji se eksplicitno zadaje
	 * @param ukupanIznos ukupan iznos računa
	 * @return ZKI
	 * @throws RenletixError
	 */
	public String generateZKI(String oib, Date datumVrijemeIzdavanja, BrojRacuna brojRacuna, double ukupanIznos) throws RenletixError;

	/**
	 * Invoke RacunZahtjev function.
	 *
	 * @param request RacunZahtjev request
	 * @return RacunOdgovor response
	 * @throws RenletixError
	 */
	public RacunOdgovor invoke(Renletix.RacunZahtjev request) throws RenletixError;

	/**
	 * Invoke PoslovniProstorZahtjev function.
	 *
	 * @param request PoslovniProstorZahtjev request
	 * @return PoslovniProstorOdgovor response
	 * @throws RenletixError
	 */
	public PoslovniProstorOdgovor invoke(PoslovniProstorZahtjev request) throws RenletixError;

	/**
	 * Invoke EchoRequestZahtjev function.
	 *
	 * @param echoRequest EchoRequestZahtjev request
	 * @return true if invoke was successful, false otherwise
	 * @throws RenletixError
	 */
	public boolean invokeEcho(String echoRequest) throws RenletixError;
}
