/*
 * Holds typed references to the views of a LinearLayout-rooted layout: a CustomSpinnerWithTitle, a
 * RecyclerView, and a RelativeLayout with a TextView for the empty case. Only bind creates
 * instances: it takes an already inflated root, looks up each child by resource id and hands the
 * found views to the private constructor. The references are final, and getRoot returns the same
 * root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class AnimalTreatmentIdentsBinding implements ViewBinding {

    /**
     * Kept private and typed as LinearLayout; bind casts the incoming root to this class, so a
     * root of any other class fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomSpinnerWithTitle spinnerTreatmentHistoryAnimals;

    @NonNull
    public final RelativeLayout relativeLayoutEmptyTreatmentIdents;

    @NonNull
    public final RecyclerView rvAnimalTreatmentHistoryIdents;

    @NonNull
    public final TextView tvEmptyTreatmentIdentsList;

    private AnimalTreatmentIdentsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout relativeLayoutEmptyTreatmentIdents,
            @NonNull RecyclerView rvAnimalTreatmentHistoryIdents,
            @NonNull CustomSpinnerWithTitle spinnerTreatmentHistoryAnimals,
            @NonNull TextView tvEmptyTreatmentIdentsList) {
        this.rootView = rootView;
        this.relativeLayoutEmptyTreatmentIdents = relativeLayoutEmptyTreatmentIdents;
        this.rvAnimalTreatmentHistoryIdents = rvAnimalTreatmentHistoryIdents;
        this.spinnerTreatmentHistoryAnimals = spinnerTreatmentHistoryAnimals;
        this.tvEmptyTreatmentIdentsList = tvEmptyTreatmentIdentsList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimalTreatmentIdentsBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break out of the labeled block, it still
        // holds the id that was not found and the error message can name it.
        int id;
        missingId: {
            id = R.id.relative_layout_empty_treatment_idents;
            RelativeLayout relativeLayoutEmptyTreatmentIdents = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEmptyTreatmentIdents == null) {
                break missingId;
            }

            id = R.id.rv_animal_treatment_history_idents;
            RecyclerView rvAnimalTreatmentHistoryIdents = ViewBindings.findChildViewById(rootView, id);
            if (rvAnimalTreatmentHistoryIdents == null) {
                break missingId;
            }

            id = R.id.spinner_treatment_history_animals;
            CustomSpinnerWithTitle spinnerTreatmentHistoryAnimals = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTreatmentHistoryAnimals == null) {
                break missingId;
            }

            id = R.id.tv_empty_treatment_idents_list;
            TextView tvEmptyTreatmentIdentsList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTreatmentIdentsList == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the constructor's parameter order
            // differs from the lookup order, so arguments must be matched by name, not position.
            return new AnimalTreatmentIdentsBinding((LinearLayout) rootView,
                    relativeLayoutEmptyTreatmentIdents, rvAnimalTreatmentHistoryIdents,
                    spinnerTreatmentHistoryAnimals, tvEmptyTreatmentIdentsList);
        }
        // Turns the failing id into its full package:type/entry resource name; for example, a root
        // without tv_empty_treatment_idents_list passes the first three checks and throws with
        // that name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
