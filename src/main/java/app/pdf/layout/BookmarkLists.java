/*
 * Builds three fixed lists of keyed bookmarks whose descriptions are read from Android string
 * resources once, in the constructor, and answers key lookups against them. Each list has a
 * describe method that returns the bare description and a label method that returns "key -
 * description". All six lookups work the same way. They reject null or empty text, parse the rest
 * as an int, and scan the list in order. They return the first entry whose key matches, or "" if
 * none does. The getters hand out the same list objects that the lookups scan.
 */
package app.pdf.layout;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import si.ralsaren.vet.R;
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks;

/**
 * Each list starts with an ElrivioBookmarks(context) entry, followed by entries keyed from 1.
 * Lookups match on key, not list position.
 */
public class BookmarkLists {
    /**
     * The lists are raw ArrayLists that the lookups iterate as ElrivioBookmarks, so any other
     * object added through a getter would fail with ClassCastException during a scan.
     */
    private ArrayList disturbBookmarks = new ArrayList();
    private ArrayList treatmentBookmarks = new ArrayList();
    private ArrayList gestatingBookmarks = new ArrayList();

    /**
     * Resource strings are resolved against the context's configuration at this moment, so a later
     * language change is not reflected until a new instance is built; the context itself is not
     * kept.
     */
    public BookmarkLists(Context context) {
        super();
        disturbBookmarks.add(new ElrivioBookmarks(context));
        // Disturb keys run 1 to 15, one resource per key; a new key needs a resource and a line
        // here, and its place in the list does not matter because every lookup scans the whole
        // list.
        disturbBookmarks.add(new ElrivioBookmarks( 1,  context.getResources().getString(R.string.disturb_1)) );
        disturbBookmarks.add(new ElrivioBookmarks( 2,  context.getResources().getString(R.string.disturb_2)) );
        disturbBookmarks.add(new ElrivioBookmarks( 3,  context.getResources().getString(R.string.disturb_3)) );
        disturbBookmarks.add(new ElrivioBookmarks( 4,  context.getResources().getString(R.string.disturb_4)) );
        disturbBookmarks.add(new ElrivioBookmarks( 5,  context.getResources().getString(R.string.disturb_5)) );
        disturbBookmarks.add(new ElrivioBookmarks( 6,  context.getResources().getString(R.string.disturb_6)) );
        disturbBookmarks.add(new ElrivioBookmarks( 7,  context.getResources().getString(R.string.disturb_7)) );
        disturbBookmarks.add(new ElrivioBookmarks( 8,  context.getResources().getString(R.string.disturb_8)) );
        disturbBookmarks.add(new ElrivioBookmarks( 9,  context.getResources().getString(R.string.disturb_9)) );
        disturbBookmarks.add(new ElrivioBookmarks(10,  context.getResources().getString(R.string.disturb_10)) );
        disturbBookmarks.add(new ElrivioBookmarks(11,  context.getResources().getString(R.string.disturb_11)) );
        disturbBookmarks.add(new ElrivioBookmarks(12,  context.getResources().getString(R.string.disturb_12)) );
        disturbBookmarks.add(new ElrivioBookmarks(13,  context.getResources().getString(R.string.disturb_13)) );
        disturbBookmarks.add(new ElrivioBookmarks(14,  context.getResources().getString(R.string.disturb_14)) );
        disturbBookmarks.add(new ElrivioBookmarks(15,  context.getResources().getString(R.string.disturb_15)) );

        treatmentBookmarks.add(new ElrivioBookmarks(context));
        treatmentBookmarks.add( new ElrivioBookmarks( 1, context.getResources().getString(R.string.elrivio_treatment1)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 2, context.getResources().getString(R.string.elrivio_treatment2)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 3, context.getResources().getString(R.string.elrivio_treatment3)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 4, context.getResources().getString(R.string.elrivio_treatment4)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 5, context.getResources().getString(R.string.elrivio_treatment5)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 6, context.getResources().getString(R.string.elrivio_treatment6)) );
        treatmentBookmarks.add( new ElrivioBookmarks( 7, context.getResources().getString(R.string.elrivio_treatment7)) );
        // No entry has key 8 here, so describeTreatment("8") and labelTreatment("8") return "".
        treatmentBookmarks.add( new ElrivioBookmarks( 9, context.getResources().getString(R.string.elrivio_treatment9)) );
        treatmentBookmarks.add( new ElrivioBookmarks(10, context.getResources().getString(R.string.elrivio_treatment10)) );

        gestatingBookmarks.add(new ElrivioBookmarks(context));
        gestatingBookmarks.add( new ElrivioBookmarks( 1, context.getResources().getString(R.string.gestating1)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 2, context.getResources().getString(R.string.gestating2)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 3, context.getResources().getString(R.string.gestating3)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 4, context.getResources().getString(R.string.gestating4)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 5, context.getResources().getString(R.string.gestating5)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 6, context.getResources().getString(R.string.gestating6)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 7, context.getResources().getString(R.string.gestating7)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 8, context.getResources().getString(R.string.gestating8)) );
        gestatingBookmarks.add( new ElrivioBookmarks( 9, context.getResources().getString(R.string.gestating9)) );
    }

