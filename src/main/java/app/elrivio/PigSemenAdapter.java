/*
 * Lists PigSemenRoom entries with a header layout at position 0 and a shared name/ID/serial row
 * layout everywhere else. Typing runs PigSemenFilter over a copy of the constructor list. The
 * filter matches a case-insensitive prefix of the name or ident, or of the semen serial, and puts
 * a blank entry in front. publishResults then refills the adapter's own list with the result and
 * keeps it as publishedItems, which getPublishedItems returns as a new list.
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
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;

/**
 * Adapter class for showing pig semen bulls data loaded from room db
 *
 */

public class PigSemenAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * Same list object as the one passed to super, so the clear() and add() calls in
     * publishResults are what getCount and getItem later see.
     */
    private ArrayList items;
    /**
     * Unchanging copy of the starting rows; each pass filters this rather than the current
     * contents, so a shorter query can bring back rows a longer one dropped.
     */
    private ArrayList originalItems;
    private ArrayList filteredItems;
    private ArrayList publishedItems;
    private PigSemenFilter filter;
    private final int headerViewType = 0;

    public PigSemenAdapter(Context context, int textViewResourceId,
                           ArrayList pigSemens) {
        super(context, textViewResourceId, pigSemens);
        inflater = LayoutInflater.from(context);
        items = pigSemens;
        originalItems = new ArrayList(pigSemens);
        filteredItems = new ArrayList();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PigSemenFilter();
        }
        return filter;
    }


    public List<PigSemenRoom> getPublishedItems() {
        // Only null is special-cased here; an empty published list is copied, which also gives an
        // empty list.
        if (publishedItems == null) {
            return new ArrayList();
        }
        return new ArrayList(publishedItems);
    }

    @Override
    public PigSemenRoom getItem(int position) {
        return (PigSemenRoom) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PigSemenRoom pigSemen = getItem(position);
        int viewType = getItemViewType(position);

        // Position 0 always shows the header no matter which item is stored there.
        if (viewType == headerViewType) {
            convertView = inflater.inflate(R.layout.row_pig_name_header, parent, false);
        } else {
            // Pig rows reuse the bull row layout and its view ids.
            convertView = inflater.inflate(R.layout.row_bull_name, parent, false);
            TextView name = convertView.findViewById(R.id.row_bull_name);
            TextView id = convertView.findViewById(R.id.row_bull_id);
            TextView serial = convertView.findViewById(R.id.row_bull_serial);
            name.setText(pigSemen.getAcName());
            if (pigSemen.getAcBullID() != null) {
                id.setText(pigSemen.getAcBullID());
            }
            if (pigSemen.getAcBullSemSerNo() != null) {
                serial.setText(pigSemen.getAcBullSemSerNo());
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


    class PigSemenFilter extends Filter {

        FilterResults results;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            results = new FilterResults();
            if (constraint != null) {
                Log.d("AUTOCOMPLETE", "performFiltering: " + constraint.toString());
                // Each pass builds a new list, which later becomes results.values and publishedItems,
                // so an earlier published list is never changed.
                filteredItems = new ArrayList();
                // The empty entry fills position 0, which getView draws as the header; the count
                // is therefore never below 1 for a non-null constraint.
                filteredItems.add(new PigSemenRoom(""));

                ArrayList<PigSemenRoom> original = new ArrayList<PigSemenRoom>(originalItems);
                for (PigSemenRoom pigSemen : original) {

                    // The outer || splits this into a name-or-ident test that needs both fields
                    // non-null and a separate serial test, so a serial "P7" matches "p" even when
                    // the name is null.
                    if (pigSemen.getAcName() != null && pigSemen.getAcIdent() != null
                            && (pigSemen.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))
                            || pigSemen.getAcIdent().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))

                            || (pigSemen.getAcBullSemSerNo() != null
                            && pigSemen.getAcBullSemSerNo().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault())))) {

                        filteredItems.add(pigSemen);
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
            // With a null constraint values is null and count 0, so the adapter keeps its rows but
            // publishedItems is reset to null; a non-null query with no matches still publishes
            // the placeholder alone.
            ArrayList<PigSemenRoom> list = (ArrayList<PigSemenRoom>) results.values;
            publishedItems = list;
            if (results.count > 0) {
                clear();
                for (PigSemenRoom pigSemen : list) {
                    add(pigSemen);
                }
                notifyDataSetChanged();
            }
        }
    }

}
