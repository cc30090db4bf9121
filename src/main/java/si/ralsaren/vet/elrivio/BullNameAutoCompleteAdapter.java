/*
 * Supplies rows for an autocomplete dropdown of bull semen records, with a header row at position
 * 0 and matching records after it. Typing runs the shared ArrayFilter. performFiltering builds a
 * new list from a snapshot taken at construction and puts a blank placeholder first for the
 * header. publishResults then replaces the adapter contents with that list and keeps it for
 * getFilteredItems. getCount and getItem read the constructor's list, and getItemViewType tells
 * getView to inflate the header layout at position 0 and a detail row at every other position.
 */
package si.ralsaren.vet.elrivio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom;

public class BullNameAutoCompleteAdapter extends ArrayAdapter<BullSemenRoom> {

    private final int SPINNER_ITEM_HEADER =0;
    private LayoutInflater inflater;
    private ArrayList<BullSemenRoom> arrayListBullsOriginal;
    /**
     * Copy taken once in the constructor; each filter pass searches this snapshot, so clear() and
     * add() on the adapter never shrink the pool of candidates.
     */
    private ArrayList<BullSemenRoom> arrayListBullsTemp;
    private ArrayList<BullSemenRoom> arrayListSuggestions;
    private ArrayFilter mFilter;
    /**
     * Last list published by the filter, including the placeholder at index 0; null before any
     * publish and after a pass whose constraint was null.
     */
    private ArrayList<BullSemenRoom> filteredListTemp;

    public BullNameAutoCompleteAdapter(Context context, int resource, ArrayList<BullSemenRoom> bullsList) {
        super(context, resource, bullsList);

        inflater = LayoutInflater.from(context);
        arrayListBullsOriginal = bullsList;
        arrayListBullsTemp = new ArrayList<>(bullsList);
        arrayListSuggestions = new ArrayList<>();
    }


    /**
     * Hands back a fresh copy so callers cannot change the stored list; a non-empty result starts
     * with the header placeholder, so real matches begin at index 1.
     */
    public List<BullSemenRoom> getFilteredItems(){
        if(filteredListTemp != null && !filteredListTemp.isEmpty()){
            return  new ArrayList<>(filteredListTemp);
        }
        return  new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        BullSemenRoom bull = getItem(position);
        int itemViewType = getItemViewType(position);
        // Position 0 always gets the header layout, whatever item sits there, so the blank
        // placeholder is never bound to text views; convertView is ignored and each call inflates
        // a new row.
        if(itemViewType == SPINNER_ITEM_HEADER) {
            row = inflater.inflate(R.layout.row_bull_name_header, parent, false);
        } else {
            row = inflater.inflate(R.layout.row_bull_name, parent, false);
            TextView tvBullName = row.findViewById(R.id.row_bull_name);
            TextView tvBullID = row.findViewById(R.id.row_bull_id);
            TextView tvBullSerial = row.findViewById(R.id.row_bull_serial);
            if(bull != null) {
                tvBullName.setText(bull.getAcName());
                // ID and serial are set only when present; otherwise those views keep what the
                // layout gives them.
                if(bull.getAcBullID() != null){
                    tvBullID.setText(bull.getAcBullID());
                }
                if(bull.getAcBullSemSerNo() != null){
                    tvBullSerial.setText(bull.getAcBullSemSerNo());
                }
            } else {
                // A null item at a non-header position aborts with AssertionError instead of
                // drawing an empty row.
                throw new AssertionError();
            }
        }
        return  row;
    }

    @Override
    public int getCount() {
        // Count and items come from the list passed to the constructor, not from the filter
        // snapshot.
        return arrayListBullsOriginal.size();
    }

    @Override
    public BullSemenRoom getItem(int position) {
        return arrayListBullsOriginal.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getViewTypeCount returning 2: type 0 for the header at position 0, type
        // 1 for everything else.
        if(position == 0) {
            return SPINNER_ITEM_HEADER;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so all passes share one instance and its filterResults
        // field.
        if(mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    class ArrayFilter extends Filter {

        FilterResults filterResults;

        /**
         * Android's Filter calls this on a worker thread and publishResults later on the UI
         * thread; it replaces arrayListSuggestions, which publishResults receives through the
         * results.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint)  {

            // A fresh result each pass; with a null constraint it goes back with count 0 and null
            // values.
            this.filterResults  = new FilterResults();
            if(constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: " +constraint.toString());
                arrayListSuggestions = new ArrayList<>();
                // first entry is shown as the header row
                arrayListSuggestions.add(new BullSemenRoom(""));
                ArrayList<BullSemenRoom> values = new ArrayList<>(arrayListBullsTemp);

                for(BullSemenRoom bull : values) {
                    // Case-insensitive prefix match in the default locale: for "ro", a record
                    // named "Rocky" with a non-null ident matches by name; if name or ident is
                    // null, or neither starts with "ro", it can still match when its serial starts
                    // with "ro", e.g. "RO-4471".
                    if(bull.getAcName() != null && bull.getAcIdent() != null
                            && (bull.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())) ||
                                bull.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))) {
                        arrayListSuggestions.add(bull);
                    }else if(bull.getAcBullSemSerNo() != null){
                        if(bull.getAcBullSemSerNo().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))){
                            arrayListSuggestions.add(bull);
                        }
                    }
                }
                this.filterResults.values = arrayListSuggestions;
                // The count includes the placeholder, so it is at least 1 for any non-null
                // constraint, even with no matches.
                this.filterResults.count = arrayListSuggestions.size();
            }
            return this.filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<BullSemenRoom> filteredList = (ArrayList<BullSemenRoom>) results.values;
            filteredListTemp = filteredList;
            // Only a positive count replaces the contents; because the placeholder counts, any
            // non-null constraint clears and refills the adapter, leaving just the header when
            // nothing matched, while a null constraint leaves the rows as they were.
            if(results.count > 0) {
                clear();
                for(BullSemenRoom bull : filteredList) {
                    add(bull);
                }
                notifyDataSetChanged();
            }
        }
    }
}
