/*
 * Forwards bill fiscalization, ZKI generation, company-unit changes and echo tests to a Renletix
 * built in the constructor from the connection settings. The constructor also keeps the user and
 * company unit that FiscalizeBill reuses on each call. It records the decimals setting in a static
 * field, which getBDecimalConfig maps to one of four IBDecimalConfig classes that differ only in
 * item precision.
 */
package eu.ralsaren.fiscalizationlibrary;

import android.content.Context;
import android.text.TextUtils;

import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError;
import eu.ralsaren.fiscalizationlibrary.util.BDecimal;
import eu.ralsaren.fiscalizationlibrary.util.Format;
import eu.ralsaren.fiscalizationlibrary.util.IBDecimalConfig;
import eu.ralsaren.fiscalizationlibrary.util.entity.CompanyUnit;
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice;
import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat;
import eu.ralsaren.fiscalizationlibrary.util.entity.User;
import eu.ralsaren.fiscalizationlibrary.util.enums.Country;

public class RenletixLib {

    Renletix renletix;
    Invoice invoice;
    /**
     * user and companyUnit are fixed at construction and passed to every FiscalizeBill call.
     */
    User user;
    CompanyUnit companyUnit;
    /**
     * Static, so all instances share it: the most recently constructed RenletixLib decides what
     * getBDecimalConfig returns, and before any construction it is 0.
     */
    private static int decimals;

    public RenletixLib(Country country, String certificate, String password, String appName, boolean demoMode,
                     CompanyUnit companyUnit, String senderName, String senderPhone, Context context, boolean logData, int timeout, int decimals,
                     Invoice invoice, User user) {
        this.invoice = invoice;
        this.user = user;
        this.companyUnit = companyUnit;
        RenletixLib.decimals = decimals;
        this.renletix = new Renletix(country, certificate, password, appName, demoMode, companyUnit, senderName,
                senderPhone, context, logData, timeout);
    }

    /**
     * Sends the invoice passed as the parameter, not the invoice field, together with the user and
     * company unit captured at construction.
     */
    public Rezultat FiscalizeBill(Invoice invoice) throws RenletixError, BusinessError {
        return this.renletix.fiskalizirajRacun(invoice, user, companyUnit);
    }

    /**
     * Returns the stored zki_code when the invoice already has a jir_code. Otherwise it computes a
     * code from the invoice timestamp, number and total with tax. Failures inside the try surface
     * as BusinessError.
     */
    public String generateZKI(Invoice invoice) throws BusinessError {
        String zki;

        try {
            if (Format.isEmpty(invoice.jir_code)) {
                zki = renletix.generateZki(invoice.invoice_uts, invoice.getInvoiceNumber(),
                        invoice.total_amount_with_tax);
                if (TextUtils.isEmpty(zki)) {
                    // BusinessError extends PantheonError, so this throw is caught just below. It
                    // is rewrapped as error_zki_arg, with this error's message as the format
                    // argument and the error itself as the cause.
                    throw new BusinessError(R.string.error_zki);
                }
            } else {
                zki = invoice.zki_code;
            }
        } catch (PantheonError ex) {
            throw new BusinessError(R.string.error_zki_arg, ex, ex.getMessage());
        } catch (RuntimeException ex) {
            throw new BusinessError(R.string.error_zki, ex);
        }

        return zki;
    }

    public Rezultat handleCompanyUnitChange(CompanyUnit oldUnit, CompanyUnit newUnit, boolean isNewCompanyUnit, boolean fiscalize)
            throws RenletixError, BusinessError {
            return this.renletix.handleCompanyUnitChangeAndCommit(oldUnit, newUnit, isNewCompanyUnit, fiscalize);
    }

    public Rezultat testEcho() throws RenletixError, BusinessError {
        return this.renletix.testEcho();
    }

    /**
     * Maps the shared decimals value to a config. 2, 3 and 5 pick the matching item precision,
     * while 4 or any other value, including the initial 0, falls back to the default item
     * precision of 4. A new config object is created on each call.
     */
    public static IBDecimalConfig getBDecimalConfig() {
        IBDecimalConfig config;

        switch (decimals) {
            case 2:
                config = new RenletixLib.TwoPointBDecimalConfig();
                break;

            case 3:
                config = new RenletixLib.ThreePointBDecimalConfig();
                break;

            case 5:
                config = new RenletixLib.FivePointBDecimalConfig();
                break;

            case 4:
            default:
                config = new RenletixLib.DefaultBDecimalConfig();
                break;
        }

        return config;
    }

    /**
     * Base for all four configs; the subclasses below override only getItemsPrecision, so
     * precision, calculus precision, rounding mode and divisor are always the same.
     */
    private static class DefaultBDecimalConfig implements IBDecimalConfig {

        private final int precision = 6;
        private final int itemPrecision = 4;
        private final int calculusPrecision = 15;

        private DefaultBDecimalConfig() {
        }

        public int getCalculusPrecision() {
            return calculusPrecision;
        }

        public int getDefaultRoundingMode() {
            return 4;
        }

        public BDecimal getDivisor() {
            return BDecimal.DATABASE_DIVISOR;
        }

        public int getItemsPrecision() {
            return itemPrecision;
        }

        public int getPrecision() {
            return precision;
        }
    }

    private static class FivePointBDecimalConfig extends RenletixLib.DefaultBDecimalConfig {

        private FivePointBDecimalConfig() {
        }

        public int getItemsPrecision() {
            return 5;
        }
    }

    private static class ThreePointBDecimalConfig extends RenletixLib.DefaultBDecimalConfig {

        private ThreePointBDecimalConfig() {
        }

        public int getItemsPrecision() {
            return 3;
        }
    }

    private static class TwoPointBDecimalConfig extends RenletixLib.DefaultBDecimalConfig {

        private TwoPointBDecimalConfig() {
        }

        public int getItemsPrecision() {
            return 2;
        }
    }
}
