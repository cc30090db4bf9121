/*
 * Backs a postal-code autocomplete field whose suggestion rows show a post's code and name. The
 * constructor keeps a snapshot of the given posts, and every search in the inner filter runs
 * against that snapshot rather than against the list the adapter is currently showing. A search
 * keeps posts whose name or code starts with the typed text, up to 200 of them. It then replaces
 * the adapter's contents on the UI side. Picking a suggestion puts the bare postal code into the
 * field.
 */
package si.ralsaren.vet.owners;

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
import si.ralsaren.vet.db_room.model.PostRoom;

public class AutocompletePostAdapter extends ArrayAdapter<PostRoom> {
    private LayoutInflater inflater;
    /**
     * Full list of posts that every filter pass reads; publishResults rewrites only the adapter's
     * own list (the one handed to super), so this snapshot stays complete however often the
     * suggestions shrink.
     */
    private ArrayList<PostRoom> arrayListPost;
    private ArrayFilter arrayFilter;


    public AutocompletePostAdapter(@NonNull Context context, int resource, @NonNull ArrayList<PostRoom> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        // clone arraylist so filtering does not remove posts from the full list
        arrayListPost = (ArrayList<PostRoom>) objects.clone();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostRoom post = getItem(position);
        //If convert view is null, inflate the convert view
        if (convertView == null) {
            // A null parent is passed, so the row is inflated without parent layout params; a
            // non-null convertView is reused as is, and only its text is overwritten.
            convertView = inflater.inflate(R.layout.row_one_text_view, null);
        }

        //Assign a reference of the TextView and set the postal code and post name to it
        TextView tvRow = convertView.findViewById(R.id.tv_row);
        // The row reads as the code without prefix, one space, then the name.
        tvRow.setText(post.getAcPostWithoutPrefix() + " " + post.getAcName());

        return convertView;
    }

    /**
     * Uses ArrayFilter class to match users selected text with the constraints
     */
    @NonNull
    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every call returns the same filter
        // instance.
        if (arrayFilter == null) {
            arrayFilter = new ArrayFilter();
        }
        return arrayFilter;
    }

    private class ArrayFilter extends Filter {

        @Override
        public String convertResultToString(Object resultValue) {
            PostRoom post = (PostRoom) resultValue;
            // Choosing a suggestion writes only this code into the text field, not the name shown
            // in the row.
            return post.getAcPostWithoutPrefix();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            // A null constraint yields empty results with count 0, which publishResults treats as
            // "no change".
            if (constraint != null) {
                ArrayList<PostRoom> arrayListSuggestions = new ArrayList<>();
                fillPostArray(constraint, arrayListSuggestions);

                filterResults = new FilterResults();
                filterResults.values = arrayListSuggestions;
                filterResults.count = arrayListSuggestions.size();
            } else {
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<PostRoom> filteredList = (ArrayList<PostRoom>) results.values;

            //update the autocomplete adapter arraylist
            if (results.count > 0) {
                // Reached only when at least one post matched; a constraint that matches nothing
                // leaves the previous suggestions in place rather than emptying the list.
                AutocompletePostAdapter.this.clear();
                for (PostRoom c : filteredList) {
                    AutocompletePostAdapter.this.add(c);
                }
                AutocompletePostAdapter.this.notifyDataSetChanged();
            }
        }

        /**
         * Fills the suggestions with posts whose name or postal code starts with the constraint
         */
        private void fillPostArray(CharSequence constraint, ArrayList<PostRoom> arrayListSuggestions) {
            for (PostRoom m : arrayListPost) {
                // The name test lowercases both sides with the default locale, while the code test
                // below compares case as typed; the else-if stops a post that matches both from
                // being added twice.
                if (m.getAcName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString().toLowerCase(Locale.getDefault()))) {
                    arrayListSuggestions.add(m);
                } else if (m.getAcPostWithoutPrefix().startsWith(constraint.toString())) {
                    arrayListSuggestions.add(m);
                }
                // limits autocomplete result to max 200 appearances
                if (arrayListSuggestions.size() == 200) {
                    return;
                }
            }
        }
    }
}
