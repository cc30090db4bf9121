/*
 * Holds five fixed option lists whose texts come from Android string resources at construction.
 * Regularity, disturb, destiny and calving course are keyed bookmarks; gender is a list of
 * CalvGender pairs with string codes. Each lookup takes the key as text and skips null and "0". It
 * parses the rest as an int and scans the matching list in order. It returns the bare description
 * or "key - description" for the first match, or "" if nothing matches. The disturb list and its
 * lookups are built from the same resources as those in BookmarkLists.
 */
package app.pdf.layout;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import si.ralsaren.vet.R;
import si.ralsaren.vet.elrivio.model.CalvGender;
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks;

public class ElrivioLists {
    /**
     * The fields are package-private and the getters return these same objects, so code in this
     * package or any caller can change what the lookups see.
     */
    ArrayList regularityBookmarks = new ArrayList();
    ArrayList disturbBookmarks = new ArrayList();
    ArrayList destinyBookmarks = new ArrayList();
    ArrayList calvingCourseBookmarks = new ArrayList();
    /**
     * Holds CalvGender items rather than ElrivioBookmarks, and no lookup method here reads it; its
     * codes are the strings "1" to "3".
     */
    ArrayList genderList = new ArrayList();
    Context context;
    public ElrivioLists(Context context) {
        super();
        this.context = context;
        // The regularity, destiny and calving course lists start directly at key 1 with no leading
        // ElrivioBookmarks(context) entry; only the disturb list has one.
        regularityBookmarks.add(new ElrivioBookmarks(1, context.getResources().getString(R.string.regular)) );
        regularityBookmarks.add(new ElrivioBookmarks(2, context.getResources().getString(R.string.irregular)) );
        regularityBookmarks.add(new ElrivioBookmarks(3, context.getResources().getString(R.string.silent)) );
        regularityBookmarks.add(new ElrivioBookmarks(4, context.getResources().getString(R.string.brief)) );
        regularityBookmarks.add(new ElrivioBookmarks(5, context.getResources().getString(R.string.long_t)) );

        disturbBookmarks.add(new ElrivioBookmarks(context));
        disturbBookmarks.add(new ElrivioBookmarks( 1, context.getResources().getString(R.string.disturb_1)) );
        disturbBookmarks.add(new ElrivioBookmarks( 2, context.getResources().getString(R.string.disturb_2)) );
        disturbBookmarks.add(new ElrivioBookmarks( 3, context.getResources().getString(R.string.disturb_3)) );
        disturbBookmarks.add(new ElrivioBookmarks( 4, context.getResources().getString(R.string.disturb_4)) );
        disturbBookmarks.add(new ElrivioBookmarks( 5, context.getResources().getString(R.string.disturb_5)) );
        disturbBookmarks.add(new ElrivioBookmarks( 6, context.getResources().getString(R.string.disturb_6)) );
        disturbBookmarks.add(new ElrivioBookmarks( 7, context.getResources().getString(R.string.disturb_7)) );
        disturbBookmarks.add(new ElrivioBookmarks( 8, context.getResources().getString(R.string.disturb_8)) );
        disturbBookmarks.add(new ElrivioBookmarks( 9, context.getResources().getString(R.string.disturb_9)) );
        disturbBookmarks.add(new ElrivioBookmarks(10, context.getResources().getString(R.string.disturb_10)) );
        disturbBookmarks.add(new ElrivioBookmarks(11, context.getResources().getString(R.string.disturb_11)) );
        disturbBookmarks.add(new ElrivioBookmarks(12, context.getResources().getString(R.string.disturb_12)) );
        disturbBookmarks.add(new ElrivioBookmarks(13, context.getResources().getString(R.string.disturb_13)) );
        disturbBookmarks.add(new ElrivioBookmarks(14, context.getResources().getString(R.string.disturb_14)) );
        disturbBookmarks.add(new ElrivioBookmarks(15, context.getResources().getString(R.string.disturb_15)) );

        destinyBookmarks.add(new ElrivioBookmarks( 1, context.getResources().getString(R.string.destiny_1)) );
        destinyBookmarks.add(new ElrivioBookmarks( 2, context.getResources().getString(R.string.destiny_2)) );
        destinyBookmarks.add(new ElrivioBookmarks( 3, context.getResources().getString(R.string.destiny_3)) );
        destinyBookmarks.add(new ElrivioBookmarks( 4, context.getResources().getString(R.string.destiny_4)) );

        calvingCourseBookmarks.add(new ElrivioBookmarks( 1, context.getResources().getString(R.string.calving_course_1)) );
        calvingCourseBookmarks.add(new ElrivioBookmarks( 2, context.getResources().getString(R.string.calving_course_2)) );
        calvingCourseBookmarks.add(new ElrivioBookmarks( 3, context.getResources().getString(R.string.calving_course_3)) );
        calvingCourseBookmarks.add(new ElrivioBookmarks( 4, context.getResources().getString(R.string.calving_course_4)) );
        calvingCourseBookmarks.add(new ElrivioBookmarks( 5, context.getResources().getString(R.string.calving_course_5)) );
        calvingCourseBookmarks.add(new ElrivioBookmarks( 6, context.getResources().getString(R.string.calving_course_6)) );


        genderList.add(new CalvGender("1", context.getResources().getString(R.string.sex_male)));
        genderList.add(new CalvGender("2", context.getResources().getString(R.string.sex_female)));
        genderList.add(new CalvGender("3", context.getResources().getString(R.string.sex_unknown)));
    }

