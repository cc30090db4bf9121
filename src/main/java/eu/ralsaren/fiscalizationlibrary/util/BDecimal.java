/*
 * Extends BigDecimal so that arithmetic results stay BDecimal and calls can be chained, and adds
 * comparison, division and rounding helpers whose scales and rounding mode come from an
 * IBDecimalConfig obtained from RenletixLib. The abs, add, multiply, negate and subtract overrides
 * rewrap the superclass result through the copying constructor. The comparison helpers and equals
 * all go through compareTo, so scale is ignored and 1.0 equals 1.00; hashCode hashes only the
 * integer part to stay consistent with that. convertFromDB turns a stored long back into a decimal
 * by dividing it by the configured divisor.
 */
package eu.ralsaren.fiscalizationlibrary.util;

import eu.ralsaren.fiscalizationlibrary.RenletixLib;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public class BDecimal extends BigDecimal {
    /**
     * Building these constants runs the DECIMAL_CONFIG initializer, so
     * RenletixLib.getBDecimalConfig() is already called when BDecimal is first initialized.
     */
    public static final BDecimal ZERO = new BDecimal(0);
    public static final BDecimal ONE = new BDecimal(1);
    public static final BDecimal HUNDRED = new BDecimal(100);
    public static final BDecimal DATABASE_DIVISOR = new BDecimal(1000000);
    /**
     * Fetched for each instance during construction; every divide, round and convertFromDB call
     * reads its scale and rounding mode from here.
     */
    private final IBDecimalConfig DECIMAL_CONFIG = RenletixLib.getBDecimalConfig();

    /**
     * Cached hash, transient so Java serialization skips it; 0 means not yet computed, so a value
     * whose hash works out to 0, such as 0.5, is recomputed on every call.
     */
    private transient int hashCode = 0;

    public BDecimal(char[] i_data, int i_offset, int i_len) {
        super(i_data, i_offset, i_len);
    }

    public BDecimal(char[] i_data, int i_offset, int i_len, MathContext i_mc) {
        super(i_data, i_offset, i_len, i_mc);
    }

    public BDecimal(char[] i_data) {
        super(i_data);
    }

    public BDecimal(char[] i_data, MathContext i_mc) {
        super(i_data, i_mc);
    }

    public BDecimal(String i_val) {
        super(i_val);
    }

    public BDecimal(String i_val, MathContext i_mc) {
        super(i_val, i_mc);
    }

    public BDecimal(double i_val) {
        super(i_val);
    }

    public BDecimal(double i_val, MathContext i_mc) {
        super(i_val, i_mc);
    }

    public BDecimal(BigInteger i_val) {
        super(i_val);
    }

    public BDecimal(BigInteger i_val, MathContext i_mc) {
        super(i_val, i_mc);
    }

    public BDecimal(BigInteger i_unscaledVal, int i_scale) {
        super(i_unscaledVal, i_scale);
    }

    public BDecimal(BigInteger i_unscaledVal, int i_scale, MathContext i_mc) {
        super(i_unscaledVal, i_scale, i_mc);
    }

    public BDecimal(int i_val) {
        super(i_val);
    }

    public BDecimal(int i_val, MathContext i_mc) {
        super(i_val, i_mc);
    }

    public BDecimal(long i_val) {
        super(i_val);
    }

    public BDecimal(long i_val, MathContext i_mc) {
        super(i_val, i_mc);
    }

    /**
     * Copies through toString, which keeps the unscaled value and the scale exactly, so 2.50 stays
     * 2.50; a null argument throws NullPointerException.
     */
    public BDecimal(BigDecimal value) {
        super(value.toString());
    }

    /**
     * Compares by value regardless of scale: BDecimal 0.5 gives true for above(0) and false for
     * above(1); the zero branch reuses ZERO instead of allocating a new object.
     */
    public boolean above(int i_compareTo) {
        if (i_compareTo == 0) {
            return super.compareTo(BDecimal.ZERO) > 0;
        }
        return super.compareTo(new BigDecimal(i_compareTo)) > 0;
    }

    public boolean below(int i_compareTo) {
        if (i_compareTo == 0) {
            return super.compareTo(BDecimal.ZERO) < 0;
        }
        return super.compareTo(new BigDecimal(i_compareTo)) < 0;
    }

    public boolean same(int i_compareTo) {
        if (i_compareTo == 0) {
            return super.compareTo(BDecimal.ZERO) == 0;
        }
        return super.compareTo(new BigDecimal(i_compareTo)) == 0;
    }

    //wrapper for bigDecimal operations
    @Override
    public BDecimal abs() {
        // Each of these wrappers rewraps the superclass result with the copying constructor, so
        // value and scale are unchanged and the result is a BDecimal that fetches its own config.
        return new BDecimal(super.abs());
    }

    @Override
    public BDecimal add(BigDecimal i_value) {
        return new BDecimal(super.add(i_value));
    }

    @Override
    public BDecimal multiply(BigDecimal i_value) {
        return new BDecimal(super.multiply(i_value));
    }

    @Override
    public BDecimal negate() {
        return new BDecimal(super.negate());
    }

    @Override
    public BDecimal subtract(BigDecimal i_value) {
        return new BDecimal(super.subtract(i_value));
    }

    /**
     * new BigDecimal(double) uses the exact binary value, which for 0.1 is slightly above one
     * tenth, so BDecimal 0.1 is below(0.1) and not equal to it.
     */
    public boolean above(double i_compareTo) {
        if (i_compareTo == 0.0) {
            return super.compareTo(ZERO) > 0;
        }
        return super.compareTo(new BigDecimal(i_compareTo)) > 0;
    }

    public boolean below(double i_compareTo) {
        if (i_compareTo == 0.0) {
            return super.compareTo(ZERO) < 0;
        }
        return super.compareTo(new BigDecimal(i_compareTo)) < 0;
    }

    /**
     * Returns false for null; the BDecimal overloads of above, below and aboveOrEqual pass their
     * argument straight to compareTo, which throws NullPointerException on null.
     */
    public boolean same(BDecimal i_value) {
        return i_value != null && super.compareTo(i_value) == 0;
    }

    public boolean above(BDecimal i_compareTo) {
        return super.compareTo(i_compareTo) > 0;
    }

    public boolean below(BDecimal i_compareTo) {
        return super.compareTo(i_compareTo) < 0;
    }

    public boolean aboveOrEqual(BDecimal i_compareTo) {
        return super.compareTo(i_compareTo) >= 0;
    }

    //wrapper methods for important processes requiring precision for this system
    public BDecimal convertFromDB(Long i_decimal) {
        if (i_decimal == null) {
            return null;
        }
        return new BDecimal(i_decimal).divP(DECIMAL_CONFIG.getDivisor());
    }

    /**
     * The calculus precision is used as the result scale, not as a count of significant digits: at
     * scale 4, 1 divided by 3 gives 0.3333. A zero divisor throws ArithmeticException.
     */
    public BDecimal divC(BigDecimal i_divisor) {
        return new BDecimal(super.divide(i_divisor, DECIMAL_CONFIG.getCalculusPrecision(), DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    /**
     * Same as divC, except that the scale comes from getPrecision.
     */
    public BDecimal divP(BigDecimal i_divisor) {
        return new BDecimal(super.divide(i_divisor, DECIMAL_CONFIG.getPrecision(), DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    /**
     * Only BDecimal arguments can match, and they are compared by value: BDecimal 2.5 equals
     * BDecimal 2.50 but not a plain BigDecimal 2.5.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof BDecimal && compareTo((BigDecimal) o) == 0;
    }

    /**
     * toBigInteger drops the fraction, so 2.5 and 2.50 hash alike, as equals requires; 2.1 and 2.9
     * also share a hash, which is permitted.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        } else {
            result = this.toBigInteger().hashCode();

            this.hashCode = result * 17;

            return this.hashCode;
        }
    }

    //return respecting precision
    public BDecimal round0() {
        // Sets the scale to 0 with the configured rounding mode; under ROUND_HALF_UP, 2.5 becomes
        // 3.
        return new BDecimal(super.setScale(0, DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    /**
     * Under ROUND_HALF_UP, 1.005 becomes 1.01; values with fewer decimals are padded, so 1.5
     * becomes 1.50.
     */
    public BDecimal round2() {
        return new BDecimal(super.setScale(2, DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    /**
     * The scale is read from the config getter at call time, as it is in roundI and roundP.
     */
    public BDecimal roundC() {
        return new BDecimal(super.setScale(DECIMAL_CONFIG.getCalculusPrecision(), DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    public BDecimal roundI() {
        return new BDecimal(super.setScale(DECIMAL_CONFIG.getItemsPrecision(), DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    public BDecimal roundP() {
        return new BDecimal(super.setScale(DECIMAL_CONFIG.getPrecision(), DECIMAL_CONFIG.getDefaultRoundingMode()));
    }

    /**
     * Any zero, whatever its scale, returns the ZERO constant; other values return the plain
     * BigDecimal from the superclass, not a BDecimal.
     */
    @Override
    public BigDecimal stripTrailingZeros() {
        if (this.equals(ZERO)) {
            return ZERO;
        } else {
            return super.stripTrailingZeros();
        }
    }
}
