/*
 * Checks a tax ID against the rule for the country fixed at construction. validate returns true at
 * once when override is set and false for a null or empty ID. For IDs longer than two characters
 * it then drops a leading code listed in COUNTRY_VAT_CODES and trims the rest. The switch picks
 * the rule by the constructor's country, not by that prefix: digit-length checks, a weighted mod
 * 11 check digit for 8-digit IDs, the ISO 7064 MOD 11,10 scheme for HR, and the AT and MK formats;
 * any other country accepts every non-empty ID.
 */
package eu.ralsaren.fiscalizationlibrary.util;

import android.text.TextUtils;

import eu.ralsaren.fiscalizationlibrary.util.entity.Country;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Tax number validation per country code.
 */

public class TaxValidator {
    /**
     * validate compares only the first two characters of an ID with this set and removes them when
     * they match.
     */
    public static final HashSet<String> COUNTRY_VAT_CODES = new HashSet<>(
            Arrays.asList("AT", "ATU", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "EL", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "MK", "ME", "UA", "BA", "RS")
    );
    private String countryCode;

    /**
     * When true, validate accepts every ID without checking it.
     */
    private boolean override;

    /**
     * Stores off as override directly, so passing true here turns checking off.
     */
    public TaxValidator(String countryCode, boolean off) {
        this.countryCode = countryCode;
        this.override = off;
    }

    /**
     * Inverts off, unlike the String constructor: true here keeps checking on, and false turns it
     * off.
     */
    public TaxValidator(Country country, boolean off) {
        this.countryCode = country.acCountryCode;
        this.override = !off;
    }

    /**
     * Also inverts off, as the Country constructor does.
     */
    public TaxValidator(eu.ralsaren.fiscalizationlibrary.util.enums.Country country, boolean off) {
        this.override = !off;
        this.countryCode = country.getCode();
    }

    // mod 11 check of the 8th digit, weights 8..2
    private boolean controlNumberCheck8(String id) {
        // For 12345679 the weighted sum is 112, 112 mod 11 is 2, and 11 minus 2 is 9, which
        // matches the last digit. A remainder of 0 yields 11, which no digit matches, so such IDs
        // fail; a remainder of 1 yields 10, which is taken as 0.
        if (id != null && id.length() == 8) {
            int soucet = 0;
            int j = 8;
            for (int i = 0; i < id.length() - 1; i++) {
                String f = id.substring(i, i + 1);
                soucet += Integer.parseInt(f) * j;
                j -= 1;
            }

            int kontrolna = 11 - (soucet % 11);
            if (kontrolna == 0) {
                return false;
            } else if (kontrolna == 10) {
                kontrolna = 0;
            }
            return kontrolna == Integer.parseInt(id.substring(7, 8));
        }
        return false;
    }

    private boolean isHrIdValid(String id) {
        // Starts at 10 and, for each of the first ten digits, adds the digit mod 10, taking 0 as
        // 10, then doubles mod 11; a first digit of 1 gives 11 mod 10 = 1 and then 2. The check
        // digit is 11 minus the final value, with 10 taken as 0. The doubles only ever hold whole
        // numbers, so the == tests are exact.
        if (isNumeric(id) && id.length() == 11) {
            double checksum = 10;
            for (int i = 0; i < 10; ++i) {
                double tmpChecksum = (checksum + Double.parseDouble(id.substring(i, i + 1))) % 10;
                if (tmpChecksum == 0) {
                    tmpChecksum = 10;
                }
                checksum = tmpChecksum * 2 % 11;
            }
            double tmpCheckSum = 11 - checksum;
            if (tmpCheckSum == 10) tmpCheckSum = 0;

            return (tmpCheckSum == Integer.parseInt(id.substring(id.length() - 1)));
        }
        return false;
    }


    private boolean isIdValid(String id, int min, int max) {
        // Trims first, then requires all digits and a length from min to max inclusive; RO, for
        // instance, accepts 2 to 10 digits.
        id = id.trim();
        if (!isNumeric(id)) {
            return false;
        }

        return id.length() >= min && id.length() <= max;
    }

    private boolean isIdValidAT(String id) {
        // Accepts eight plain digits, or digits after an ATU prefix in an 11-character ID or after
        // a U prefix in a 9-character one; all-digit IDs longer than 8 fail. Because validate
        // strips AT, ATU12345678 arrives here as U12345678 and goes through the U branch. Any
        // other non-numeric form is replaced by the empty string before the isNumeric test.
        if (id != null && id.length() >= 8) {
            if (!isNumeric(id)) {
                if (id.startsWith("ATU") && id.length() == 11) {
                    id = id.substring(3);
                } else if (id.startsWith("U") && id.length() == 9) {
                    id = id.substring(1);
                } else {
                    id = "";
                }
                return isNumeric(id);
            } else if (id.length() == 8) {
                return true;
            }
        }
        return false;
    }

    private boolean isIdValidMK(String id) {
        // MK IDs must be exactly 13 digits.
        return isNumeric(id) && id.length() == 13;
    }

    private boolean isNumeric(String id) {
        return Format.isNumeric(id);
    }


    public boolean validate(String id) {
        if (override) {
            return true;
        }

        if (id != null && !TextUtils.isEmpty(id)) {
            // IDs of two characters or fewer skip prefix removal and trimming and go straight to
            // the country rule.
            if (id.length() > 2) {
                // This local is scoped to the if block, so the switch below reads the field
                // instead.
                String countryCode = id.substring(0, 2);
                if (COUNTRY_VAT_CODES.contains(countryCode)) {
                    id = id.substring(2, id.length()).trim();
                } else {
                    id = id.trim();
                }
            }

            // Switches on the field set by the constructor, so a null country code throws
            // NullPointerException. A DE validator given SI12345679 strips SI but still takes the
            // default branch and returns true.
            switch (countryCode) {
                case "BA":
                case "SI":
                case "HU":
                case "ME":
                case "YU":
                    // isIdValid confirms eight digits before controlNumberCheck8 parses each
                    // character, and the && skips the parsing when that fails.
                    return isIdValid(id, 8, 8) && controlNumberCheck8(id);
                case "BG":
                    return isIdValid(id, 9, 10);
                case "HR":
                    return isHrIdValid(id);
                case "CY":
                    return isIdValid(id, 9, 9);
                case "IT":
                    return isIdValid(id, 11, 11);
                case "RO":
                    return isIdValid(id, 2, 10);
                case "RS":
                    // Either 9 or 13 digits is accepted.
                    return isIdValid(id, 9, 9) || isIdValid(id, 13, 13);
                case "UA":
                    return isIdValid(id, 10, 10);
                case "AT":
                    return isIdValidAT(id);
                case "MK":
                    return isIdValidMK(id);
                default:
                    return true;
            }
        }
        return false;
    }
}
