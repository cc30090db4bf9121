/*
 * Gives typed access to four views of the fragment_treatment_history_details_idents layout under a
 * LinearLayout root: a RecyclerView, a RelativeLayout, a TextView and a CustomSpinnerWithTitle.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * tree to bind directly. bind looks up all four views in field order and calls the private
 * constructor only when each one was found. A missing view ends in a NullPointerException naming
 * its ID, so a constructed binding never holds a null field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

/**
 * This 1's UI Binding for fragment_treatment_history_details_idents layout
 */
public final class FragmentTreatmentHistoryDetailsIdentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayoutEmptyTreatmentIdents;

    @NonNull
    public final RecyclerView rvAnimalTreatmentHistoryIdents;

    /**
     * Of the project's CustomSpinnerWithTitle type; a view of any other type under this ID makes
     * bind fail with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final CustomSpinnerWithTitle spinnerTreatmentHistoryAnimals;

    @NonNull
    public final TextView tvEmptyTreatmentIdentsList;

    /**
     * Private so that instances come only from bind after every view was found.
     */
    private FragmentTreatmentHistoryDetailsIdentsBinding(@NonNull LinearLayout rootView,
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsIdentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout params are not built, so the caller must set them
        // when adding the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsIdentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return value is the layout's root, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.fragment_treatment_history_details_idents, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsIdentsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is updated before each lookup so that a break leaves it holding the failed ID;
            // for example, if only the spinner is missing, the first two lookups succeed and the
            // error names spinner_treatment_history_animals.
            id = R.id.relative_layout_empty_treatment_idents;
            // The lookup searches the children of rootView and their descendants, never rootView
            // itself.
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

            // Reached only after all four lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new FragmentTreatmentHistoryDetailsIdentsBinding((LinearLayout) rootView,
                    relativeLayoutEmptyTreatmentIdents, rvAnimalTreatmentHistoryIdents, spinnerTreatmentHistoryAnimals,
                    tvEmptyTreatmentIdentsList);
        }
        // Converts the numeric ID into its full resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
