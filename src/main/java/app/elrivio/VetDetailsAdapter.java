/*
 * Shows VetDetailsRoom entries as single-line rows with the worker name and lets callers turn
 * typed text back into a user id. findUserId walks the adapter's list in order. For each entry it
 * compares the trimmed text, ignoring case, first with the worker name and then with the
 * veterinarian code. getView records the user id of each row it draws in the public selectedUserId
 * field.
 */
package app.elrivio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.VetDetailsRoom;

/**
 * Adapter class for showing users data loaded from room db
 *
 */

public class VetDetailsAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    private ArrayList items;
    private ArrayList originalItems;
    private ArrayList filteredItems;
    private ArrayList publishedItems;
    /**
     * Holds the user id of whichever row getView drew last, not necessarily one the user picked.
     */
    public Integer selectedUserId;
    private final int headerViewType = 0;

    public VetDetailsAdapter(Context context, int textViewResourceId,
                             ArrayList vetDetails) {
        super(context, textViewResourceId, vetDetails);
        inflater = LayoutInflater.from(context);
        items = vetDetails;
        originalItems = new ArrayList(vetDetails);
        filteredItems = new ArrayList();
    }

    public List<VetDetailsRoom> getPublishedItems() {

        if (publishedItems == null) {
            return new ArrayList();
        } else {
            return new ArrayList(publishedItems);
        }

    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false lets the list ask each position whether it is enabled.
        return false;
    }

    @Override
    public VetDetailsRoom getItem(int position) {
        return (VetDetailsRoom) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Null or blank text gives null, as does no match; for " ab " the lookup is "ab" and matches a
     * worker stored as "AB ".
     */
    public Integer findUserId(CharSequence text) {
        if (text == null) {
            return null;
        }
        String lookup = text.toString().trim();
        if (lookup.isEmpty()) {
            return null;
        }
        // The first entry in list order that matches wins, and within one entry the worker name is
        // tested before the code.
        for (Object obj : items) {
            VetDetailsRoom vetDetails = (VetDetailsRoom) obj;
            if (vetDetails == null) {
                continue;
            }
            String worker = vetDetails.getAcWorker();
            if (worker != null && worker.trim().equalsIgnoreCase(lookup)) {
                return vetDetails.getAnUserId();
            }
            String code = vetDetails.getAcVetenerianCode();
            if (code != null && code.trim().equalsIgnoreCase(lookup)) {
                return vetDetails.getAnUserId();
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        VetDetailsRoom vetDetails = getItem(position);

        // Every position, including 0, uses the same row layout even though getItemViewType
        // reports a separate type for position 0.
        convertView = inflater.inflate(R.layout.row_bull_name, parent, false);
        TextView name = convertView.findViewById(R.id.row_bull_name);
        name.setText(vetDetails.getAcWorker());
        selectedUserId = vetDetails.getAnUserId();

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return headerViewType;
        else return 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }


}
