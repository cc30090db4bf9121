/*
 * Shows a list of MoveItemRoom entries in a RecyclerView, one row_list_ident row per entry with
 * its ident, name and quantity. onCreateViewHolder inflates the row and finds its three text views
 * once, and onBindViewHolder passes each position to bindItem to fill them.
 */
package app.vet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;

class MoveItemAdapter extends RecyclerView.Adapter {
    private ArrayList items;

    class MoveItemViewHolder extends RecyclerView.ViewHolder {
        private TextView identView;
        private TextView quantityView;
        private TextView nameView;

        private MoveItemViewHolder(View row) {
            super(row);
            this.identView = row.findViewById(R.id.tv_ident);
            this.quantityView = row.findViewById(R.id.tv_ident_quantity);
            this.nameView = row.findViewById(R.id.tv_ident_name);
        }
    }

    /**
     * The list is kept by reference, not copied, so getItemCount and binding always read its
     * current contents.
     */
    MoveItemAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * A null item skips binding, so the views keep whatever text they already held; a null ident
     * or name clears that view.
     */
    public void bindItem(MoveItemViewHolder holder, int position) {
        // The raw list is cast per element, so each entry must be a MoveItemRoom or null.
        MoveItemRoom item = (MoveItemRoom) items.get(position);
        if (item != null) {
            if (item.getAcIdent()!= null)
                holder.identView.setText(item.getAcIdent());
            else
                holder.identView.setText("");
            if (item.getAcName()!=null) {
                holder.nameView.setText(item.getAcName());
            } else {
                holder.nameView.setText("");
            }
            // Quantity is always rewritten through String.valueOf, with no empty-text branch like
            // ident and name have.
            holder.quantityView.setText(String.valueOf(item.getAnQty()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_ident, parent, false);
        return new MoveItemViewHolder(row);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever creates MoveItemViewHolder
        // instances.
        bindItem((MoveItemViewHolder) viewHolder, i);
    }
}
