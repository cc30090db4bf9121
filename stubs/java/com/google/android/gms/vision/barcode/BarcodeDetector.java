// Stand-in for Google Mobile Vision's BarcodeDetector (play-services-vision): no image decoding; the
// codes a test or caller hands to scan() reach the app's processor.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

public class BarcodeDetector extends Detector<Barcode> {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }

    /** Hands one code to the processor, as if the camera had read it. */
    public void scan(String rawValue) {
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, new Barcode(rawValue));
        detect(items);
    }
}
