/*
 * Backs an auto-complete field with animals, matching typed text case-insensitively anywhere in an
 * animal's name, and shows name and id on each row. The constructor copies the starting list. On
 * each keystroke ArrayFilter searches that copy and publishResults swaps the shown items for the
 * matches. convertResultToString decides what text a chosen animal leaves in the field.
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
import java.util.List;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.AnimalRoom;

public class AutoCompleteAnimalAdapter extends ArrayAdapter<AnimalRoom> {
    private final List<AnimalRoom> animalListFull;
    private final LayoutInflater inflater;
    private ArrayFilter arrayFilter;


    public AutoCompleteAnimalAdapter(Context context, int textViewResourceId, ArrayList<AnimalRoom> animalsList) {
        super(context, textViewResourceId, animalsList);
        inflater = LayoutInflater.from(context);
        // Kept separate because the superclass uses the passed list as its backing list, which
        // publishResults clears; this copy stays whole for every search.
        this.animalListFull = new ArrayList<AnimalRoom>(animalsList);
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
        AnimalRoom animal = getItem(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_animal_with_name, parent, false);

        ((TextView) convertView.findViewById(R.id.tv_acName)).setText(animal == null ? "" : getContext().getString(R.string.name) + ":" + animal.getAcName());
        ((TextView) convertView.findViewById(R.id.tv_acId)).setText(animal == null ? "" : getContext().getString(R.string.animal_id) + ":" + animal.getAcId());

        return convertView;
    }

    private class ArrayFilter extends Filter {

        private void fillAnimalArray(String lowercaseConstraint, ArrayList<AnimalRoom> list) {

            for (AnimalRoom room : animalListFull) {

                // Only names are searched, so an animal with a null name never appears, even
                // though it would display by id if picked.
                if ((room.getAcName() != null && room.getAcName().toLowerCase().contains(lowercaseConstraint))) {
                    list.add(room);
                }

            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            AnimalRoom room = (AnimalRoom) resultValue;
            // Falls back to the id when the name is null or empty, so picking an unnamed animal
            // fills the field with its id.
            return (room.getAcName() != null && room.getAcName().length() > 0) ? room.getAcName() : room.getAcId();
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<AnimalRoom> list = new ArrayList<>();
            // A null constraint leaves the list empty, which clears the dropdown when published.
            if (constraint != null) {
                fillAnimalArray(constraint.toString().toLowerCase(), list);
            }
            results.values = list;
            results.count = list.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values instanceof List) {
                List list = (List) results.values;
                clear();
                addAll(list);
                notifyDataSetChanged();
            }
        }
    }
}
