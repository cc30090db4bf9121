/*
 * Shows subjects (SetSubjRoom) as owner rows with name, address, GMID and an optional orange
 * status line, and looks them up in the default Room database as the user types. OwnerFilter
 * records each query in the volatile lastQuery, ignores queries under two characters after
 * trimming, waits debounceMillis, and drops the query if lastQuery has changed meanwhile.
 * Otherwise it asks setSubjectDao().findFiltered for up to maxResults rows. publishResults shows
 * only results whose constraint still equals lastQuery, and it clears the list when there are
 * none.
 */
package treatment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.AppDatabase;
import si.ralsaren.vet.db_room.model.SetSubjRoom;

public class OwnerAdapter extends ArrayAdapter {
    //region Variables
    private LayoutInflater inflater;
    /**
     * Cached filter. Its worker thread and the UI thread share lastQuery through this instance.
     */
    private OwnerFilter filter;
    private Boolean enabled = true;
    private Boolean useGmid = false;
    /**
     * Stored by the six-argument constructor. Nothing in this class reads it.
     */
    private Boolean flag = false;

    /**
     * Volatile so that the value written in performFiltering is visible to publishResults on the
     * UI thread and to callers of the static accessors.
     */
    private volatile String lastQuery = null;
    /**
     * Queries shorter than this after trimming return no results. For example, " a " trims to "a"
     * (length 1) and is skipped.
     */
    private final int minQueryLength = 2;
    /**
     * Row limit passed to the DAO query.
     */
    private final int maxResults = 80;
    /**
     * Delay before querying, giving a newer query the chance to replace lastQuery first.
     */
    private final long debounceMillis = 200L;
    //endregion

    //region Constructors
    public OwnerAdapter(Context context, int textViewResourceId, ArrayList items) {
        // With this constructor, enabled stays true and useGmid stays false.
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
    }

