/*
 * Builds code-to-description tables for the rut type, fertility disturbance, calving course and
 * calf destiny codes, plus a calf gender list keyed by strings, all from the context's string
 * resources. It then turns stored codes back into text. The constructor fills every list once, and
 * the getters expose those same lists. Each lookup method parses a code string and scans the
 * matching list linearly. Lookups skip null and the literal "0" and return "" when nothing
 * matches. The WithNumberPrefix variants put the matched key and " - " before the description.
 */
package si.ralsaren.vet.utils;

import android.content.Context;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.elrivio.model.CalvGender;
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks;

/**
 * Lookup tables for elrivio and calving fields, built from the given context's string
 * resources. Only the fertility-disturbance list starts with a context-only entry. The rut type,
 * calving course and calf destiny lists begin directly at key 1, so there position n holds key n +
 * 1.
 */
public class ElrivioUtil {

    /**
     * Keys 1 to 5. Any other number finds no entry, so its lookup returns "".
     */
    ArrayList<ElrivioBookmarks> arrayListInsemRutType = new ArrayList<ElrivioBookmarks>();
    /**
     * Built from the same disturb_1 to disturb_15 resources as the ElrivioRptUtil disturbance
     * table, and it also starts with a context-only entry.
     */
    ArrayList<ElrivioBookmarks> arrayListInsemFertDisturb = new ArrayList<ElrivioBookmarks>();
    ArrayList<ElrivioBookmarks> arrayListInsemCalvDestiny = new ArrayList<ElrivioBookmarks>();
    /**
     * Keys 1 to 6, in order.
     */
    ArrayList<ElrivioBookmarks> arrayListInsemCalvingCourse = new ArrayList<ElrivioBookmarks>();
    /**
     * Gender keys are the Strings "1" to "3" rather than ints. No lookup method here reads this
     * list; it is only handed out by getArrayListInsemCalvGender().
     */
    ArrayList<CalvGender> arrayListCalvGender = new ArrayList<CalvGender>();
    Context context;

