/*
 * Supplies SetSubjRoom suggestions for an autocomplete field, each row showing the record's
 * subject, address and GMID. Typing searches a private shallow copy of the records on all three
 * fields at once. Exact matches on any field are listed before partial ones, up to 50 in total,
 * and are written into the shown list through clear and add. Constructor flags decide whether rows
 * are enabled and whether choosing a suggestion puts its GMID or its subject into the field.
 */
package si.ralsaren.vet.owners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.SetSubjRoom;

public class AutoCompleteSubjectAdapter extends ArrayAdapter<SetSubjRoom> {

    private ArrayFilter arrayFilter;
    /**
     * When false, isEnabled reports every row as disabled.
     */
    private Boolean isClickEnabled = true;
    /**
     * When true, a chosen suggestion fills the field with its GMID instead of its subject;
     * matching itself is unchanged.
     */
    private Boolean isFilterByGmid = false;
    private Boolean isFilterByAll = false;
    private LayoutInflater inflater;
    /**
     * Copy kept apart from the list given to super, which clear and add edit, so every record
     * stays searchable.
     */
    private ArrayList<SetSubjRoom> arrayListSubject;

    /**
     * Each longer constructor sets one more flag, and omitted flags keep the field defaults: rows
     * enabled and subject text on selection.
     */
    public AutoCompleteSubjectAdapter(Context context, int resource, ArrayList<SetSubjRoom> arrayListSubject) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<SetSubjRoom>) arrayListSubject.clone();
    }

    public AutoCompleteSubjectAdapter(Context context, int resource, ArrayList<SetSubjRoom> arrayListSubject,
                                      Boolean isClickEnabled) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<SetSubjRoom>) arrayListSubject.clone();
        this.isClickEnabled = isClickEnabled;
    }
    public AutoCompleteSubjectAdapter(Context context, int resource, ArrayList<SetSubjRoom> arrayListSubject,
                                      Boolean isClickEnabled, Boolean isFilterByGmid) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<SetSubjRoom>) arrayListSubject.clone();
        this.isClickEnabled = isClickEnabled;
        this.isFilterByGmid = isFilterByGmid;
    }
    public AutoCompleteSubjectAdapter(Context context, int resource, ArrayList<SetSubjRoom> arrayListSubject,
                                      Boolean isClickEnabled, Boolean isFilterByGmid, Boolean isFilterByAll) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<SetSubjRoom>) arrayListSubject.clone();
        this.isClickEnabled = isClickEnabled;
        this.isFilterByGmid = isFilterByGmid;
        this.isFilterByAll = isFilterByAll;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SetSubjRoom setSubjRoom = getItem(position);
        if (convertView == null) {
            // Inflates a row only when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.row_owner_with_info, parent, false);
        }

        TextView tvSubject = convertView.findViewById(R.id.tv_acSubject);
        assert setSubjRoom != null;
        tvSubject.setText(setSubjRoom.getAcSubject());

        TextView tvAcAddress = convertView.findViewById(R.id.tv_address);
        // Each detail line is a label from string resources, then ": ", then the record's value.
        tvAcAddress.setText(getContext().getString(R.string.address) + ": " + setSubjRoom.getAcAddress());

        TextView tvAcGMID = convertView.findViewById(R.id.tv_gmid);
        tvAcGMID.setText(getContext().getString(R.string.GMID) + ": " + setSubjRoom.getAcGMID());
        return convertView;
    }

    public boolean isEnabled(int position) {
        return isClickEnabled;
    }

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
            // Decides what text lands in the field after a suggestion is picked.
            if (isFilterByGmid) {
                return ((SetSubjRoom) resultValue).getAcGMID();
            } else {
                return ((SetSubjRoom) resultValue).getAcSubject();
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {
                ArrayList<SetSubjRoom> arrayListSuggestions = new ArrayList<>();
                fillOwnerArray(constraint, arrayListSuggestions);
                FilterResults filterResults = new FilterResults();
                filterResults.values = arrayListSuggestions;
                filterResults.count = arrayListSuggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SetSubjRoom> filteredList = (ArrayList<SetSubjRoom>) results.values;
            // With no matches the shown list is left as it was rather than emptied.
            if (results.count > 0) {
                clear();
                for (SetSubjRoom c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        private void fillOwnerArray(CharSequence constraint, ArrayList<SetSubjRoom> arrayListSuggestions) {
            ArrayList<SetSubjRoom> exactMatches = new ArrayList<>();
            ArrayList<SetSubjRoom> partialMatches = new ArrayList<>();

            // Lower-cased once here rather than for each record.
            String constraintLower = constraint.toString().toLowerCase(Locale.getDefault());

            // Step 1: Find exact and partial matches
            for (SetSubjRoom subj : arrayListSubject) {
                // Null fields become "", so they never throw and only equal an empty constraint.
                String subject = subj.getAcSubject()==null ? "" : subj.getAcSubject().toLowerCase(Locale.getDefault());
                String gmid = subj.getAcGMID()==null ? "" : subj.getAcGMID().toLowerCase(Locale.getDefault());
                String address = subj.getAcAddress()==null ? "" : subj.getAcAddress().toLowerCase(Locale.getDefault());

                // Example: constraint "ana" puts a record with subject "Ana" in exactMatches and
                // one with subject "Banana" in partialMatches. An empty constraint makes any
                // record with an empty or null field exact and every other record partial, since
                // every string contains "".
                if (constraintLower.equals(gmid) || constraintLower.equals(subject) || constraintLower.equals(address)) {
                    exactMatches.add(subj);
                } else if (gmid.contains(constraintLower) || subject.contains(constraintLower) || address.contains(constraintLower)) {
                    partialMatches.add(subj);
                }
            }

            // The cap applies only after the whole source is scanned, so exact matches found late
            // still come first.
            final int LIMIT = 50;

            // Step 2: Fill up the list with limit constraint
            // Step 2.1: Start with exact matches
            for (SetSubjRoom exactMatch : exactMatches) {
                arrayListSuggestions.add(exactMatch);
                if (arrayListSuggestions.size() >= LIMIT) {
                    return;
                }
            }

            // Step 2.2: Follow with partial matches
            for (SetSubjRoom partialMatch : partialMatches) {
                arrayListSuggestions.add(partialMatch);
                if (arrayListSuggestions.size() >= LIMIT) {
                    return;
                }
            }
        }
    }
}
