// Stand-in for Google Mobile Vision's Barcode (play-services-vision): one scanned code, holding the
// text it is given.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public String rawValue;
    public String displayValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
        this.displayValue = rawValue;
    }
}
