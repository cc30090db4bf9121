/*
 * Binds the dialog_sum_amount_treatment layout, a LinearLayout with a title and an EditText, to
 * two typed fields. inflate creates the tree, and bind resolves both children once. It returns a
 * holder whose fields never change, or fails at once if either child is missing.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogSumAmountTreatmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only holds this reference; it neither reads nor checks what is typed into the
     * field.
     */
    @NonNull
    public final EditText treatmentSum;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogSumAmountTreatmentBinding(@NonNull LinearLayout rootView,
            @NonNull EditText treatmentSum, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.treatmentSum = treatmentSum;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSumAmountTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSumAmountTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sum_amount_treatment, parent, false);
        // If attachToParent is true and parent is null, this line fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSumAmountTreatmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is camel case, unlike tv_dialog_title below. Renaming it in the layout
            // changes this R.id field and every use of it.
            id = R.id.treatmentSum;
            EditText treatmentSum = ViewBindings.findChildViewById(rootView, id);
            if (treatmentSum == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new DialogSumAmountTreatmentBinding((LinearLayout) rootView, treatmentSum,
                    tvDialogTitle);
        }
        // Example: if the title view is absent, the exception message ends with the resource name
        // for tv_dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