    /**
     * Returns the live list, not a copy, so edits made by a caller change what describeGestating
     * and labelGestating find.
     */
    public ArrayList getGestatingBookmarks() {return gestatingBookmarks;}

    public ArrayList getDisturbBookmarks() { return disturbBookmarks; }

    public ArrayList getTreatmentBookmarks() { return treatmentBookmarks; }

    // gestating

    public String describeGestating(String key){
        // Stays "" when the key is null, empty or not in the list, so the return value alone
        // cannot tell these cases apart.
        String value = "";
        // Only null and empty text are screened out; text such as " 3" or "a" reaches
        // Integer.parseInt and throws NumberFormatException.
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = gestatingBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // The key text is parsed again on every comparison, so bad text already throws on
                // the first one. Leading zeros and a plus sign parse normally: "03" and "+3" both
                // match key 3.
                if (sme.getKey() == Integer.parseInt(key)) {

                    value = sme.getDescription();
                    // Breaking here keeps the first match if a key is ever listed twice.
                    break;
                }
            }
        }
        return value;
    }

    public String labelGestating(String key){
        String value = "";
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = gestatingBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(key)) {

                    // Label form: key 4 with description D gives "4 - D". The key printed is the
                    // stored int, so the input "04" still prints "4".
                    value = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        return value;
    }


    // disturb

    public String describeDisturb(String key){
        String value = "";
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = disturbBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // Same scan as describeGestating, run over the fifteen disturb entries and the
                // leading entry.
                if (sme.getKey() == Integer.parseInt(key)) {

                    value = sme.getDescription();
                    break;
                }
            }
        }
        return value;
    }
    public String labelDisturb(String key){
        String value = "";
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = disturbBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(key)) {

                    // Same label format as labelGestating, built from the disturb entry that
                    // matched.
                    value = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        return value;
    }


    //treatment

    public String describeTreatment(String key){
        String value = "";
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = treatmentBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                // A number that matches no treatment entry scans the whole list and returns "".
                if (sme.getKey() == Integer.parseInt(key)) {

                    value = sme.getDescription();
                    break;
                }
            }
        }
        return value;
    }
    public String labelTreatment(String key){
        String value = "";
        if (key != null && !key.isEmpty()) {

            for (Iterator<ElrivioBookmarks> iterator = treatmentBookmarks.iterator(); iterator.hasNext(); ) {
                ElrivioBookmarks sme = iterator.next();
                if (sme.getKey() == Integer.parseInt(key)) {

                    // Label form over the treatment entries, built the same way as in
                    // labelGestating.
                    value = sme.getKey() + " - " + sme.getDescription();
                    break;
                }
            }
        }
        // "" here covers null, empty and unmatched keys alike.
        return value;
    }

}
