/*
 * Supplies single-line rows naming veterinarians for an autocomplete list, reading its count and
 * items from the list given to the constructor. getView writes each worker's name into the bull
 * row layout and stores that record's user id in the public userId field. The inner ArrayFilter,
 * given a non-null constraint, yields a list holding one blank VetDetailsRoom. Its publishResults
 * swaps that list into the adapter and records it for getFilteredItems.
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

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.VetDetailsRoom;

public class VetNameAutoCompleteAdapter extends ArrayAdapter<VetDetailsRoom> {

    /**
     * Overwritten by every getView call, so it holds the user id of the most recently drawn row,
     * which depends on the order rows are rendered, not on which one is picked.
     */
    public Integer userId;
    private final int SPINNER_ITEM_HEADER =0;
    private LayoutInflater inflater;
    private ArrayList<VetDetailsRoom> arrayListVeterinarOriginal;
    private ArrayList<VetDetailsRoom> arrayListVeterinarTemp;
    private ArrayList<VetDetailsRoom> arrayListSuggestions;
    private BullNameAutoCompleteAdapter.ArrayFilter mFilter;
    /**
     * Last list published by the inner filter; null until a publish, and after one whose
     * constraint was null.
     */
    private ArrayList<VetDetailsRoom> filteredListTemp;

    public VetNameAutoCompleteAdapter(Context context, int resource, ArrayList<VetDetailsRoom> vetList) {
        super(context, resource, vetList);

        inflater = LayoutInflater.from(context);
        arrayListVeterinarOriginal = vetList;
        arrayListVeterinarTemp = new ArrayList<>(vetList);
        arrayListSuggestions = new ArrayList<>();
    }


    /**
     * Returns a copy of the last published list, or an empty list when none exists.
     */
    public List<VetDetailsRoom> getFilteredItems(){
        if(filteredListTemp == null){
            return  new ArrayList<>();
        }
        return  new ArrayList<>(filteredListTemp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row;
        VetDetailsRoom vet = getItem(position);
        // Each position, including 0, uses the same row layout and a newly inflated view; only the
        // name view is filled.
        row = inflater.inflate(R.layout.row_bull_name, parent, false);
        TextView tvBullName = row.findViewById(R.id.row_bull_name);
        if(vet != null) {
            tvBullName.setText(vet.getAcWorker());
            this.userId = vet.getAnUserId();
        } else {
            // A null item throws AssertionError rather than drawing a blank row.
            throw new AssertionError();
        }
        return  row;
    }

    @Override
    public int getCount() {
        // Count and items come from the constructor's list.
        return arrayListVeterinarOriginal.size();
    }

    @Override
    public VetDetailsRoom getItem(int position) {
        return arrayListVeterinarOriginal.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false tells the list view that some items may be disabled, so it asks
        // isEnabled for each position.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports two view types with position 0 as type 0, though getView draws both the same
        // way.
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

    class ArrayFilter extends Filter {

        FilterResults filterResults;

        @Override
        protected FilterResults performFiltering(CharSequence constraint)  {

            // Fresh result each pass; a null constraint returns count 0 and null values.
            this.filterResults  = new FilterResults();
            if(constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: " +constraint.toString());
                arrayListSuggestions = new ArrayList<>();
                // The constraint text does not affect the result: any non-null constraint yields
                // exactly this one blank record, so count is 1.
                arrayListSuggestions.add(new VetDetailsRoom());
                ArrayList<VetDetailsRoom> values = new ArrayList<>(arrayListVeterinarOriginal);

                this.filterResults.values = arrayListSuggestions;
                this.filterResults.count = arrayListSuggestions.size();
            }
            return this.filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<VetDetailsRoom> filteredList = (ArrayList<VetDetailsRoom>) results.values;
            filteredListTemp = filteredList;
            // With count 1 the adapter is cleared and left holding only the blank record; a
            // null-constraint pass changes nothing but resets filteredListTemp to null.
            if(results.count > 0) {
                clear();
                for(VetDetailsRoom vet : filteredList) {
                    add(vet);
                }
                notifyDataSetChanged();
            }
        }
    }
}
