/*
 * Binds the dialog_treatment_edit_animal_name layout. It is a ConstraintLayout holding a title, a
 * TextInputLayout with its TextInputEditText for a name, and a LinearLayout plus two text views
 * for change and close actions. Both inflate overloads lead into bind. bind checks the six
 * children in field order and throws for the first missing one, so a returned instance always has
 * every field set. Fields are final and are set once in the private constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

public final class DialogTreatmentEditAnimalNameBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot gives callers that type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etNameEdit;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final AppCompatTextView tvChange;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvDialogTitle;

    /**
     * Reached only from bind, after all six lookups have succeeded.
     */
    private DialogTreatmentEditAnimalNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etNameEdit, @NonNull LinearLayout llButtons,
            @NonNull TextInputLayout tilName, @NonNull AppCompatTextView tvChange,
            @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDialogTitle) {
        this.rootView = rootView;
        this.etNameEdit = etNameEdit;
        this.llButtons = llButtons;
        this.tilName = tilName;
        this.tvChange = tvChange;
        this.tvClose = tvClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreatmentEditAnimalNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; getRoot() must be added to a window or container by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreatmentEditAnimalNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is this layout's root, whatever the
        // caller passed.
        View root = inflater.inflate(R.layout.dialog_treatment_edit_animal_name, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTreatmentEditAnimalNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is et_name_edit, ll_buttons, til_name, tv_change, tv_close,
            // tv_dialog_title. For example, a missing tv_change means tv_close and tv_dialog_title
            // are never searched.
            id = R.id.et_name_edit;
            TextInputEditText etNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (etNameEdit == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.tv_change;
            AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The same tv_dialog_title id is bound in the sum-amount dialog. The search covers
            // only views under rootView, so the two dialogs do not interfere.
            id = R.id.tv_dialog_title;
            AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
            return new DialogTreatmentEditAnimalNameBinding((ConstraintLayout) rootView, etNameEdit,
                    llButtons, tilName, tvChange, tvClose, tvDialogTitle);
        }
        // id holds the id of the failed lookup; its resource name becomes the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
