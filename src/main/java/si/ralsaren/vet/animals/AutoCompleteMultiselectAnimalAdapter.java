/*
 * Lets the user pick several animals for one calendar entry from an auto-complete field whose text
 * lists the picks separated by commas. The adapter keeps a private copy of all animals for
 * searching and a list of calendar-animal links for the current selection. Row checkboxes add or
 * remove links and notify the listener. ArrayFilter searches by the text after the last comma, and
 * it unselects the last animal when the user deletes back past that animal's trailing comma. The
 * selection is touched by background filtering and by UI-thread clicks, so isSelected, the click
 * handler and the filter lock on the list itself.
 */
package si.ralsaren.vet.animals;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.LinkCalendarAnimalRoom;

public class AutoCompleteMultiselectAnimalAdapter extends ArrayAdapter<AnimalRoom> {
    private final List<AnimalRoom> animalListFull;
    private final LayoutInflater inflater;
    private AutoCompleteMultiselectAnimalAdapter.ArrayFilter arrayFilter;
    /**
     * Calendar id stamped on every link created when a checkbox is checked.
     */
    private int anCalendarQId;
    /**
     * Current selection, one link per checked animal. It starts as a fresh list holding the links
     * passed in, so adding or removing here does not change the caller's list.
     */
    private ArrayList<LinkCalendarAnimalRoom> selectedItems;
    private OnMultiselectCheckedChangeListener listener;


    /**
     * Linear scan by animal id under the selection lock; it decides whether each row's checkbox is
     * shown checked.
     */
    private Boolean isSelected(long selectedId) {

        synchronized (selectedItems) {
            for (LinkCalendarAnimalRoom animal : selectedItems) {
                if (animal.getAnAnimalQId() == selectedId) {
                    return true;
                }
            }
        }
        return false;
    }


    public AutoCompleteMultiselectAnimalAdapter(Context context, int textViewResourceId, ArrayList<AnimalRoom> animalsList, int anCalendarQId, ArrayList<LinkCalendarAnimalRoom> selectedAnimals) {
        super(context, textViewResourceId, animalsList);
        inflater = LayoutInflater.from(context);
        // Copied because the superclass keeps the passed list as its backing list, which
        // publishResults clears; this copy stays whole for searching.
        this.animalListFull = new ArrayList<AnimalRoom>(animalsList);
        selectedItems = new ArrayList<>();
        selectedItems.addAll(selectedAnimals);
        this.anCalendarQId = anCalendarQId;
    }


    @NonNull
    @Override
    public Filter getFilter() {
        if (arrayFilter == null) {
            arrayFilter = new AutoCompleteMultiselectAnimalAdapter.ArrayFilter();
        }
        return arrayFilter;
    }

    /**
     * Returns the index of the first selected link whose animal name or id equals the trimmed
     * text, or -1 if none matches. A named animal can still match by its id.
     */
    public int findAnimal(String animal) {

        Log.d("MULTISELECT Searching animal: ", animal);
        for (int i = 0; i < selectedItems.size(); i++) {
            LinkCalendarAnimalRoom current = selectedItems.get(i);
            if (current.getAnimal().getAcName() != null && current.getAnimal().getAcName().length() > 0) {
                if (current.getAnimal().getAcName().equals(animal.trim())) {
                    Log.d("MULTISELECT Found animal at: ", "" + i);
                    return i;
                }
            }
            if (current.getAnimal().getAcId().equals(animal.trim())) {
                Log.d("MULTISELECT Found animal at: ", "" + i);
                return i;
            }

        }
        return -1;
    }


    /**
     * Yields the selection as display text with a trailing separator, e.g. "Rex, Max, " for two
     * animals, each shown by name or, when unnamed, by id. It is empty when nothing is selected.
     */
    public CharSequence getAnimalsAsString() {
        StringBuilder stringBuilder = new StringBuilder();
        synchronized (selectedItems) {
            if (getSelectedItems().size() > 0) {
                for (LinkCalendarAnimalRoom room : getSelectedItems()) {
                    if (room.getAnimal().getAcName() != null && room.getAnimal().getAcName().length() > 0) {
                        stringBuilder.append(room.getAnimal().getAcName());
                        stringBuilder.append(", ");
                    } else {
                        stringBuilder.append(room.getAnimal().getAcId());
                        stringBuilder.append(", ");
                    }
                }

            }
        }

        return stringBuilder.toString().length() > 0 ? stringBuilder.toString() : "";
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnimalRoom animalRoom = getItem(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.multiselect_row_animal_with_name, parent, false);

        ((TextView) convertView.findViewById(R.id.tv_acName)).setText(animalRoom == null ? "" : getContext().getString(R.string.name) + ":" + animalRoom.getAcName());
        ((TextView) convertView.findViewById(R.id.tv_acId)).setText(animalRoom == null ? "" : getContext().getString(R.string.animal_id) + ":" + animalRoom.getAcId());

        // Rows are recycled, so the checkbox state and its click listener are set again on every
        // call for the animal at this position.
        final CheckBox cbAnimalChecked = convertView.findViewById(R.id.checkBox);
        AnimalRoom animal = getItem(position);
        boolean isSelected = isSelected(animal.getAnQId());
        cbAnimalChecked.setChecked(isSelected);

        // A click listener rather than a checked-change listener, so the setChecked above does not
        // fire it; when it runs, the box already shows its new state. Checking adds a new link;
        // unchecking removes every link for this animal id.
        cbAnimalChecked.setOnClickListener(view -> {
            synchronized (selectedItems) {
                if (cbAnimalChecked.isChecked()) {
                    selectedItems.add(new LinkCalendarAnimalRoom(anCalendarQId, animal.getAnQId(), animal));
                } else {
                    for (Iterator<LinkCalendarAnimalRoom> iter = selectedItems.iterator(); iter.hasNext(); ) {
                        LinkCalendarAnimalRoom link = iter.next();
                        if (link.getAnAnimalQId() == animal.getAnQId()) {
                            iter.remove();
                        }
                    }
                }
            }

            // Called with no null check, so setOnCheckedChangeListener must be called before any
            // checkbox can be clicked.
            listener.onMultiselectCheckedChange(animal, cbAnimalChecked.isChecked());


        });
        return convertView;
    }

