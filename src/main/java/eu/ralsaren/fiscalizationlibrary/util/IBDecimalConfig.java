/*
 * Supplies the scales, the int rounding mode and the divisor that BDecimal reads for rounding,
 * division and convertFromDB.
 */
package eu.ralsaren.fiscalizationlibrary.util;

public interface IBDecimalConfig {
    int getCalculusPrecision();

    int getDefaultRoundingMode();

    BDecimal getDivisor();

    int getItemsPrecision();

    int getPrecision();
}