    public OwnerAdapter(Context context, int textViewResourceId, ArrayList items, Boolean enabled) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
        this.enabled = enabled;
    }

    public OwnerAdapter(Context context, int textViewResourceId, ArrayList items, Boolean enabled, Boolean useGmid, Boolean flag) {
        super(context, textViewResourceId, items);
        inflater = LayoutInflater.from(context);
        this.enabled = enabled;
        this.useGmid = useGmid;
        this.flag = flag;
    }
    //endregion

    //region Overridden methods
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new OwnerFilter();
        }
        return filter;
    }

    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        SetSubjRoom p = (SetSubjRoom) getItem(position);
        if (convertView == null) {
            // Inflated with the parent but not attached to it, so the row picks up the parent's
            // layout parameters.
            convertView = inflater.inflate(R.layout.row_owner_with_info, parent, false);
        }

        TextView tvAcSubject = convertView.findViewById(R.id.tv_acSubject);
        tvAcSubject.setText(p.getAcSubject());

        TextView tvAcAddress = convertView.findViewById(R.id.tv_address);
        // The address and GMID lines are labelled with localized prefixes, for example "Address:
        // Main St 1".
        tvAcAddress.setText(getContext().getString(R.string.address) + ": " + p.getAcAddress());

        TextView tvGmid = convertView.findViewById(R.id.tv_gmid);
        tvGmid.setText(getContext().getString(R.string.GMID) + ": " + p.getAcGMID());

        TextView tvStatus = convertView.findViewById(R.id.tv_owner_status);

        //dobavljanje statusa stranke

        if (p.isActive()){
            if (p.isPartialyBlocked()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_partially_blocked);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));

                return convertView;
            }
            if (p.isBlocked()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_blocked);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }
            if (p.isFiledForBankruptcy()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_filed_for_bankruptcy);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }
            if (p.isInLiquidation()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_in_liquidation);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }
            if (p.isSued()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_sued);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }
            if (p.isInSettlement()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_settlement);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }
            if (p.isPreBankruptcy()){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.owner_status_pre_bankruptcy);
                tvStatus.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.orange));
                return convertView;
            }

            // Hiding the status explicitly matters because recycled rows may still show a previous
            // owner's status.
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }
    //endregion

    //region Filter
    private class OwnerFilter extends Filter {
        @Override
        public String convertResultToString(Object resultValue) {
            // Returns the GMID or the subject name for a chosen owner, depending on the useGmid
            // flag set at construction.
            if (useGmid) {
                return ((SetSubjRoom) resultValue).getAcGMID();
            } else {
                return ((SetSubjRoom) resultValue).getAcSubject();
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // lastQuery vedno ažuriramo
            lastQuery = (constraint != null) ? constraint.toString() : null;

            if (constraint != null) {
                String queryStr = constraint.toString();
                // Ne sprožimo iskanja, če je vneseni tekst krajši od minQueryLength znakov.
                if ((queryStr == null ? "" : queryStr.trim()).length() < minQueryLength) {
                    FilterResults emptyResults = new FilterResults();
                    emptyResults.values = new ArrayList<SetSubjRoom>();
                    emptyResults.count = 0;
                    return emptyResults;
                }

                // Debounce: počakamo debounceMillis milisekund
                try {
                    // Blocks the Filter worker thread, not the UI thread. An interrupt just ends
                    // the wait early and the query continues.
                    Thread.sleep(debounceMillis);
                } catch (InterruptedException e) {
                    // Ignoriramo prekinitev.
                }

                // Če je medtem prišla nova poizvedba, iskanja ne izvedemo
                if (lastQuery != null && !lastQuery.equals(queryStr)) {
                    FilterResults emptyResults = new FilterResults();
                    emptyResults.values = new ArrayList<SetSubjRoom>();
                    emptyResults.count = 0;
                    return emptyResults;
                }

                // Priprava parametra za iskanje
                String trimmed = queryStr == null ? "" : queryStr.trim();

                // Builds a SQL LIKE pattern containing the trimmed text. For example, "mar"
                // becomes "%mar%". The plain trimmed text is passed as the second argument.
                String likePattern = "%" + trimmed + "%";
                List<SetSubjRoom> filteredItems = AppDatabase.Companion.getDefaultDatabase().setSubjectDao().findFiltered(likePattern, trimmed, maxResults);

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                // A null list from the DAO is reported as zero results.
                filterResults.count = (filteredItems != null) ? filteredItems.size() : 0;

                return filterResults;
            } else {
                FilterResults emptyResults = new FilterResults();
                emptyResults.values = new ArrayList<SetSubjRoom>();
                emptyResults.count = 0;
                return emptyResults;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Prikažemo le rezultate zadnje poizvedbe
            String constraintStr = (constraint != null) ? constraint.toString() : null;
            // The three conditions together reject any case where the constraint and lastQuery are
            // not equal, treating two nulls as equal. For example, results for "mar" are dropped
            // once lastQuery is "mark".
            if ((lastQuery != null && constraintStr != null && !lastQuery.equals(constraintStr)) ||
                    (lastQuery == null && constraintStr != null) ||
                    (lastQuery != null && constraintStr == null)) {
                return;
            }

            List fitems = (List) results.values;
            int count = results.count;

            // Unlike the list-based adapters, zero results empties the list, so outdated owners do
            // not stay visible.
            if (count > 0) {
                OwnerAdapter.this.clear();
                if (fitems != null) {
                    for (Object fitem : fitems) {
                        OwnerAdapter.this.add((SetSubjRoom) fitem);
                    }
                }
                OwnerAdapter.this.notifyDataSetChanged();
            } else {
                OwnerAdapter.this.clear();
                OwnerAdapter.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static accessors let code holding an adapter read useGmid and read or overwrite lastQuery.
     * Overwriting lastQuery changes which pending results publishResults accepts.
     */
    static Boolean getUseGmid(OwnerAdapter adapter){
        return adapter.useGmid;
    }
    static String getLastQuery(OwnerAdapter adapter) { return adapter.lastQuery; }
    static void setLastQuery(OwnerAdapter adapter, String q) { adapter.lastQuery = q; }
    //endregion
}