    /**
     * Every resource string is read once, here, in the given context's configuration. The shown
     * code never adds to the lists after this point.
     */
    public ElrivioUtil(Context context){
        this.context = context;

        arrayListInsemRutType.add(new ElrivioBookmarks(1, context.getResources().getString(R.string.regular)));
        arrayListInsemRutType.add(new ElrivioBookmarks(2, context.getResources().getString(R.string.irregular)));
        arrayListInsemRutType.add(new ElrivioBookmarks(3, context.getResources().getString(R.string.silent)));
        arrayListInsemRutType.add(new ElrivioBookmarks(4, context.getResources().getString(R.string.brief)));
        arrayListInsemRutType.add(new ElrivioBookmarks(5, context.getResources().getString(R.string.long_t)));

        arrayListInsemFertDisturb.add(new ElrivioBookmarks(context));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(1, context.getResources().getString(R.string.disturb_1)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(2, context.getResources().getString(R.string.disturb_2)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(3, context.getResources().getString(R.string.disturb_3)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(4, context.getResources().getString(R.string.disturb_4)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(5, context.getResources().getString(R.string.disturb_5)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(6, context.getResources().getString(R.string.disturb_6)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(7, context.getResources().getString(R.string.disturb_7)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(8, context.getResources().getString(R.string.disturb_8)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(9, context.getResources().getString(R.string.disturb_9)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(10,context.getResources().getString(R.string.disturb_10)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(11,context.getResources().getString(R.string.disturb_11)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(12,context.getResources().getString(R.string.disturb_12)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(13,context.getResources().getString(R.string.disturb_13)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(14,context.getResources().getString(R.string.disturb_14)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(15,context.getResources().getString(R.string.disturb_15)));

        arrayListInsemCalvDestiny.add(new ElrivioBookmarks(1,context.getResources().getString(R.string.destiny_1)));
        arrayListInsemCalvDestiny.add(new ElrivioBookmarks(2,context.getResources().getString(R.string.destiny_2)));
        arrayListInsemCalvDestiny.add(new ElrivioBookmarks(3,context.getResources().getString(R.string.destiny_3)));
        arrayListInsemCalvDestiny.add(new ElrivioBookmarks(4,context.getResources().getString(R.string.destiny_4)));

        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(1,context.getResources().getString(R.string.calving_course_1)));
        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(2,context.getResources().getString(R.string.calving_course_2)));
        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(3,context.getResources().getString(R.string.calving_course_3)));
        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(4,context.getResources().getString(R.string.calving_course_4)));
        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(5,context.getResources().getString(R.string.calving_course_5)));
        arrayListInsemCalvingCourse.add(new ElrivioBookmarks(6,context.getResources().getString(R.string.calving_course_6)));

        arrayListCalvGender.add(new CalvGender("1",context.getResources().getString(R.string.sex_male)));
        arrayListCalvGender.add(new CalvGender("2",context.getResources().getString(R.string.sex_female)));
        arrayListCalvGender.add(new CalvGender("3",context.getResources().getString(R.string.sex_unknown)));
    }

    /**
     * Only null and exactly "0" are filtered out. Other text reaches Integer.parseInt: "" and " 1"
     * throw NumberFormatException, while "00" parses to 0, matches no rut type and returns "".
     */
    public String getInsemRutType(String rutType) {

        if(rutType != null && !rutType.equals("0")) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemRutType) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(rutType))
                    return elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Unlike ElrivioRptUtil, this check skips "0" rather than empty text. So "0" returns ""
     * without a search, while "" throws NumberFormatException. For any other code, the
     * context-only first entry is compared as well.
     */
    public String getInsemFertDisturb(String fertDisturb) {
        if(fertDisturb != null && !fertDisturb.equals("0")) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemFertDisturb) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(fertDisturb))
                    return elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Linear search of the six calving-course entries. For "4", the loop stops at the fourth item
     * and returns the calving_course_4 text.
     */
    public String getInsemCalvingCourse(String calvinCourse) {
        if(calvinCourse != null && !calvinCourse.equals("0")) {
            for (ElrivioBookmarks insCalvingCourse: arrayListInsemCalvingCourse) {
                if(insCalvingCourse.getKey() == Integer.parseInt(calvinCourse)) {
                    return insCalvingCourse.getDescription();
                }
            }
        }
        return "";
    }

    /**
     * Returns the key-prefixed form. For "2" it gives "2 - " plus the destiny_2 text, the same
     * result as getCalvDestinyWithNumberPrefix.
     */
    public String getCalvDestiny(String calvDestiny) {
        if(calvDestiny != null && !calvDestiny.equals("0")) {
            for (ElrivioBookmarks calDestiny: arrayListInsemCalvDestiny) {
                if(calDestiny.getKey() == Integer.parseInt(calvDestiny))
                    return calDestiny.getKey()+" - "+calDestiny.getDescription();
            }
        }
        return "";
    }

    /**
     * Returns the live list. Callers that change it also change later lookups on this instance.
     */
    public ArrayList<ElrivioBookmarks> getArrayListInsemRutType() {
        return arrayListInsemRutType;
    }

    public ArrayList<ElrivioBookmarks> getArrayListInsemFertDisturb() {
        return arrayListInsemFertDisturb;
    }

    public ArrayList<ElrivioBookmarks> getArrayListInsemCalvDestiny() {
        return arrayListInsemCalvDestiny;
    }

    public ArrayList<ElrivioBookmarks> getArrayListInsemCalvingCourse() {
        return arrayListInsemCalvingCourse;
    }

    /**
     * The items are CalvGender objects with String keys, unlike the ElrivioBookmarks lists above.
     */
    public ArrayList<CalvGender> getArrayListInsemCalvGender() {
        return arrayListCalvGender;
    }

    /**
     * The prefix is the matched int key, so "05" passes the "0" filter, parses to 5 and becomes "5
     * - " plus the long_t text.
     */
    public String getInsemRutTypeWithNumberPrefix(String rutType) {

        if(rutType != null && !rutType.equals("0")) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemRutType) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(rutType))
                    return elrivioBookmarks.getKey()+" - "+elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Disturbance version of the prefixed lookup. For example, "12" gives "12 - " plus the
     * disturb_12 text.
     */
    public String getInsemFertDisturbWithNumberPrefix(String fertDisturb) {
        if(fertDisturb != null && !fertDisturb.equals("0")) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemFertDisturb) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(fertDisturb))
                    return elrivioBookmarks.getKey()+" - "+elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Calving-course version of the prefixed lookup. Codes above 6 return "" because the loop ends
     * without a match.
     */
    public String getInsemCalvingCourseWithNumberPrefix(String calvinCourse) {
        if(calvinCourse != null && !calvinCourse.equals("0")) {
            for (ElrivioBookmarks insCalvingCourse: arrayListInsemCalvingCourse) {
                if(insCalvingCourse.getKey() == Integer.parseInt(calvinCourse)) {
                    return insCalvingCourse.getKey()+" - "+insCalvingCourse.getDescription();
                }
            }
        }
        return "";
    }

    /**
     * Behaves exactly like getCalvDestiny, since both put the key in front.
     */
    public String getCalvDestinyWithNumberPrefix(String calvDestiny) {
        if(calvDestiny != null && !calvDestiny.equals("0")) {
            for (ElrivioBookmarks calDestiny: arrayListInsemCalvDestiny) {
                if(calDestiny.getKey() == Integer.parseInt(calvDestiny))
                    return calDestiny.getKey()+" - "+calDestiny.getDescription();
            }
        }
        return "";
    }

}
