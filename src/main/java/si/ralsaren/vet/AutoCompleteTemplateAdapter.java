/*
 * Backs an auto-complete text field with templates, matching typed text case-insensitively
 * anywhere in each template name. The adapter keeps a private copy of the starting list. On each
 * keystroke TemplateFilter searches that copy, and publishResults replaces the shown items with
 * the matches, so the copy stays the source for every later search.
 */
package si.ralsaren.vet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.TemplateRoom;

public class AutoCompleteTemplateAdapter extends ArrayAdapter {
    private final List templateListFull;
    private final LayoutInflater inflater;
    private TemplateFilter arrayFilter;


    public AutoCompleteTemplateAdapter(Context context, int textViewResourceId, ArrayList templateList) {
        super(context, textViewResourceId, templateList);
        inflater = LayoutInflater.from(context);
        // Copied because the superclass keeps the passed list as its backing store, which clear()
        // in publishResults empties; without the copy, later searches would have nothing left to
        // search.
        this.templateListFull = new ArrayList(templateList);
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every call returns the same filter instance.
        if (arrayFilter == null) {
            arrayFilter = new TemplateFilter();
        }
        return arrayFilter;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TemplateRoom templateRoom = (TemplateRoom) getItem(position);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_template, parent, false);

        ((TextView) convertView.findViewById(R.id.tv_acName)).setText(templateRoom == null ? "" : templateRoom.getAcName());


        return convertView;
    }

    private class TemplateFilter extends Filter {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((TemplateRoom) resultValue).getAcName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList list = new ArrayList();
            // A null constraint yields an empty result, so publishing it clears the shown list.
            if (constraint != null) {
                fillTemplateArray(constraint.toString().toLowerCase(), list);
            }

            results.values = list;
            results.count = list.size();

            return results;
        }

        private void fillTemplateArray(String lowercaseConstraint, ArrayList list) {

            for (Object obj : templateListFull) {
                TemplateRoom room = (TemplateRoom) obj;

                // Templates with a null name never match; for example, "cat" matches both "Cat
                // vaccine" and "Bobcat".
                if (room.getAcName() != null && room.getAcName().toLowerCase().contains(lowercaseConstraint)) {
                    list.add(room);
                }
            }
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
