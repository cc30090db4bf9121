/*
 * Supplies autocomplete suggestions from a list of WaiteNoteRoom entries by matching typed text
 * against each entry's name. The constructor keeps a shallow copy of the full list because
 * publishResults clears the adapter's own list and refills it with the matches. Filtering always
 * reads the copy, so an earlier, narrower query never hides entries. Rows show the name, while a
 * chosen suggestion is written back as its note, or as its name when the note is null or empty.
 */
package si.ralsaren.vet.treatment;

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
import si.ralsaren.vet.db_room.model.WaiteNoteRoom;

public class AutoCompleteWithdrawalNoteAdapter extends ArrayAdapter<WaiteNoteRoom> {
    private AutoCompleteWithdrawalNoteAdapter.ArrayFilter arrayFilter;
    private LayoutInflater inflater;
    private ArrayList<WaiteNoteRoom> arrayListWaiteNote;

    public AutoCompleteWithdrawalNoteAdapter(@NonNull Context context, int resource, @NonNull ArrayList<WaiteNoteRoom> objects) {
        super(context, resource, objects);
        this.inflater = LayoutInflater.from(context);
        // The copy is the unfiltered source for fillSuggestions; without it, a shorter query typed
        // after a longer one could only match what the previous filter left.
        this.arrayListWaiteNote = (ArrayList<WaiteNoteRoom>) objects.clone();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        WaiteNoteRoom waiteNote = getItem(position);

        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.row_one_text_view, null);
        }

        TextView tvWithdrawalNote = convertView.findViewById(R.id.tv_row);

        if (waiteNote != null) {
            tvWithdrawalNote.setText(waiteNote.getAcName());
        } else {
            // Every position is expected to hold an entry, and a null one raises AssertionError.
            throw new AssertionError();
        }

        return convertView;
    }

    @NonNull
    @Override
    public android.widget.Filter getFilter() {
        // The filter is created on first request and the same instance is reused afterwards.
        if (this.arrayFilter == null) {
            this.arrayFilter = new AutoCompleteWithdrawalNoteAdapter.ArrayFilter();
        }
        return this.arrayFilter;
    }

    private class ArrayFilter extends android.widget.Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            String selected;
            if (((WaiteNoteRoom) resultValue).getAcNote() != null &&
                    !(((WaiteNoteRoom) resultValue).getAcNote().isEmpty())) {
                selected = ((WaiteNoteRoom) resultValue).getAcNote();
            }
            else {
                selected = ((WaiteNoteRoom) resultValue).getAcName();
            }
            return selected;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<WaiteNoteRoom> arrayListSuggestions = new ArrayList<>();

            if (constraint != null) {
                this.fillSuggestions(constraint, arrayListSuggestions);
                FilterResults filterResults = new FilterResults();

                filterResults.values = arrayListSuggestions;
                filterResults.count = arrayListSuggestions.size();

                return filterResults;
            } else {

                // A null constraint gives results with a count of zero, which publishResults
                // ignores.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<WaiteNoteRoom> filteredList = (ArrayList<WaiteNoteRoom>) results.values;
            // With zero matches the adapter list is left as it was, so the previous suggestions
            // stay in place.
            if (results.count > 0) {
                clear();
                for (WaiteNoteRoom c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

        private void fillSuggestions(CharSequence constraint, ArrayList<WaiteNoteRoom> arrayListSuggestions) {
            for (WaiteNoteRoom note : arrayListWaiteNote) {
                // Matching is a case-insensitive prefix test in the default locale: typing "ab"
                // matches a name "Abc" but not "Cab".
                if (note.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    arrayListSuggestions.add(note);
                }
                // The check runs after each add, so at most 200 suggestions are collected and the
                // rest of the list is skipped.
                if (arrayListSuggestions.size() == 200) {
                    return;
                }
            }
        }
    }
}
