/*
 * Shows a treatment's item history in an AlertDialog built from
 * dialog_treatment_item_history_overview. onCreateDialog reads an optional item list under
 * "moveItem" and a TreatmentAnimalRoom under "Treatment" from the fragment arguments, puts the
 * treatment's key in the document-number view and hands the list to showItems. showItems either
 * reveals the empty-state layout or fills the RecyclerView with a MoveItemAdapter; the close
 * button dismisses the dialog.
 */
package app.vet.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;

public class TreatmentItemHistoryDialog extends DialogFragment {
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private LinearLayout itemsLayout;

    private void showItems(ArrayList items) {
        // Null and empty lists both land here: the empty layout is shown and both list views
        // hidden. The other branch sets no visibility, so the layouts keep what the XML gives
        // them.
        if (items==null || items.size() <=0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            itemsLayout.setVisibility(View.GONE);
        } else {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            MoveItemAdapter adapter = new MoveItemAdapter(items);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_treatment_item_history_overview, null);

        TextView tvDocNumber = dialogView.findViewById(R.id.document_number);
        emptyLayout = dialogView.findViewById(R.id.relative_layout_empty_items);
        itemsLayout = dialogView.findViewById(R.id.linear_layout_item_history_treatment);
        // Starts as an empty list so that missing arguments or a missing "moveItem" key lead to
        // the empty state.
        ArrayList items = new ArrayList();
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("moveItem"))
                items = (ArrayList) args.getSerializable("moveItem");
            if (args.containsKey("Treatment")) {
                TreatmentAnimalRoom moveRoom = (TreatmentAnimalRoom) args.getSerializable("Treatment");
                tvDocNumber.setText(moveRoom.getAcKey());

            }

        }




        // Must be assigned before showItems runs, since showItems sets the layout manager and
        // adapter on it.
        recyclerView = dialogView.findViewById(R.id.recyclerViewPackingSlipItems);
        showItems(items);
        LinearLayout btnClose = dialogView.findViewById(R.id.linear_layout_history_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreatmentItemHistoryDialog.this.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        return builder.create();
    }
}
