/*
 * Binds MoveItemRoom entries to rows of row_list_ident, each showing an ident, a name and a
 * quantity. The adapter keeps the caller's list by reference, so getItemCount and onBindViewHolder
 * read whatever that list holds at the time. The holder looks up the three TextViews once per
 * inflated row, so binding only has to set text.
 */
package si.ralsaren.vet.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;

class TreatmentHistoryItemAdapter extends RecyclerView.Adapter<TreatmentHistoryItemAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvIdent;
        private TextView tvIdentQuantity;
        private TextView tvIdentAcName;

        /**
         * The constructor is private, so only code in this file can create holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);

            this.tvIdent = itemView.findViewById(R.id.tv_ident);
            this.tvIdentQuantity = itemView.findViewById(R.id.tv_ident_quantity);
            this.tvIdentAcName = itemView.findViewById(R.id.tv_ident_name);
        }
    }

    private ArrayList<MoveItemRoom> arrayListMoveItem;

    TreatmentHistoryItemAdapter(ArrayList<MoveItemRoom> arrayListMoveItem) {
        this.arrayListMoveItem = arrayListMoveItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating against the parent with attachToRoot false gives the row layout parameters
        // from the RecyclerView while leaving attachment to the RecyclerView itself.
        View contactView = inflater.inflate(R.layout.row_list_ident, parent, false);

        return new ViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MoveItemRoom item = arrayListMoveItem.get(position);
        // A null item clears the row. A null ident or name clears only that field.
        if (item != null) {
            if (item.getAcIdent() != null) {
                viewHolder.tvIdent.setText(item.getAcIdent());
            } else {
                viewHolder.tvIdent.setText("");
            }
            if (item.getAcName() != null) {
                viewHolder.tvIdentAcName.setText(item.getAcName());
            } else {
                viewHolder.tvIdentAcName.setText("");
            }
            // The quantity is shown through String.valueOf, with no formatting or rounding.
            viewHolder.tvIdentQuantity.setText(String.valueOf(item.getAnQty()));
        } else {
            // Every field is reset because recycled holders still carry text from an earlier row.
            viewHolder.tvIdent.setText("");
            viewHolder.tvIdentAcName.setText("");
            viewHolder.tvIdentQuantity.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return this.arrayListMoveItem.size();
    }
}
