/*
 * Builds an AlertDialog listing the item movements of a treatment, read from the fragment
 * arguments. onCreateDialog takes a serialized MoveItemRoom list under "moveItem" and a
 * TreatmentAnimalRoom under "Treatment", and puts the treatment's key in the document-number
 * field. It then hands the list to fillRecyclerView. That method either attaches a
 * TreatmentHistoryItemAdapter or, for a null or empty list, shows the empty-state layout and hides
 * the list and its legend.
 */
package si.ralsaren.vet.treatment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import si.ralsaren.vet.R;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;

public class TreatmentAnimalItemHistoryDialog extends DialogFragment {

    private RelativeLayout relativeLayoutEmptyItems;
    private LinearLayout linearLayoutItemsLegend;
    private RecyclerView recyclerViewItems;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_treatment_item_history_overview, null);

        TextView tvDocumentNo = v.findViewById(R.id.document_number);
        relativeLayoutEmptyItems = v.findViewById(R.id.relative_layout_empty_items);
        linearLayoutItemsLegend = v.findViewById(R.id.linear_layout_item_history_treatment);
        // Starts empty so that missing arguments or a missing "moveItem" key lead to the
        // empty-state view rather than to a list.
        ArrayList<MoveItemRoom> arrayListMoveItem=new ArrayList<>();
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            if (bundle.containsKey("moveItem")) {
                arrayListMoveItem = (ArrayList<MoveItemRoom>) bundle.getSerializable("moveItem");
            }
            if (bundle.containsKey("Treatment")) {
                TreatmentAnimalRoom treatmentAnimal = (TreatmentAnimalRoom) bundle.getSerializable("Treatment");
                // The key may be present with a null value, and that case raises AssertionError
                // instead of leaving the field blank.
                if (treatmentAnimal == null) {
                    throw new AssertionError();
                }
                tvDocumentNo.setText(treatmentAnimal.getAcKey());
            }
        }

        // This field has to be assigned before fillRecyclerView runs, because both of its branches
        // use it.
        recyclerViewItems = v.findViewById(R.id.recyclerViewPackingSlipItems);
        fillRecyclerView(arrayListMoveItem);

        // Tapping this layout only dismisses the dialog.
        LinearLayout linearLayoutPrint = v.findViewById(R.id.linear_layout_history_close);
        linearLayoutPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        return builder.create();
    }

    private void fillRecyclerView(ArrayList<MoveItemRoom> arrayListMoveItems) {
        // The empty branch uses the views looked up in onCreateDialog, so this method is called
        // only after those assignments.
        if (arrayListMoveItems != null && arrayListMoveItems.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            TreatmentHistoryItemAdapter adapterItems = new TreatmentHistoryItemAdapter(arrayListMoveItems);
            recyclerViewItems.setLayoutManager(layoutManager);
            recyclerViewItems.setHasFixedSize(true);
            recyclerViewItems.setAdapter(adapterItems);
        } else {
            this.relativeLayoutEmptyItems.setVisibility(View.VISIBLE);
            this.recyclerViewItems.setVisibility(View.GONE);
            this.linearLayoutItemsLegend.setVisibility(View.GONE);
        }
    }
}
