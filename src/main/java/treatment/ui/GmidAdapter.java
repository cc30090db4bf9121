/*
 * Shows GmidResults rows with the subject name and a labelled GMID, and fills them through
 * GmidFilter. Unlike the other adapters here, it starts empty. When a database is supplied, each
 * query is run through acSubjectDao().findByAcId. Otherwise filterRooms scans the items list,
 * matching the subject, the GMID, or either one, depending on searchByGmid and matchBoth.
 * publishResults always clears the displayed list before adding results, so a query with no hits
 * leaves the list empty.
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
import java.util.List;
import java.util.Locale;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.AppDatabase;
import si.ralsaren.vet.db_room.model.GmidResults;

// Adapter za prikazovanje seznama GMID v obliki ArrayAdapter-ja z možnostjo filtriranja in iskanja po poljih 'acSubject' in 'acGmid'.
public class GmidAdapter extends ArrayAdapter {
    //region Variables
    private LayoutInflater inflater;
    /**
     * Local search source for filterRooms. It is used only when database is null.
     */
    private ArrayList items;
    private GmidFilter filter;
    /**
     * When non-null, every non-empty query is answered by the DAO instead of the local list.
     */
    private AppDatabase database;
    private Boolean enabled = true;
    /**
     * When true, matching and the text returned for a chosen result use the GMID alone. When
     * false, they start from the subject name.
     */
    private Boolean searchByGmid = false;
    /**
     * Read only when searchByGmid is false. True means a hit on either the subject or the GMID
     * counts.
     */
    private Boolean matchBoth = false;
    //endregion

    //region Constructors
    public GmidAdapter(Context context, int textViewResourceId, AppDatabase database, Boolean searchByGmid) {
        // Passes a fresh empty list to ArrayAdapter, so nothing is shown until the first filter
        // pass publishes results.
        super(context, textViewResourceId, new ArrayList());
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
        this.database = database;
        this.enabled = true;
        this.searchByGmid = searchByGmid;
        // The constructor always sets this to true, so the subject-or-GMID branch in filterRooms
        // is the one used whenever searchByGmid is false.
        matchBoth = true;
    }
    //endregion

    //region Overridden methods
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new GmidFilter();
        }
        return filter;
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        GmidResults p = (GmidResults) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_owner_with_info, parent, false);
        }

        TextView tvAcSubject = convertView.findViewById(R.id.tv_acSubject);
        tvAcSubject.setText(p.getAcSubject());

        TextView tvAcGmid = convertView.findViewById(R.id.tv_gmid);
        // The GMID line is prefixed with the localized GMID label and ": ", for example "GMID:
        // 123".
        tvAcGmid.setText(getContext().getString(R.string.GMID) + ": " + p.getAcGmid());

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }
    //endregion

    //region Filter
    private class GmidFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            // Returns the field that matches the search mode, so the chosen value agrees with what
            // the user searched by.
            if (searchByGmid) {
                return ((GmidResults) resultValue).getAcGmid();
            } else {
                return ((GmidResults) resultValue).getAcSubject();
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Iskanje se izvede le, če je uporabnik vtipkal vsaj en znak; sicer vrnemo prazne rezultate.
            if (constraint == null || constraint.length() <= 0) {
                return results;
            }

            ArrayList<GmidResults> filteredList;

            // Če je spremenljivka database izpolnjena, se uporabi za iskanje v bazi Room.
            // V nasprotnem primeru se izvede filtriranje po seznamu 'items'.
            if (database != null) {
                // The raw constraint text is passed to the DAO unchanged. It is neither trimmed
                // nor lower-cased here.
                List<GmidResults> found = database.acSubjectDao().findByAcId(constraint.toString());
                // Copied into an ArrayList because publishResults casts the values to ArrayList.
                filteredList = new ArrayList<>(found);
            } else {
                filteredList = new ArrayList<>();
                filterRooms(constraint, filteredList);
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears first on every publish. Empty results therefore remove the old rows, unlike
            // the other adapters in this package.
            clear();
            // Empty input returns FilterResults with null values, so this guard avoids adding
            // anything and leaves the list cleared.
            if(results != null && results.values != null) {
                ArrayList<GmidResults> filteredList = (ArrayList<GmidResults>) results.values;
                addAll(filteredList);
            }
            notifyDataSetChanged();
        }

        private void filterRooms(CharSequence constraint, ArrayList filteredItems) {
            for (GmidResults item : (ArrayList<GmidResults>) getItems(GmidAdapter.this)) {
                if (!searchByGmid) {
                    if (matchBoth) {
                        // Subject is tested first. The GMID is tested only if it is non-null, so a
                        // missing GMID cannot match but does not throw.
                        if (item.getAcSubject().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))
                                || (item.getAcGmid() != null && item.getAcGmid().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))) {
                            filteredItems.add(item);
                        }
                    } else {
                        if (item.getAcSubject().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                            filteredItems.add(item);
                        }
                    }
                } else {
                    // In GMID mode, records without a GMID are always skipped.
                    if (item.getAcGmid() != null && item.getAcGmid().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        filteredItems.add(item);
                    }
                }

                // Local scanning stops once 200 matches are collected. The DAO path has no such
                // cap here.
                if(filteredItems.size() == 200){
                    break;
                }
            }
        }
    }

    /**
     * Static accessors expose the private fields through an adapter instance.
     */
    static ArrayList getItems(GmidAdapter adapter) {
        return adapter.items;
    }

    static AppDatabase getDatabase(GmidAdapter adapter){
        return adapter.database;
    }

    static Boolean getMatchBoth(GmidAdapter adapter){
        return adapter.matchBoth;
    }

    static Boolean getSearchByGmid(GmidAdapter adapter){
        return adapter.searchByGmid;
    }
    //endregion
}
