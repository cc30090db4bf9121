/*
 * Supplies rows for an autocomplete dropdown of pig semen records, with a header row at position 0
 * and matching records after it. The shared ArrayFilter builds each new list from a snapshot taken
 * in the constructor and puts a blank placeholder first for the header. publishResults swaps that
 * list into the adapter and keeps it for getFilteredItems. getView draws the pig header layout at
 * position 0 and, for other positions, fills the bull row layout and its view ids with the pig's
 * name, ID and serial.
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
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;

public class PigBreedAutoCompleteAdapter extends ArrayAdapter<PigSemenRoom> {

    private final int SPINNER_ITEM_HEADER =0;
    private LayoutInflater inflater;
    private ArrayList<PigSemenRoom> arrayListPigsOriginal;
    private ArrayList<PigSemenRoom> arrayListPigsTemp;
    private ArrayList<PigSemenRoom> arrayListSuggestions;
    private ArrayFilter mFilter;
    /**
     * Holds the last published list with the placeholder at index 0, or null when nothing has been
     * published or the last constraint was null.
     */
    private ArrayList<PigSemenRoom> filteredListTemp;

    public PigBreedAutoCompleteAdapter(Context context, int resource, ArrayList<PigSemenRoom> pigsList) {
        super(context, resource, pigsList);

        inflater = LayoutInflater.from(context);
        arrayListPigsOriginal = pigsList;
        // Snapshot made once; filtering always searches it, so earlier filter passes never narrow
        // later ones.
        arrayListPigsTemp = new ArrayList<>(pigsList);
        arrayListSuggestions = new ArrayList<>();
    }

    /**
     * Returns a copy, so callers cannot alter the stored list; matches start at index 1 after the
     * header placeholder.
     */
    public List<PigSemenRoom> getFilteredItems(){
        if(filteredListTemp == null){
            return  new ArrayList<>();
        }
        return  new ArrayList<>(filteredListTemp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        PigSemenRoom pig = getItem(position);
        int itemViewType = getItemViewType(position);
        // Position 0 always uses the header layout, so the placeholder's empty fields are never
        // shown; a new row is inflated on every call because convertView is not reused.
        if(itemViewType == SPINNER_ITEM_HEADER) {
            row = inflater.inflate(R.layout.row_pig_name_header, parent, false);
        } else {
            row = inflater.inflate(R.layout.row_bull_name, parent, false);
            TextView tvBullName = row.findViewById(R.id.row_bull_name);
            TextView tvBullID = row.findViewById(R.id.row_bull_id);
            TextView tvBullSerial = row.findViewById(R.id.row_bull_serial);
            if(pig != null) {
                tvBullName.setText(pig.getAcName());
                // ID and serial are written only when non-null, leaving the layout's own text
                // otherwise.
                if(pig.getAcBullID() != null){
                    tvBullID.setText(pig.getAcBullID());
                }
                if(pig.getAcBullSemSerNo() != null){
                    tvBullSerial.setText(pig.getAcBullSemSerNo());
                }
            } else {
                // Any null item outside the header position throws AssertionError.
                throw new AssertionError();
            }
        }
        return  row;
    }

    @Override
    public int getCount() {
        // Reads the list handed to the constructor rather than the snapshot.
        return arrayListPigsOriginal.size();
    }

    @Override
    public PigSemenRoom getItem(int position) {
        return arrayListPigsOriginal.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Constant 0 for all rows, so ids do not identify items.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Pairs with getViewTypeCount's 2: type 0 only for position 0.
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
        // Built on first request and then reused for every pass.
        if(mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    class ArrayFilter extends Filter {

        FilterResults filterResults;

        /**
         * Runs on a worker thread, while publishResults runs on the UI thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint)  {

            // A null constraint returns this result untouched, with count 0 and null values.
            this.filterResults  = new FilterResults();
            if(constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: " +constraint.toString());
                arrayListSuggestions = new ArrayList<>();
                // first entry is shown as the header row
                arrayListSuggestions.add(new PigSemenRoom(""));
                ArrayList<PigSemenRoom> values = new ArrayList<>(arrayListPigsTemp);

                for(PigSemenRoom pig : values) {
                    // Prefix test ignores case in the default locale: for "la", name "Landrace" or
                    // an ident starting "LA" matches when both are non-null; otherwise a serial
                    // starting with "la" is checked instead.
                    if(pig.getAcName() != null && pig.getAcIdent() != null
                            && (pig.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())) ||
                                pig.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))) {
                        arrayListSuggestions.add(pig);
                    }else if(pig.getAcBullSemSerNo() != null){
                        if(pig.getAcBullSemSerNo().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))){
                            arrayListSuggestions.add(pig);
                        }
                    }
                }
                this.filterResults.values = arrayListSuggestions;
                // The placeholder makes this at least 1 whenever the constraint is non-null.
                this.filterResults.count = arrayListSuggestions.size();
            }
            return this.filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<PigSemenRoom> filteredList = (ArrayList<PigSemenRoom>) results.values;
            filteredListTemp = filteredList;
            // Null-constraint results (count 0) keep the current rows; otherwise the adapter is
            // cleared and refilled, header first.
            if(results.count > 0) {
                clear();
                for(PigSemenRoom pig : filteredList) {
                    add(pig);
                }
                notifyDataSetChanged();
            }
        }
    }
}
