/*
 * Supplies suggestions for an autocomplete field from MunicipalityRoom records, each row showing
 * the record's getAcName text. Typing keeps only records whose name starts with the typed text,
 * ignoring case in the default locale. The filter searches a private clone of the constructor list
 * and writes matches into the shown list through clear and add, which edit the list given to
 * super. At most 200 suggestions are produced.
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
import si.ralsaren.vet.db_room.model.MunicipalityRoom;

public class AutoCompleteMunicipalityAdapter extends ArrayAdapter<MunicipalityRoom> {

    private ArrayFilter arrayFilter;
    private LayoutInflater inflater;
    /**
     * Shallow copy of the constructor list that clear and add never touch, so the full set stays
     * searchable.
     */
    private ArrayList<MunicipalityRoom> arrayListMunicipality;

    public AutoCompleteMunicipalityAdapter(Context context, int resource, ArrayList<MunicipalityRoom> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        arrayListMunicipality = (ArrayList<MunicipalityRoom>) objects.clone();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MunicipalityRoom municipalityRoom = getItem(position);
        if (convertView == null) {
            // Inflates a row only when there is no recycled view, here without attaching it to a
            // parent.
            convertView = inflater.inflate(R.layout.row_one_text_view, null);
        }

        TextView tvRow = convertView.findViewById(R.id.tv_row);
        tvRow.setText(municipalityRoom.getAcName());
        return convertView;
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
            return ((MunicipalityRoom) resultValue).getAcName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint yields empty results with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {

                ArrayList<MunicipalityRoom> arrayListSuggestions = new ArrayList<>();
                fillSuggestions(constraint, arrayListSuggestions);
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

            ArrayList<MunicipalityRoom> filteredList = (ArrayList<MunicipalityRoom>) results.values;

            // With no matches the shown list is left as it was rather than emptied.
            if (results.count > 0) {

                clear();
                for (MunicipalityRoom c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        private void fillSuggestions(CharSequence constraint, ArrayList<MunicipalityRoom> arrayListSuggestions) {
            for (MunicipalityRoom municipality : arrayListMunicipality) {
                // Prefix test, not substring: "gor" matches "Gorica" but not "Nova Gorica".
                if (municipality
                        .getAcName()
                        .toLowerCase(Locale.getDefault())
                        .startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    arrayListSuggestions.add(municipality);
                }
                // Checked after each record, so the scan stops once 200 suggestions are collected.
                if (arrayListSuggestions.size() == 200 ) break;
            }
        }
    }
}
