/*
 * Feeds WaiteNoteRoom entries to an ArrayAdapter with prefix filtering on their names. The
 * constructor keeps a clone of the initial list in originalItems; NoteFilter searches that clone,
 * and publishResults replaces the adapter's own contents with the matches, so later filters still
 * see every original entry. getView shows each entry's name, while convertResultToString gives the
 * text placed in the input when an entry is chosen.
 */
package app.vet.ui;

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
import si.ralsaren.vet.db_room.model.WaiteNoteRoom;

import app.serials.RtfConverter;

public class WaiteNoteAdapter extends ArrayAdapter {
    private ArrayList<WaiteNoteRoom> originalItems;
    private LayoutInflater inflater;
    private NoteFilter noteFilter;

    private class NoteFilter extends Filter {

        /**
         * Case-insensitive prefix match in the default locale, kept in list order; for example
         * prefix "an" over "Ann", "Bob", "anna" yields "Ann" and "anna".
         */
        private void addMatches(CharSequence prefix, ArrayList<WaiteNoteRoom> matches) {
            for (WaiteNoteRoom value : originalItems) {
                if (value.getAcName().toLowerCase(Locale.getDefault()).startsWith(prefix.toString().toLowerCase(Locale.getDefault()))) {
                    matches.add(value);
                }
                // stop after 200 matches
                if (matches.size() == 200) {
                    break;
                }
            }
        }

        @Override
        public String convertResultToString(Object resultValue) {
            WaiteNoteRoom temp = (WaiteNoteRoom) resultValue;
            // An entry with a non-empty note yields that note converted from RTF to plain text;
            // otherwise its name is used, so the chosen text can differ from the shown name.
            if (temp.getAcNote()!=null && !temp.getAcNote().isEmpty()) {
                return RtfConverter.INSTANCE.toPlainText(temp.getAcNote());

            } else
                return temp.getAcName();

        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            ArrayList<WaiteNoteRoom> filteredItems;
            // A null prefix returns empty results with count 0, which publishResults ignores.
            if (prefix != null) {
                filteredItems = new ArrayList<WaiteNoteRoom>();
                addMatches(prefix, filteredItems);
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
            ArrayList<WaiteNoteRoom> values = (ArrayList<WaiteNoteRoom>) results.values;
            // With no matches the previous contents stay on screen rather than being cleared.
            if (results.count > 0) {
                clear();
                for (WaiteNoteRoom value : values) {
                    add(value);
                }
                notifyDataSetChanged();
            }
        }
    }

    public WaiteNoteAdapter(Context context, int textViewResourceId, ArrayList items) {
        super(context, textViewResourceId, items);
        this.inflater = LayoutInflater.from(context);
        // ArrayList.clone is shallow: the entries are shared, but later clear and add calls on the
        // adapter do not change originalItems.
        this.originalItems = (ArrayList<WaiteNoteRoom>) items.clone();
    }

    @Override
    public Filter getFilter() {
        if (noteFilter == null) {
            noteFilter = new NoteFilter();
        }

        return noteFilter;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        WaiteNoteRoom item = (WaiteNoteRoom) this.getItem(position);
        View view;

        if (convertView == null) {
            view = inflater.inflate(R.layout.row_one_text_view, null);
        } else {
            view = convertView;
        }

        TextView name = view.findViewById(R.id.tv_row);
        name.setText(item.getAcName());
        return view;
    }
}
