/*
 * Shows cost driver records (CostDriverRoom) as list rows and filters them by their getAcCostDrv
 * text. The constructor gives the list to ArrayAdapter as the displayed data and keeps a separate
 * copy in items. CostCenterFilter searches that copy on the Filter worker thread, and
 * publishResults then replaces the displayed rows on the UI thread. Because each search runs
 * against the full copy, a wider query can bring back rows that an earlier, narrower one removed.
 */
package treatment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.CostDriverRoom;

public class CostCenterAdapter extends ArrayAdapter {
    //region Variables
    private LayoutInflater inflater;
    /**
     * Full list captured at construction. The filter reads only this copy, never the rows
     * currently displayed.
     */
    private ArrayList items;
    private CostCenterFilter filter;
    private Boolean enabled = true;
    //endregion

    //region Constructors
    public CostCenterAdapter(Context context, int textViewResourceId, ArrayList items, Boolean enabled) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
        // ArrayAdapter keeps the passed list as its backing store, so clear() and add() in
        // publishResults change that list. The shallow clone keeps every original entry available
        // for later searches.
        this.items = (ArrayList) items.clone();
        this.enabled = enabled;
    }
    //endregion

    //region Overridden methods
    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every caller shares one Filter instance.
        if (filter == null) {
            filter = new CostCenterFilter();
        }
        return filter;
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        CostDriverRoom p = (CostDriverRoom) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_cost_center, parent, false);
        }

        TextView tvAcCostDrv = convertView.findViewById(R.id.tv_acCost);
        tvAcCostDrv.setText(p.getAcCostDrv());

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Gives the same answer for every position. Passing false to the constructor makes all
        // rows unselectable.
        return enabled;
    }
    //endregion

    //region Filter
    private class CostCenterFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((CostDriverRoom) resultValue).getAcCostDrv();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields FilterResults with count 0 and null values, which
            // publishResults ignores. An empty string is not null and matches every item.
            if (constraint != null) {
                ArrayList filteredItems = new ArrayList();
                filterRooms(constraint, filteredItems);
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();

                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList fitems = (ArrayList) results.values;
            int count = results.count;
            // With zero matches nothing is cleared, so the adapter keeps the rows it showed
            // before.
            if (count > 0) {
                clear();
                for (Object fitem : fitems) {
                    CostCenterAdapter.this.add((CostDriverRoom) fitem);
                }
                notifyDataSetChanged();
            }
        }

        private void filterRooms(CharSequence constraint, ArrayList filteredItems) {
            for (CostDriverRoom item : (ArrayList<CostDriverRoom>) getItems(CostCenterAdapter.this)) {
                // Case-insensitive substring test. For example, the query "ab" matches "Lab 2".
                if (item.getAcCostDrv().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredItems.add(item);
                }

                // Stops after the 200th match, so at most 200 rows are published.
                if(filteredItems.size() == 200){
                    break;
                }
            }
        }
    }

    /**
     * Static accessor that lets the inner filter reach the snapshot of all items.
     */
    static ArrayList getItems(CostCenterAdapter adapter) {
        return adapter.items;
    }
    //endregion
}
