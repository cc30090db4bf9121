/*
 * Supplies suggestions for an autocomplete field from CostDriverRoom records, each row showing the
 * record's getAcCostDrv text. Typing filters a private full copy of the records by
 * case-insensitive substring and writes the matches back into the shown list through clear and
 * add. ArrayAdapter shows and edits the list handed to super, so the constructors clone it first
 * and the filter always searches the clone. Results are capped at 200.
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

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.CostDriverRoom;

public class AutoCompleteCostCenterAdapter extends ArrayAdapter<CostDriverRoom> {

    /**
     * Created lazily by getFilter and reused for every later query.
     */
    private ArrayFilter arrayFilter;
    /**
     * When false, isEnabled reports every row as disabled.
     */
    private Boolean isClickEnabled = true;
    private LayoutInflater inflater;
    /**
     * Shallow copy of the constructor list that clear and add never touch, so the full set stays
     * searchable after the shown list shrinks.
     */
    private ArrayList<CostDriverRoom> arrayListSubject;

    public AutoCompleteCostCenterAdapter(Context context, int resource, ArrayList<CostDriverRoom> arrayListSubject) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<CostDriverRoom>) arrayListSubject.clone();
    }

    public AutoCompleteCostCenterAdapter(Context context, int resource, ArrayList<CostDriverRoom> arrayListSubject,
                                         Boolean isClickEnabled) {
        super(context, resource, arrayListSubject);
        inflater = LayoutInflater.from(context);
        this.arrayListSubject = (ArrayList<CostDriverRoom>) arrayListSubject.clone();
        this.isClickEnabled = isClickEnabled;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CostDriverRoom costDriverRoom = getItem(position);
        if (convertView == null) {
            // Inflates a row only when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.row_cost_center, parent, false);
        }

        TextView tvCostCenter = convertView.findViewById(R.id.tv_acCost);
        assert costDriverRoom != null;
        tvCostCenter.setText(costDriverRoom.getAcCostDrv());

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
            // Gives the text placed into the field when a suggestion is chosen.
            return ((CostDriverRoom) resultValue).getAcCostDrv();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {
                ArrayList<CostDriverRoom> arrayListSuggestions = new ArrayList<>();
                fillCostCenterArray(constraint, arrayListSuggestions);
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
            ArrayList<CostDriverRoom> filteredList = (ArrayList<CostDriverRoom>) results.values;
            // With no matches the shown list is left as it was rather than emptied.
            if (results.count > 0) {
                clear();
                for (CostDriverRoom c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        private void fillCostCenterArray(CharSequence constraint, ArrayList<CostDriverRoom> arrayListSuggestions) {
            for (CostDriverRoom cost : arrayListSubject) {
                // Example: typing "Lab" matches "Laboratory" and "Vet lab" because both sides are
                // lower-cased before the substring test.
                if (cost
                        .getAcCostDrv()
                        .toLowerCase()
                        .contains(constraint.toString().toLowerCase())) {
                    arrayListSuggestions.add(cost);
                }
                // Checked after each record, so the scan stops as soon as 200 suggestions are
                // collected.
                if (arrayListSuggestions.size() == 200 ) break;
            }
        }
    }
}
