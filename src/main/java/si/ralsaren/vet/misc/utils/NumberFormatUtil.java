package si.ralsaren.vet.misc.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatUtil {

    // A new format each call: it follows the current default locale (a language change) and callers may adjust it.
    public static DecimalFormat getNumberFormat(){
        NumberFormat nfs = NumberFormat.getNumberInstance(Locale.getDefault());
        nfs.setMinimumIntegerDigits(1);
        nfs.setMinimumFractionDigits(2);
        return (DecimalFormat)nfs;
    }
}
