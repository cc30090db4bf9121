/*
 * Shows subjects (SetSubjRoom) as department rows and filters them by getAcSubject. The list
 * passed to the constructor becomes ArrayAdapter's displayed data, while a clone in items stays
 * untouched as the search source. DepartmentFilter matches against that clone on the worker
 * thread, and publishResults swaps the matches into the displayed list on the UI thread. An
 * isEnabled flag fixed at construction decides whether any row can be selected.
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
import si.ralsaren.vet.db_room.model.SetSubjRoom;

public class DepartmentAdapter extends ArrayAdapter {
    //region Variables
    private LayoutInflater inflater;
    /**
     * Snapshot of all departments. Every filter pass searches this copy, so earlier filtering
     * never shrinks it.
     */
    private ArrayList items;
    private DepartmentFilter filter;
    private Boolean enabled = true;
    //endregion

    //region Constructors
    public DepartmentAdapter(Context context, int textViewResourceId, ArrayList items, Boolean enabled) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
        // The clone is needed because the list handed to super is the one that clear() and add()
        // later rewrite.
        this.items = (ArrayList) items.clone();
        this.enabled = enabled;
    }
    //endregion

    //region Overridden methods
    @Override
    public Filter getFilter() {
        // Lazily built and cached, so getFilter always returns the same instance after the first
        // call.
        if (filter == null) {
            filter = new DepartmentFilter();
        }
        return filter;
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        SetSubjRoom p = (SetSubjRoom) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_cost_department, parent, false);
        }

        TextView tvAcDepartment = convertView.findViewById(R.id.tv_acDepartment);
        // Only the subject text is shown. The same value is returned by convertResultToString for
        // a chosen row.
        tvAcDepartment.setText(p.getAcSubject());

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Applies to every row alike. There is no per-item check.
        return enabled;
    }
    //endregion

    //region Filter
    private class DepartmentFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((SetSubjRoom) resultValue).getAcSubject();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results whose values are null. publishResults skips
            // these because their count is 0.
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
            // A query with no matches leaves the previous rows on screen instead of emptying the
            // list.
            if (count > 0) {
                clear();
                for (Object fitem : fitems) {
                    DepartmentAdapter.this.add((SetSubjRoom) fitem);
                }
                notifyDataSetChanged();
            }
        }

        private void filterRooms(CharSequence constraint, ArrayList filteredItems) {
            for (SetSubjRoom item : (ArrayList<SetSubjRoom>) getItems(DepartmentAdapter.this)) {
                // Lower-cases both sides and tests containment. For example, "ana" matches "Banana
                // d.o.o.", and an empty query matches everything.
                if (item.getAcSubject().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredItems.add(item);
                }

                // Caps the result at 200 departments and ends the scan early.
                if(filteredItems.size() == 200){
                    break;
                }
            }
        }
    }

    /**
     * Lets the inner filter read the private snapshot through the outer instance.
     */
    static ArrayList getItems(DepartmentAdapter adapter) {
        return adapter.items;
    }
    //endregion
}
