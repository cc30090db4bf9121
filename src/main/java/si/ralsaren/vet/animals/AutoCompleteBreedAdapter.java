/*
 * Backs an auto-complete field with breeds, matching breeds whose name starts with the typed text,
 * ignoring case under the device's default locale. A cloned list holds every breed. ArrayFilter
 * builds at most 200 matches from it, and publishResults replaces the shown items only when
 * something matched.
 */
package si.ralsaren.vet.animals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;

public class AutoCompleteBreedAdapter extends ArrayAdapter<AnimalBreedRoom> {
    private ArrayFilter arrayFilter;
    private LayoutInflater inflater;
    private ArrayList<AnimalBreedRoom> arrayListSubject;

    public AutoCompleteBreedAdapter(Context context, int textViewResourceId, ArrayList<AnimalBreedRoom> rowItems) {
        super(context, textViewResourceId, rowItems);
        inflater = LayoutInflater.from(context);
        // Cloned because the superclass shares rowItems as its backing list, which publishResults
        // clears; the clone keeps every breed available for searching.
        arrayListSubject = (ArrayList<AnimalBreedRoom>) rowItems.clone();
    }


    @NonNull
    @Override
    public Filter getFilter() {
        if (arrayFilter == null) {
            arrayFilter = new ArrayFilter();
        }
        return arrayFilter;
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnimalBreedRoom breed = getItem(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_one_text_view, parent, false);
        ((TextView) convertView.findViewById(R.id.tv_row)).setText(breed.getAcName());
        return convertView;
    }

    private class ArrayFilter extends Filter {

        @Override
        public String convertResultToString(Object resultValue) {
            return ((AnimalBreedRoom) resultValue).getAcName();
        }

        private void fillBreedArray(CharSequence constraint, ArrayList<AnimalBreedRoom> list) {
            for (AnimalBreedRoom room : arrayListSubject) {
                // Prefix match only: typing "lab" matches "Labrador" but not "Yellow Lab".
                if (room.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    list.add(room);
                }
                // Stops at the 200th match, so a short prefix on a long list shows only the first
                // 200 matches in list order.
                if (list.size() == 200) {
                    break;
                }
            }
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                ArrayList<AnimalBreedRoom> list = new ArrayList<>();
                fillBreedArray(constraint, list);

                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }
            // A null constraint returns results with no values and a count of zero, which
            // publishResults ignores.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<AnimalBreedRoom> filterList = (ArrayList<AnimalBreedRoom>) results.values;

            // With no matches, the previous suggestions stay on screen instead of being cleared.
            if (results.count > 0) {
                clear();
                for (AnimalBreedRoom room : filterList) {
                    add(room);
                }
                notifyDataSetChanged();
            }
        }
    }
}
