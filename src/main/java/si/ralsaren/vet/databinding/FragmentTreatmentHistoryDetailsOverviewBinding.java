/*
 * Gives typed access to seven views of the fragment_treatment_history_details_overview layout: two
 * LinearLayouts and five AppCompatTextViews under a ConstraintLayout root. The inflate methods
 * build the view tree and pass it to bind, and a caller holding an existing tree may call bind
 * directly. bind checks the views one by one in field order and calls the private constructor only
 * when every lookup succeeded. Any missing view stops the process with a NullPointerException that
 * names the first missing ID.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * This 1's UI Binding for fragment_treatment_history_details_overview layout
 */
public final class FragmentTreatmentHistoryDetailsOverviewBinding implements ViewBinding {
    /**
     * Private and returned from getRoot as ConstraintLayout, matching the cast bind applies to the
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutCalculations;

    @NonNull
    public final LinearLayout llInsuranceField;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvInsurance;

    @NonNull
    public final AppCompatTextView tvTotalDdvAmount;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalRabat;

    /**
     * Private so that a binding can only be made by bind, once every argument has been found.
     */
    private FragmentTreatmentHistoryDetailsOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayoutCalculations, @NonNull LinearLayout llInsuranceField,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvInsurance,
            @NonNull AppCompatTextView tvTotalDdvAmount, @NonNull AppCompatTextView tvTotalPrice,
            @NonNull AppCompatTextView tvTotalRabat) {
        this.rootView = rootView;
        this.linearLayoutCalculations = linearLayoutCalculations;
        this.llInsuranceField = llInsuranceField;
        this.tvAmount = tvAmount;
        this.tvInsurance = tvInsurance;
        this.tvTotalDdvAmount = tvTotalDdvAmount;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalRabat = tvTotalRabat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not built and must be set by
        // whoever adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_treatment_history_details_overview, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTreatmentHistoryDetailsOverviewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed.
            id = R.id.linear_layout_calculations;
            LinearLayout linearLayoutCalculations = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCalculations == null) {
                break missingId;
            }

            id = R.id.ll_insurance_field;
            LinearLayout llInsuranceField = ViewBindings.findChildViewById(rootView, id);
            if (llInsuranceField == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            // Each of the five text fields must be an AppCompatTextView; a view of another type
            // under its ID fails the assignment with a ClassCastException rather than the
            // missing-view error.
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_insurance;
            AppCompatTextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurance == null) {
                break missingId;
            }

            id = R.id.tv_total_ddv_amount;
            AppCompatTextView tvTotalDdvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDdvAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Checked last; for example, if only tv_total_rabat is absent, the six earlier lookups
            // all succeed first and the error then names tv_total_rabat.
            id = R.id.tv_total_rabat;
            AppCompatTextView tvTotalRabat = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalRabat == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new FragmentTreatmentHistoryDetailsOverviewBinding((ConstraintLayout) rootView,
                    linearLayoutCalculations, llInsuranceField, tvAmount, tvInsurance, tvTotalDdvAmount, tvTotalPrice,
                    tvTotalRabat);
        }
        // Maps the failed numeric ID back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
