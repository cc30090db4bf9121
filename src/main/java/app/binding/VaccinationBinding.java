/*
 * Holds typed references to the views of a vaccination form whose root is a ScrollView, including
 * several custom widget types. The static bind method is the only way to build it. It resolves
 * fifteen child views by ID in a fixed order, delegates the toolbar holder to ToolbarBinding.bind,
 * and throws a NullPointerException naming the first ID that finds nothing. A CoordinatorLayout
 * found inside the ScrollView is bound as mainContent and is a different view from the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * Built only through bind, as the constructor is private; all fields are final and set once.
 */
public final class VaccinationBinding implements ViewBinding {
    /**
     * Returned by getRoot. This ScrollView is the view passed to bind, not one found among its
     * children.
     */
    @NonNull private final ScrollView root;

    /** {@code R.id.autoCompleteIdents} */
    @NonNull public final TextInputAutoCompleteTextView autoCompleteIdents;

    /** {@code R.id.btn_confirm_vaccination} */
    @NonNull public final Button confirmButton;

    /** {@code R.id.et_ident_quantity} */
    @NonNull public final TextInputEditText identQuantity;

    /** {@code R.id.et_next_vaccination_years} */
    @NonNull public final TextInputEditText nextVaccinationYears;

    /** {@code R.id.main_content} */
    @NonNull public final CoordinatorLayout mainContent;

    /** {@code R.id.progress_bar_vaccination} */
    @NonNull public final ProgressBar progressBar;

    /** {@code R.id.rv_animal_vaccination} */
    @NonNull public final RecyclerView animalRecycler;

    /** {@code R.id.spinner_period_type} */
    @NonNull public final CustomSpinnerWithTitle periodTypeSpinner;

    /** {@code R.id.spinner_vaccination_type} */
    @NonNull public final CustomSpinnerWithTitle vaccinationTypeSpinner;

    /** {@code R.id.text_view_anData} */
    @NonNull public final TextView animalDataText;

    /** {@code R.id.text_view_animal} */
    @NonNull public final TextView animalText;

    /** {@code R.id.toolbar_holder} */
    @NonNull public final ToolbarBinding toolbarHolder;

    /** {@code R.id.tv_treatment_ackey} */
    @NonNull public final TextView treatmentAckeyText;

    /** {@code R.id.vaccination_date_layout} */
    @NonNull public final DateWithIcons vaccinationDateLayout;

    /** {@code R.id.vaccination_toolbar_layout} */
    @NonNull public final RelativeLayout vaccinationToolbarLayout;

    /**
     * Stores the views that bind resolved, including the nested ToolbarBinding; no validation
     * happens here.
     */
    private VaccinationBinding(@NonNull ScrollView root,
            @NonNull TextInputAutoCompleteTextView autoCompleteIdents,
            @NonNull Button confirmButton, @NonNull TextInputEditText identQuantity,
            @NonNull TextInputEditText nextVaccinationYears, @NonNull CoordinatorLayout mainContent,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView animalRecycler,
            @NonNull CustomSpinnerWithTitle periodTypeSpinner,
            @NonNull CustomSpinnerWithTitle vaccinationTypeSpinner,
            @NonNull TextView animalDataText, @NonNull TextView animalText,
            @NonNull ToolbarBinding toolbarHolder, @NonNull TextView treatmentAckeyText,
            @NonNull DateWithIcons vaccinationDateLayout,
            @NonNull RelativeLayout vaccinationToolbarLayout) {
        this.root = root;
        this.autoCompleteIdents = autoCompleteIdents;
        this.confirmButton = confirmButton;
        this.identQuantity = identQuantity;
        this.nextVaccinationYears = nextVaccinationYears;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.animalRecycler = animalRecycler;
        this.periodTypeSpinner = periodTypeSpinner;
        this.vaccinationTypeSpinner = vaccinationTypeSpinner;
        this.animalDataText = animalDataText;
        this.animalText = animalText;
        this.toolbarHolder = toolbarHolder;
        this.treatmentAckeyText = treatmentAckeyText;
        this.vaccinationDateLayout = vaccinationDateLayout;
        this.vaccinationToolbarLayout = vaccinationToolbarLayout;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static VaccinationBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup; whichever assignment ran last before a break is the one
        // reported.
        int viewId;
        missingId: {
            viewId = R.id.autoCompleteIdents;
            // The result goes through an unchecked generic cast to the custom autocomplete type. A
            // view of another class under this ID therefore throws ClassCastException here rather
            // than taking the missing-view path.
            TextInputAutoCompleteTextView autoCompleteIdents = ViewBindings.findChildViewById(rootView, viewId);
            if (autoCompleteIdents == null) break missingId;

            viewId = R.id.btn_confirm_vaccination;
            Button confirmButton = ViewBindings.findChildViewById(rootView, viewId);
            if (confirmButton == null) break missingId;

            viewId = R.id.et_ident_quantity;
            TextInputEditText identQuantity = ViewBindings.findChildViewById(rootView, viewId);
            if (identQuantity == null) break missingId;

            viewId = R.id.et_next_vaccination_years;
            TextInputEditText nextVaccinationYears = ViewBindings.findChildViewById(rootView, viewId);
            if (nextVaccinationYears == null) break missingId;

            viewId = R.id.main_content;
            // mainContent is searched among the ScrollView's descendants like any other child; it
            // is not the root.
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, viewId);
            if (mainContent == null) break missingId;

            viewId = R.id.progress_bar_vaccination;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar == null) break missingId;