    /**
     * Like every getter here, this returns the live list rather than a copy.
     */
    public ArrayList getDestinyBookmarks() { return destinyBookmarks; }

    public ArrayList getGenderList() {return genderList;}

    public ArrayList getCalvingCourseBookmarks() {return calvingCourseBookmarks;}

    public ArrayList getDisturbBookmarks() { return disturbBookmarks; }

    public ArrayList getRegularityBookmarks() {return  regularityBookmarks; }

    /**
     * Example: "3" gives "3 - " followed by the destiny_3 text.
     */
    public String labelDestiny (String value){
        String description = "";
        // This guard differs from the one in BookmarkLists. "0" is skipped without parsing, but ""
        // is not, so an empty string reaches Integer.parseInt and throws NumberFormatException, as
        // any non-numeric text does.
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = destinyBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // The text is parsed again on each comparison; "00" gets past the "0" check and
                // parses to 0, which matches nothing in this list and returns "".
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }

    public String describeCalvingCourse (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = calvingCourseBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // Calving course keys run 1 to 6; a larger number scans every entry and returns
                // "".
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }
    /**
     * Matches exactly as describeCalvingCourse does; only the returned text differs, as "key -
     * description".
     */
    public String labelCalvingCourse (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = calvingCourseBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }

    /**
     * Unlike BookmarkLists.describeDisturb, empty text throws here instead of returning "", while
     * "0" returns "" without a scan.
     */
    public String describeDisturb (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = disturbBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }
    public String labelDisturb (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = disturbBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // Breaking on the first hit keeps the earliest entry if a key is ever repeated.
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }


    public String describeRegularity (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = regularityBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // Regularity keys run 1 to 5 in the order the resources were added.
                if (sme.getKey() == Integer.parseInt(value)) {

                    description = sme.getDescription();
                    break;
                }
            }
        }
        return description;
    }
    public String labelRegularity (String value){
        String description = "";
        if (value != null && !value.equals("0")) {

            for (Iterator<ElrivioBookmarks> iterator = regularityBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(value)) {

                    // The printed key comes from the entry, not the input, so "+2" gives "2 - "
                    // followed by the irregular text.
                    description = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        // "" covers null, "0" and unmatched numbers alike.
        return description;
    }
}
