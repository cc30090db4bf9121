/*
 * Supplies suggestions for an autocomplete field from SetPlaceRoom records, each row showing the
 * record's getAcName text. Typing keeps only records whose name starts with the typed text,
 * ignoring case in the default locale, and writes them into the shown list through clear and add.
 * The search source is a clone of the constructor list only when municipId is non-null; otherwise
 * it is empty, so no query ever finds a match. At most 200 suggestions are produced.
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
import si.ralsaren.vet.db_room.model.SetPlaceRoom;

public class AutoCompletePlaceAdapter extends ArrayAdapter<SetPlaceRoom> {

    private ArrayFilter arrayFilter;
    private LayoutInflater inflater;
    private ArrayList<SetPlaceRoom> arrayListPlace;

    public AutoCompletePlaceAdapter(Context context, int resource, ArrayList<SetPlaceRoom> objects,String municipId) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // Only whether municipId is null matters here; its value is not used.
        if(municipId != null){
            arrayListPlace = (ArrayList<SetPlaceRoom>) objects.clone();
        }else {
            arrayListPlace = new ArrayList<>();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SetPlaceRoom setPlaceRoom = getItem(position);
        if (convertView == null) {
            // Inflates a row only when there is no recycled view, here without attaching it to a
            // parent.
            convertView = inflater.inflate(R.layout.row_one_text_view, null);
        }

        TextView tvRow = convertView.findViewById(R.id.tv_row);
        tvRow.setText(setPlaceRoom.getAcName());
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
            return ((SetPlaceRoom) resultValue).getAcName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A null constraint yields empty results with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {

                ArrayList<SetPlaceRoom> arrayListSuggestions = new ArrayList<>();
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

            ArrayList<SetPlaceRoom> filteredList = (ArrayList<SetPlaceRoom>) results.values;

            // With no matches the shown list is left as it was rather than emptied.
            if (results.count > 0) {

                clear();
                for (SetPlaceRoom c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        private void fillSuggestions(CharSequence constraint, ArrayList<SetPlaceRoom> arrayListSuggestions) {
            for (SetPlaceRoom setPlaceRoom : arrayListPlace) {
                // Prefix test, not substring: "most" matches "Mostec" but not "Pri mostu".
                if (setPlaceRoom
                        .getAcName()
                        .toLowerCase(Locale.getDefault())
                        .startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    arrayListSuggestions.add(setPlaceRoom);
                }
                // Checked after each record, so the scan stops once 200 suggestions are collected.
                if (arrayListSuggestions.size() == 200 ) break;
            }
        }
    }
}
