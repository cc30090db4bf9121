/*
 * Holds typed references to the views of a form whose root is a ScrollView, with each view found
 * once under that root by resource ID. The static bind method runs the lookups in a fixed order.
 * It stops at the first ID that finds nothing and throws with that ID's resource name. Only when
 * every lookup succeeds does it cast the root and call the private constructor. Callers then read
 * the public final fields, which stay tied to the same view tree for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so a binding never switches to another view tree.
 */
public final class BusinessPremiseBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, whose covariant return type gives callers the
     * concrete ScrollView rather than a plain View.
     */
    @NonNull private final ScrollView root;

    /** {@code R.id.bt_register_business_premises} */
    @NonNull public final AppCompatButton registerButton;

    /** {@code R.id.etBusinessPremiseDescription} */
    @NonNull public final TextInputEditText descriptionInput;

    /** {@code R.id.etBusinessPremiseName} */
    @NonNull public final TextInputEditText nameInput;

    /** {@code R.id.etBusinessPremiseNote} */
    @NonNull public final TextInputEditText noteInput;

    /** {@code R.id.etBusinessPremisePostCity} */
    @NonNull public final TextInputEditText postCityInput;

    /** {@code R.id.etBusinessPremiseStreetHouseNo} */
    @NonNull public final TextInputEditText streetHouseNoInput;

    /** {@code R.id.etSpecialPurpose} */
    @NonNull public final TextInputEditText specialPurposeInput;

    /** {@code R.id.linear_layout_business_premise} */
    @NonNull public final LinearLayout premiseLayout;

    /** {@code R.id.tvBusinesPremiseDescription} */
    @NonNull public final TextInputLayout descriptionLayout;

    /** {@code R.id.tvBusiness_premise_name} */
    @NonNull public final TextInputLayout nameLayout;

    /** {@code R.id.tvBusiness_premise_post_city} */
    @NonNull public final TextInputLayout postCityLayout;

    /** {@code R.id.tvBusiness_premise_status} */
    @NonNull public final AppCompatTextView statusText;

    /** {@code R.id.tvBusiness_premise_street_houseno} */
    @NonNull public final TextInputLayout streetHouseNoLayout;

    /**
     * Only stores the references. All checks happen in bind before this runs, so no argument
     * reaching here is null.
     */
    private BusinessPremiseBinding(@NonNull ScrollView root,
            @NonNull AppCompatButton registerButton,
            @NonNull TextInputEditText descriptionInput, @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText noteInput, @NonNull TextInputEditText postCityInput,
            @NonNull TextInputEditText streetHouseNoInput,
            @NonNull TextInputEditText specialPurposeInput,
            @NonNull LinearLayout premiseLayout, @NonNull TextInputLayout descriptionLayout,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout postCityLayout,
            @NonNull AppCompatTextView statusText,
            @NonNull TextInputLayout streetHouseNoLayout) {
        this.root = root;
        this.registerButton = registerButton;
        this.descriptionInput = descriptionInput;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.postCityInput = postCityInput;
        this.streetHouseNoInput = streetHouseNoInput;
        this.specialPurposeInput = specialPurposeInput;
        this.premiseLayout = premiseLayout;
        this.descriptionLayout = descriptionLayout;
        this.nameLayout = nameLayout;
        this.postCityLayout = postCityLayout;
        this.statusText = statusText;
        this.streetHouseNoLayout = streetHouseNoLayout;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static BusinessPremiseBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found. Each assignment must come before its lookup, or the error message would
        // name the wrong view.
        int viewId;
        // Labeled block used as an early exit: any failed lookup breaks to the error path below
        // and skips the return.
        missingId: {
            viewId = R.id.bt_register_business_premises;
            // findChildViewById searches the root's children and their subtrees but never matches
            // the root itself, and the first child subtree that holds the ID wins. The result is
            // cast to the declared type, so a view of another class under this ID throws
            // ClassCastException instead of breaking out.
            AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, viewId);
            if (registerButton == null) break missingId;

            viewId = R.id.etBusinessPremiseDescription;
            TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, viewId);
            if (descriptionInput == null) break missingId;

            viewId = R.id.etBusinessPremiseName;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, viewId);
            if (nameInput == null) break missingId;

            viewId = R.id.etBusinessPremiseNote;
            TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, viewId);
            if (noteInput == null) break missingId;

            viewId = R.id.etBusinessPremisePostCity;
            TextInputEditText postCityInput = ViewBindings.findChildViewById(rootView, viewId);
            if (postCityInput == null) break missingId;

            viewId = R.id.etBusinessPremiseStreetHouseNo;
            TextInputEditText streetHouseNoInput = ViewBindings.findChildViewById(rootView, viewId);
            if (streetHouseNoInput == null) break missingId;

            viewId = R.id.etSpecialPurpose;
            TextInputEditText specialPurposeInput = ViewBindings.findChildViewById(rootView, viewId);
            if (specialPurposeInput == null) break missingId;

            viewId = R.id.linear_layout_business_premise;
            LinearLayout premiseLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (premiseLayout == null) break missingId;

            viewId = R.id.tvBusinesPremiseDescription;
            TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (descriptionLayout == null) break missingId;

            viewId = R.id.tvBusiness_premise_name;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (nameLayout == null) break missingId;

            viewId = R.id.tvBusiness_premise_post_city;
            TextInputLayout postCityLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (postCityLayout == null) break missingId;

            viewId = R.id.tvBusiness_premise_status;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, viewId);
            if (statusText == null) break missingId;

            viewId = R.id.tvBusiness_premise_street_houseno;
            TextInputLayout streetHouseNoLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (streetHouseNoLayout == null) break missingId;

            // Reached only when all thirteen lookups found a view. The ScrollView cast of the root
            // happens here, so a root of another class fails with ClassCastException even though
            // every child was found.
            return new BusinessPremiseBinding(((ScrollView) rootView), registerButton, descriptionInput, nameInput, noteInput, postCityInput, streetHouseNoInput, specialPurposeInput, premiseLayout, descriptionLayout, nameLayout, postCityLayout, statusText, streetHouseNoLayout);
        }
        // Lint flags a plain int passed as a resource ID. The suppression is sound because viewId
        // always holds an R.id value by the time a break lands here.
        @SuppressWarnings("ResourceType")
        String resourceName = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException naming the resource. For example, a
        // layout without the register button fails the first check, and the message ends with that
        // ID's resource name. getResourceName itself throws Resources.NotFoundException if the ID
        // is unknown to the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
