/*
 * Lists post offices (PostRoom) as "code name" rows and filters them by either field. The
 * constructor's list is displayed, and a clone in items is the fixed search source. PostFilter
 * matches a name prefix ignoring case, or else a code prefix exactly, with at most 200 matches.
 * publishResults replaces the shown rows only when something matched. A chosen result converts to
 * the code alone.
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
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.PostRoom;

public class PostAdapter extends ArrayAdapter {
    //region Variables
    private LayoutInflater inflater;
    /**
     * Snapshot of all post offices. Filtering never changes it, so widening a query restores rows.
     */
    private ArrayList items;
    private PostFilter filter;
    //endregion

    //region Constructors
    public PostAdapter(Context context, int textViewResourceId, ArrayList items) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
        // Shallow clone taken because the list given to super is cleared and refilled by
        // publishResults.
        this.items = (ArrayList) items.clone();
    }
    //endregion

    //region Overridden methods
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PostFilter();
        }
        return filter;
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        PostRoom p = (PostRoom) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_one_text_view, null);
        }

        TextView tvRow = convertView.findViewById(R.id.tv_row);
        // Row text joins code and name with a space, for example "1000 Ljubljana".
        tvRow.setText(p.getAcPostWithoutPrefix() + " " + p.getAcName());

        return convertView;
    }
    //endregion

    //region Filter
    private class PostFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            // Only the code is returned for a selected row, not the full "code name" text shown in
            // the list.
            return ((PostRoom) resultValue).getAcPostWithoutPrefix();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns count 0, and the displayed rows stay as they are.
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
            // No matches leaves the previous rows in place.
            if (count > 0) {
                clear();
                for (Object fitem : fitems) {
                    PostAdapter.this.add((PostRoom) fitem);
                }
                notifyDataSetChanged();
            }
        }

        private void filterRooms(CharSequence constraint, ArrayList filteredItems) {
            for (PostRoom item : (ArrayList<PostRoom>) getItems(PostAdapter.this)) {
                // The name test ignores case in the default locale. For example, "lju" matches
                // "Ljubljana".
                if(item.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))){
                    filteredItems.add(item);
                }
                else if(item.getAcPostWithoutPrefix().startsWith(constraint.toString())){
                    filteredItems.add(item);
                }

                // The scan ends at 200 matches.
                if(filteredItems.size() == 200){
                    break;
                }
            }
        }
    }

    /**
     * Static accessor for the inner filter.
     */
    static ArrayList getItems(PostAdapter adapter) {
        return adapter.items;
    }
    //endregion
}