            viewId = R.id.rv_animal_vaccination;
            RecyclerView animalRecycler = ViewBindings.findChildViewById(rootView, viewId);
            if (animalRecycler == null) break missingId;

            viewId = R.id.spinner_period_type;
            CustomSpinnerWithTitle periodTypeSpinner = ViewBindings.findChildViewById(rootView, viewId);
            if (periodTypeSpinner == null) break missingId;

            viewId = R.id.spinner_vaccination_type;
            CustomSpinnerWithTitle vaccinationTypeSpinner = ViewBindings.findChildViewById(rootView, viewId);
            if (vaccinationTypeSpinner == null) break missingId;

            viewId = R.id.text_view_anData;
            TextView animalDataText = ViewBindings.findChildViewById(rootView, viewId);
            if (animalDataText == null) break missingId;

            viewId = R.id.text_view_animal;
            TextView animalText = ViewBindings.findChildViewById(rootView, viewId);
            if (animalText == null) break missingId;

            viewId = R.id.toolbar_holder;
            // Fetched as a plain View because it is the root of a nested layout. It must exist
            // before ToolbarBinding can be bound to it.
            View view_toolbarHolder = ViewBindings.findChildViewById(rootView, viewId);
            if (view_toolbarHolder == null) break missingId;
            // ToolbarBinding.bind resolves the inner toolbar views against this view. Anything it
            // throws escapes this bind before the later lookups run.
            ToolbarBinding toolbarHolder = ToolbarBinding.bind(view_toolbarHolder);

            viewId = R.id.tv_treatment_ackey;
            TextView treatmentAckeyText = ViewBindings.findChildViewById(rootView, viewId);
            if (treatmentAckeyText == null) break missingId;

            viewId = R.id.vaccination_date_layout;
            DateWithIcons vaccinationDateLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (vaccinationDateLayout == null) break missingId;

            viewId = R.id.vaccination_toolbar_layout;
            RelativeLayout vaccinationToolbarLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (vaccinationToolbarLayout == null) break missingId;

            // Reached only after all fifteen children resolve; the ScrollView cast of the root is
            // the final check.
            return new VaccinationBinding(((ScrollView) rootView), autoCompleteIdents, confirmButton, identQuantity, nextVaccinationYears, mainContent, progressBar, animalRecycler, periodTypeSpinner, vaccinationTypeSpinner, animalDataText, animalText, toolbarHolder, treatmentAckeyText, vaccinationDateLayout, vaccinationToolbarLayout);
        }
        @SuppressWarnings("ResourceType")
        String resourceName = rootView.getResources().getResourceName(viewId);
        // For example, a layout lacking the confirm button passes the first lookup and fails the
        // second, so the message names the resource for R.id.btn_confirm_vaccination. An ID
        // unknown to the root's resources makes getResourceName throw Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
