package si.ralsaren.vet.misc.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatUtil {

    private static NumberFormat nfs;
    static {
        nfs = NumberFormat.getNumberInstance(Locale.getDefault());
    }

    public static DecimalFormat getNumberFormat(){
        nfs.setMinimumIntegerDigits(1);
        nfs.setMinimumFractionDigits(2);
        return (DecimalFormat)nfs;
    }
}
