/*
 * Shows BullSemenRoom rows in a list where position 0 is always drawn as a header and every other
 * position as a row with name, ID and semen serial. The filter works from a snapshot taken in the
 * constructor. It keeps rows whose name or ident, or whose semen serial, starts with the typed
 * text, ignoring case, and puts a blank entry first to fill the header slot. Publishing swaps that
 * list into the adapter and stores it for getPublishedItems, which hands out copies.
 */
package app.elrivio;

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

/**
 * Adapter class for showing semen bulls data from room database
 * Class supports also filtering of data
 *
 */

public class BullSemenAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * This is the same list object given to super, so clear() and add() in publishResults change
     * what getCount and getItem return.
     */
    private ArrayList items;
    /**
     * Snapshot of the constructor list that every filter pass starts from, so narrowing to "max"
     * and then widening back to "m" finds rows an earlier pass removed.
     */
    private ArrayList originalItems;
    private ArrayList filteredItems;
    private ArrayList publishedItems;
    private BullSemenFilter filter;
    private final int headerViewType = 0;

    public BullSemenAdapter(Context context, int textViewResourceId,
                            ArrayList objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        items = objects;
        originalItems = new ArrayList(objects);
        filteredItems = new ArrayList();

    }

    @Override
    public Filter getFilter() {
        if (filter == null){
            filter = new BullSemenFilter();
        }
        return filter;
    }

    public List<BullSemenRoom> getPublishedItems() {
        // Null before the first published pass and after a pass with a null constraint; both null
        // and empty give a fresh empty list.
        if (publishedItems == null || publishedItems.isEmpty()) {
            return new ArrayList();
        }
        return new ArrayList(publishedItems);
    }


    @Override
    public BullSemenRoom getItem(int position) {
        return (BullSemenRoom) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BullSemenRoom bull = getItem(position);
        int viewType = getItemViewType(position);

        // The layout is chosen by position alone, so whatever item sits at position 0 is never
        // shown as data.
        if (viewType == headerViewType) {
            convertView = inflater.inflate(R.layout.row_bull_name_header,parent, false);
        } else {

            convertView = inflater.inflate(R.layout.row_bull_name, parent, false);
            TextView name = convertView.findViewById(R.id.row_bull_name);
            TextView id = convertView.findViewById(R.id.row_bull_id);
            TextView semen = convertView.findViewById(R.id.row_bull_serial);
            name.setText(bull.getAcName());
            if (bull.getAcBullID() != null) {
                id.setText(bull.getAcBullID());
            }
            if (bull.getAcBullSemSerNo() != null) {
                semen.setText(bull.getAcBullSemSerNo());
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return headerViewType;
        else return 1;
    }
    @Override
    public int getCount() {
        return items.size();
    }


    class BullSemenFilter extends Filter {

        FilterResults results;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            results = new FilterResults();
            if(constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: "+constraint.toString());
                // A new list object on each run becomes results.values and publishedItems, so a
                // later run never changes a list that was already handed out.
                filteredItems = new ArrayList();
                // Blank placeholder that ends up at position 0 and is drawn as the header; it
                // makes results.count at least 1 whenever the constraint is non-null.
                filteredItems.add(new BullSemenRoom(""));
                // Create a copy to be safe
                ArrayList<BullSemenRoom> original = new ArrayList<BullSemenRoom>(originalItems);
                for(BullSemenRoom bull : original) {

                    // By operator precedence this reads (name and ident both non-null and either
                    // starts with the text) or (serial non-null and starts with it), so a row with
                    // a null name but serial "AB12" still matches "ab".
                    if (bull.getAcName() != null && bull.getAcIdent() != null
                            && (bull.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))
                            || bull.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))

                            || (bull.getAcBullSemSerNo() != null)
                            && bull.getAcBullSemSerNo().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {

                        filteredItems.add(bull);
                    }
                }

                results.values = filteredItems;
                results.count = filteredItems.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A null constraint leaves values null and count 0, so publishedItems becomes null and
            // the rows stay as they were; otherwise the count includes the placeholder, so a query
            // with no matches leaves only the header.
            ArrayList<BullSemenRoom> list = (ArrayList<BullSemenRoom>)results.values;
            publishedItems = list;
            if(results.count > 0) {
                clear();
                for(BullSemenRoom bull:list) {
                    add(bull);
                }
                notifyDataSetChanged();
            }
        }
    }

}
