/*
 * Gives typed access to a RelativeLayout and a RecyclerView from the fragment_treatment_review
 * layout under a LinearLayout root. The inflate methods build the tree and hand it to bind, which
 * finds both views and constructs the binding only when neither is missing. Otherwise bind throws
 * a NullPointerException carrying the missing ID's resource name.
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
 * This 1's UI Binding for fragment_treatment_review layout
 */
public final class FragmentTreatmentReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayoutEmptyTreatments;

    @NonNull
    public final RecyclerView rvAnimalData;

    /**
     * Private so that bind is the only way to create an instance, after both lookups succeeded.
     */
    private FragmentTreatmentReviewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout relativeLayoutEmptyTreatments, @NonNull RecyclerView rvAnimalData) {
        this.rootView = rootView;
        this.relativeLayoutEmptyTreatments = relativeLayoutEmptyTreatments;
        this.rvAnimalData = rvAnimalData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTreatmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreatmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_treatment_review, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise it throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreatmentReviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // Checked first, so if both views are missing the error names
            // relative_layout_empty_treatments.
            id = R.id.relative_layout_empty_treatments;
            RelativeLayout relativeLayoutEmptyTreatments = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEmptyTreatments == null) {
                break missingId;
            }

            id = R.id.rvAnimalData;
            RecyclerView rvAnimalData = ViewBindings.findChildViewById(rootView, id);
            if (rvAnimalData == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new FragmentTreatmentReviewBinding((LinearLayout) rootView, relativeLayoutEmptyTreatments,
                    rvAnimalData);
        }
        // Converts the numeric ID that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
