/*
 * Gives typed access to a RecyclerView and a RelativeLayout from the
 * fragment_treatment_history_details_treatments layout, whose root must be a LinearLayout. Both
 * inflate methods build the tree and pass it to bind, which looks up the two views in order. The
 * binding is built only if both are found; otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * This 1's UI Binding for fragment_treatment_history_details_treatments layout
 */
public final class FragmentTreatmentHistoryDetailsTreatmentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayoutEmptyHistoryTreatments;

    @NonNull
    public final RecyclerView rvTreatmentsHistory;

    /**
     * Private so that instances only come from bind once both views were found.
     */
    private FragmentTreatmentHistoryDetailsTreatmentsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout relativeLayoutEmptyHistoryTreatments, @NonNull RecyclerView rvTreatmentsHistory) {
        this.rootView = rootView;
        this.relativeLayoutEmptyHistoryTreatments = relativeLayoutEmptyHistoryTreatments;
        this.rvTreatmentsHistory = rvTreatmentsHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsTreatmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsTreatmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's own root is returned for bind, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_treatment_history_details_treatments, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsTreatmentsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // Checked before the RecyclerView, so if both are missing the error names
            // relative_layout_empty_history_treatments.
            id = R.id.relative_layout_empty_history_treatments;
            RelativeLayout relativeLayoutEmptyHistoryTreatments = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEmptyHistoryTreatments == null) {
                break missingId;
            }

            id = R.id.rv_treatments_history;
            // Searches the children of rootView and their descendants, not rootView itself.
            RecyclerView rvTreatmentsHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvTreatmentsHistory == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new FragmentTreatmentHistoryDetailsTreatmentsBinding((LinearLayout) rootView,
                    relativeLayoutEmptyHistoryTreatments, rvTreatmentsHistory);
        }
        // Turns the ID left from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
