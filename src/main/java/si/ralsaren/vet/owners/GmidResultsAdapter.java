/*
 * Supplies suggestion rows for an owner search field, each showing a subject and its GMID. The
 * constructors all snapshot the given owners, and the inner filter searches that snapshot. The two
 * flags isFilterByGmid and isFilterByAll decide whether the typed text is matched against the GMID
 * only, against subject or GMID, or against the subject alone. Matching is a case-insensitive
 * substring test capped at 200 hits. isClickEnabled is applied to every row alike. When a
 * suggestion is picked, the text written back is the GMID in GMID mode and the subject otherwise.
 */
package si.ralsaren.vet.owners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.GmidResults;

public class GmidResultsAdapter extends ArrayAdapter<GmidResults> {
    private LayoutInflater inflater;
    /**
     * Complete owner list read by every filter pass; publishResults only replaces the adapter's
     * displayed list, so this copy is never reduced.
     */
    private ArrayList<GmidResults> arrayListSubjectZalrerix;
    private ArrayFilter arrayFilter;
    /**
     * Defaults used by the shorter constructors: rows clickable, matching by subject only.
     */
    private Boolean isClickEnabled = true;
    private Boolean isFilterByGmid= false;
    private Boolean isFilterByAll = false;

    public GmidResultsAdapter(@NonNull Context context, int resource, @NonNull ArrayList<GmidResults> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // clone arraylist to not remove subject from list
        arrayListSubjectZalrerix = (ArrayList<GmidResults>) objects.clone();
    }

    /**
     * Each longer overload repeats the same setup and assigns one more flag, leaving the remaining
     * ones at their field defaults.
     */
    public GmidResultsAdapter(@NonNull Context context, int resource, @NonNull ArrayList<GmidResults> objects, Boolean isClickEnabled) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // clone arraylist to not remove subject from list
        arrayListSubjectZalrerix = (ArrayList<GmidResults>) objects.clone();
        this.isClickEnabled = isClickEnabled;
    }

    public GmidResultsAdapter(@NonNull Context context, int resource, @NonNull ArrayList<GmidResults> objects, Boolean isClickEnabled, Boolean isFilterByGmid) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // clone arraylist to not remove subject from list
        arrayListSubjectZalrerix = (ArrayList<GmidResults>) objects.clone();
        this.isClickEnabled = isClickEnabled;
        this.isFilterByGmid = isFilterByGmid;
    }

    public GmidResultsAdapter(@NonNull Context context, int resource, @NonNull ArrayList<GmidResults> objects, Boolean isClickEnabled, Boolean isFilterByGmid, Boolean isFilterByAll) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // clone arraylist to not remove subject from list
        arrayListSubjectZalrerix = (ArrayList<GmidResults>) objects.clone();
        this.isClickEnabled = isClickEnabled;
        this.isFilterByGmid = isFilterByGmid;
        this.isFilterByAll = isFilterByAll;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GmidResults owner = getItem(position);
        //If convert view is null, inflate the convert view
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row gets the parent's
            // layout params; a recycled convertView skips inflation and has both texts
            // overwritten.
            convertView = inflater.inflate(R.layout.row_owner_with_info, parent, false);
        }

        TextView tvOwner = convertView.findViewById(R.id.tv_acSubject);
        if (owner == null) {
            // A null item at a valid position is treated as impossible and fails immediately
            // rather than rendering an empty row.
            throw new AssertionError();
        }
        tvOwner.setText(owner.getAcSubject());

        TextView tvGmid = convertView.findViewById(R.id.tv_gmid);
        // The GMID line is the localized label, a colon and space, then the value; a null GMID is
        // concatenated as the text "null".
        tvGmid.setText(getContext().getString(R.string.GMID) + ": " + owner.getAcGmid());

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // The position is ignored, so either every row can be clicked or none can.
        return isClickEnabled;
    }

    /**
     * Uses ArrayFilter class to match users selected text with the constraints
     */
    @NonNull
    @Override
    public Filter getFilter() {
        if (arrayFilter == null) {
            arrayFilter = new ArrayFilter();
        }
        return arrayFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        public String convertResultToString(Object resultValue) {
            GmidResults owner = (GmidResults) resultValue;
            // The written-back text follows the filter mode: GMID mode returns the GMID, while
            // subject-only and "all" modes both return the subject.
            if (isFilterByGmid) {
                return owner.getAcGmid();
            }
            return owner.getAcSubject();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            // A null constraint gives count 0, so publishResults keeps whatever list is showing.
            if (constraint != null) {
                ArrayList<GmidResults> arrayListSuggestions = new ArrayList<>();
                fillOwnerArray(constraint, arrayListSuggestions);

                filterResults = new FilterResults();
                filterResults.values = arrayListSuggestions;
                filterResults.count = arrayListSuggestions.size();
            } else {
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<GmidResults> filteredList = (ArrayList<GmidResults>) results.values;

            //update the autocomplete adapter arraylist
            if (results.count > 0) {
                // Runs only for a non-empty result, so typing text that matches nobody leaves the
                // earlier suggestions visible.
                GmidResultsAdapter.this.clear();
                for (GmidResults owner : filteredList) {
                    GmidResultsAdapter.this.add(owner);
                }
                GmidResultsAdapter.this.notifyDataSetChanged();
            }
        }

        /**
         * Fills the owner arraylist.
         */
        private void fillOwnerArray(CharSequence constraint, ArrayList<GmidResults> arrayListSuggestions) {
            for (GmidResults m : arrayListSubjectZalrerix) {
                // isFilterByGmid is tested first, so when it is true isFilterByAll has no effect.
                if (!isFilterByGmid) {
                    if (isFilterByAll) {
                        // Either field may contain the text anywhere, ignoring case; an owner with
                        // a null GMID can still match on subject. For example, "ab" matches
                        // subject "Kabel" whatever the GMID is.
                        if (m.getAcSubject().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())) ||
                                (m.getAcGmid() != null && m.getAcGmid().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))) {
                            arrayListSuggestions.add(m);
                        }
                    } else if (m.getAcSubject().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        arrayListSuggestions.add(m);
                    }
                } else {
                    // Owners without a GMID can never match in this mode.
                    if ((m.getAcGmid() != null && m.getAcGmid().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))) {
                        arrayListSuggestions.add(m);
                    }
                }

                // limits autocomplete result to max 200 appearances
                if (arrayListSuggestions.size() == 200) {
                    return;
                }
            }
        }
    }
}