    /**
     * Removes the first link whose animal name or id equals the text; unknown text changes
     * nothing. The lock is re-entrant, so calling this from performFiltering while it already
     * holds the same lock does not block.
     */
    public void removeSelectedAnimal(String whichAnimal) {
        synchronized (selectedItems) {
            int position = findAnimal(whichAnimal);
            Log.d("MULTISELECT remove animal", whichAnimal + " " + position);
            if (position == -1) {
                return;
            }
            LinkCalendarAnimalRoom removed = selectedItems.remove(position);
            Log.d("MULTISELECT remove result", removed.getAnimal().getAcId());
        }
    }

    /**
     * Returns the live list rather than a copy, so callers that change it also change which rows
     * show as checked.
     */
    public ArrayList<LinkCalendarAnimalRoom> getSelectedItems() {
        return selectedItems;
    }

    public void setOnCheckedChangeListener(OnMultiselectCheckedChangeListener onCheckedChangeListener) {
        this.listener = onCheckedChangeListener;
    }

    private class ArrayFilter extends Filter {

        private void fillAnimalArray(String lowercaseConstraint, ArrayList<AnimalRoom> list) {

            for (AnimalRoom room : animalListFull) {

                if ((room.getAcName() != null && room.getAcName().toLowerCase().contains(lowercaseConstraint))) {
                    list.add(room);
                }
            }
        }

        /**
         * The clicked value is ignored. The returned text replaces the field's contents, and the
         * next performFiltering compares it against getAnimalsAsString.
         */
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Builds the text from all selected animals, names or ids, each followed by ", ".
            String retval = "";
            synchronized (selectedItems) {
                if (getSelectedItems().size() > 0) {
                    for (LinkCalendarAnimalRoom room : getSelectedItems()) {
                        if (room.getAnimal().getAcName() != null && room.getAnimal().getAcName().length() > 0) {
                            retval += room.getAnimal().getAcName() + ", ";

                        } else {
                            retval += room.getAnimal().getAcId() + ", ";
                        }

                    }
                }
            }
            return retval;
        }


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<AnimalRoom> list = new ArrayList<>();

            synchronized (selectedItems) {
                // Trimmed, so "Rex, Max, " becomes "Rex, Max," and ends with the comma.
                String laststring = getAnimalsAsString().toString().trim();
                Log.d("MULTISELECT laststring", laststring);
                // Text got shorter than the selection: the last animal was deleted, so unselect it
                if (laststring.length() > constraint.length()) {
                    Log.d("MULTISELECT laststring less", laststring + " " + constraint.toString());
                    Log.d("MULTISELECT lastchar less", " " + laststring.charAt(laststring.length() - 1));

                    // Worked case: with Rex and Max selected, deleting the final comma gives
                    // constraint "Rex, Max", 8 characters against 9. The first 8 characters are
                    // "Rex, Max", the text after the last comma trims to "Max", and Max is
                    // unselected.
                    if (laststring.charAt(laststring.length() - 1) == ',') {
                        CharSequence lastanimal = laststring.subSequence(0, constraint.length());
                        Log.d("MULTISELECT lastanimal", lastanimal.toString());
                        int index = lastanimal.toString().lastIndexOf(',');
                        // With no comma in the prefix, the whole prefix is the name: only Rex
                        // selected and constraint "Rex" gives prefix "Rex" and unselects Rex.
                        if (index == -1)
                            index = 0;
                        else
                            index = index + 1;
                        lastanimal = lastanimal.subSequence(index, lastanimal.length());
                        lastanimal = lastanimal.toString().trim();
                        Log.d("MULTISELECT lastanimal", lastanimal.toString());
                        // If several characters were deleted at once, the prefix ends in a partial
                        // name that findAnimal does not find, so nothing is unselected.
                        removeSelectedAnimal(lastanimal.toString());


                    }

                }
            }

            // Filter only by the text after the last comma
            CharSequence actual = constraint;
            // Example: "Rex, Ma" searches with "Ma"; text without a comma is searched whole.
            int index = actual.toString().lastIndexOf(',');
            if (index != -1) {
                index = index + 1;
                actual = actual.subSequence(index, actual.length());
                actual = actual.toString().trim();
            }
            if (actual != null) {
                fillAnimalArray(actual.toString().toLowerCase(), list);
            }
            results.values = list;
            results.count = list.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows with the matches; an empty match list clears them.
            if (results.values instanceof List) {
                List list = (List) results.values;
                clear();
                addAll(list);
                notifyDataSetChanged();
            }
        }
    }
}
