/*
 * Builds three in-memory code-to-text tables from the context's string resources (the disturb,
 * treatment and gestating strings) and turns stored numeric codes back into display text. The
 * constructor fills each table once, in key order. The getters hand out those same lists. Each
 * lookup method parses its string argument and walks the matching table until a key matches. It
 * returns either the bare description or the key, " - " and the description. Each table starts
 * with an entry built from the context alone, ahead of the numbered entries.
 */
package si.ralsaren.vet.utils;

import android.content.Context;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks;

public class ElrivioRptUtil {

    /**
     * Keys 1 to 15 follow the context-only first entry. A lookup returns the first entry whose key
     * matches, so list order decides which entry wins when two keys are equal.
     */
    private ArrayList<ElrivioBookmarks> arrayListInsemFertDisturb = new ArrayList<ElrivioBookmarks>();
    /**
     * Treatment keys run 1 to 7, then 9 and 10, and no explicit entry has key 8. After the
     * context-only first entry, a list position equals its key only up to 7, so items must be
     * found by getKey() rather than by index.
     */
    private ArrayList<ElrivioBookmarks> arrayListInsemTreatment = new ArrayList<ElrivioBookmarks>();
    /**
     * Keys 1 to 9 follow the context-only first entry.
     */
    private ArrayList<ElrivioBookmarks> arrayListGestating = new ArrayList<ElrivioBookmarks>();

    /**
     * Every description is read from resources once, here, using the configuration of the context
     * passed in. No shown method rebuilds the lists afterwards.
     */
    public ElrivioRptUtil(Context context) {
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(context));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(1,context.getResources().getString(R.string.disturb_1)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(2,context.getResources().getString(R.string.disturb_2)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(3,context.getResources().getString(R.string.disturb_3)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(4,context.getResources().getString(R.string.disturb_4)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(5,context.getResources().getString(R.string.disturb_5)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(6,context.getResources().getString(R.string.disturb_6)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(7,context.getResources().getString(R.string.disturb_7)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(8,context.getResources().getString(R.string.disturb_8)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(9,context.getResources().getString(R.string.disturb_9)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(10,context.getResources().getString(R.string.disturb_10)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(11,context.getResources().getString(R.string.disturb_11)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(12,context.getResources().getString(R.string.disturb_12)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(13,context.getResources().getString(R.string.disturb_13)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(14,context.getResources().getString(R.string.disturb_14)));
        arrayListInsemFertDisturb.add(new ElrivioBookmarks(15,context.getResources().getString(R.string.disturb_15)));

        arrayListInsemTreatment.add(new ElrivioBookmarks(context));
        arrayListInsemTreatment.add(new ElrivioBookmarks(1,context.getResources().getString(R.string.elrivio_treatment1)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(2,context.getResources().getString(R.string.elrivio_treatment2)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(3,context.getResources().getString(R.string.elrivio_treatment3)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(4,context.getResources().getString(R.string.elrivio_treatment4)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(5,context.getResources().getString(R.string.elrivio_treatment5)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(6,context.getResources().getString(R.string.elrivio_treatment6)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(7,context.getResources().getString(R.string.elrivio_treatment7)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(9,context.getResources().getString(R.string.elrivio_treatment9)));
        arrayListInsemTreatment.add(new ElrivioBookmarks(10,context.getResources().getString(R.string.elrivio_treatment10)));

        arrayListGestating.add(new ElrivioBookmarks(context));
        arrayListGestating.add(new ElrivioBookmarks(1,context.getResources().getString(R.string.gestating1)));
        arrayListGestating.add(new ElrivioBookmarks(2,context.getResources().getString(R.string.gestating2)));
        arrayListGestating.add(new ElrivioBookmarks(3,context.getResources().getString(R.string.gestating3)));
        arrayListGestating.add(new ElrivioBookmarks(4,context.getResources().getString(R.string.gestating4)));
        arrayListGestating.add(new ElrivioBookmarks(5,context.getResources().getString(R.string.gestating5)));
        arrayListGestating.add(new ElrivioBookmarks(6,context.getResources().getString(R.string.gestating6)));
        arrayListGestating.add(new ElrivioBookmarks(7,context.getResources().getString(R.string.gestating7)));
        arrayListGestating.add(new ElrivioBookmarks(8,context.getResources().getString(R.string.gestating8)));
        arrayListGestating.add(new ElrivioBookmarks(9,context.getResources().getString(R.string.gestating9)));
    }

    /**
     * Returns the live list, not a copy. Adding, removing or reordering items through it changes
     * what the lookup methods below find.
     */
    public ArrayList<ElrivioBookmarks> getArrayListInsemFertDisturb() {
        return arrayListInsemFertDisturb;
    }

    public ArrayList<ElrivioBookmarks> getArrayListInsemTreatment() {
        return arrayListInsemTreatment;
    }

    public ArrayList<ElrivioBookmarks> getArrayListGestating() {
        return arrayListGestating;
    }

    /**
     * Returns the description for a numeric code, or "" for null, empty or an unknown code. The
     * input must parse as an int, so text like " 2" or "2a" throws NumberFormatException. Unlike
     * ElrivioUtil, "0" is not filtered out here and is looked up like any other key.
     */
    public String getInsemFertDisturb(String fertDisturb) {

        if(fertDisturb != null && !fertDisturb.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemFertDisturb) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(fertDisturb))
                    return elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Same rules as getInsemFertDisturb, applied to the gestating table. Non-numeric text throws
     * NumberFormatException, and a number that matches no entry yields "".
     */
    public String getGestating(String gestating) {
        if(gestating != null && !gestating.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListGestating) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(gestating))
                    return elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Searches the treatment table. Because no explicit entry has key 8, "8" falls through to ""
     * unless another item in the list reports that key.
     */
    public String getInsemTreatment(String treatment) {
        if(treatment != null && !treatment.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemTreatment) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(treatment))
                    return elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * The prefix is the matched int key, not the input text. For example, "03" parses to 3 and
     * yields "3 - " followed by the description for key 3. Null, empty and unmatched input give
     * "".
     */
    public String getInsemFertDisturbWithNumberPrefix(String fertDisturb) {

        if(fertDisturb != null && !fertDisturb.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemFertDisturb) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(fertDisturb))
                    return elrivioBookmarks.getKey()+" - "+elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Gestating version of the prefixed lookup. parseInt runs inside the loop, so invalid text
     * throws at the first comparison instead of returning "".
     */
    public String getGestatingWithNumberPrefix(String gestating) {
        if(gestating != null && !gestating.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListGestating) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(gestating))
                    return elrivioBookmarks.getKey()+" - "+elrivioBookmarks.getDescription();
            }
        }
        return "";
    }

    /**
     * Treatment version of the prefixed lookup. For "10" the result is "10 - " followed by the
     * text read from the elrivio_treatment10 resource.
     */
    public String getInsemTreatmentWithNumberPrefix(String treatment) {
        if(treatment != null && !treatment.isEmpty()) {
            for (ElrivioBookmarks elrivioBookmarks: arrayListInsemTreatment) {
                if(elrivioBookmarks.getKey() == Integer.parseInt(treatment))
                    return elrivioBookmarks.getKey()+" - "+elrivioBookmarks.getDescription();
            }
        }
        return "";
    }
}
