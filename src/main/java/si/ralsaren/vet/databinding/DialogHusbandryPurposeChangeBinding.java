/*
 * Binds the dialog_husbandry_purpose_change layout, whose root is a LinearLayout, to typed fields:
 * a CustomSpinnerWithTitle, six TextViews and one plain View. Construction goes through inflate,
 * which creates the tree and calls bind, or through bind on a tree the caller already has. bind
 * resolves the eight ids one after another and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class DialogHusbandryPurposeChangeBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    /**
     * Typed as the app's own widget class, so the layout must declare this id with that class or a
     * subclass for bind to succeed.
     */
    @NonNull public final CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose;
    @NonNull public final TextView tvCategoryPurpose;
    @NonNull public final TextView tvHusbandryPurposeTitle;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvNext;
    @NonNull public final TextView tvSkip;
    @NonNull public final TextView tvStep;
    /**
     * Kept as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull public final View view;

    /**
     * Private so that only bind, after all eight lookups succeed, can create a binding.
     */
    private DialogHusbandryPurposeChangeBinding(@NonNull LinearLayout rootView,
                                                @NonNull CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose,
                                                @NonNull TextView tvCategoryPurpose,
                                                @NonNull TextView tvHusbandryPurposeTitle,
                                                @NonNull TextView tvMessage, @NonNull TextView tvNext, @NonNull TextView tvSkip,
                                                @NonNull TextView tvStep, @NonNull View view) {
        this.rootView = rootView;
        this.spinnerAnimalHusbandryPurpose = spinnerAnimalHusbandryPurpose;
        this.tvCategoryPurpose = tvCategoryPurpose;
        this.tvHusbandryPurposeTitle = tvHusbandryPurposeTitle;
        this.tvMessage = tvMessage;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
        this.tvStep = tvStep;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHusbandryPurposeChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHusbandryPurposeChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is, so the inflater returns the
        // layout root itself and bind receives that view rather than the parent.
        View root = inflater.inflate(R.layout.dialog_husbandry_purpose_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHusbandryPurposeChangeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // For example, if tv_next were absent, the five lookups before it succeed, id is left at
        // R.id.tv_next, and control leaves the block to the throw below.
        missingId:
        {
            id = R.id.spinner_animal_husbandry_purpose;
            CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAnimalHusbandryPurpose == null) {
                break missingId;
            }

            id = R.id.tv_category_purpose;
            TextView tvCategoryPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryPurpose == null) {
                break missingId;
            }

            id = R.id.tv_husbandry_purpose_title;
            TextView tvHusbandryPurposeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHusbandryPurposeTitle == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            // The bare id name view is looked up like the others and is just as required.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new DialogHusbandryPurposeChangeBinding((LinearLayout) rootView,
                    spinnerAnimalHusbandryPurpose, tvCategoryPurpose, tvHusbandryPurposeTitle,
                    tvMessage, tvNext, tvSkip, tvStep, view);
        }
        // Only runs after a break, never after a successful return; the resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
