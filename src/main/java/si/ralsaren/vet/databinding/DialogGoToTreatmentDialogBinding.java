/*
 * Binds the dialog_go_to_treatment_dialog layout: a LinearLayout root holding a nested
 * LinearLayout and six TextViews, each kept in a public final field once found. inflate creates
 * the tree from the layout resource and delegates to bind, which runs seven id lookups in a fixed
 * order. It either returns a fully populated binding or throws for the first id that is absent.
 * Because every field is checked before the private constructor runs, code holding an instance can
 * use any field without a null check.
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

public final class DialogGoToTreatmentDialogBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout linearLayoutElrivio;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvEmptyIdentsList;
    @NonNull public final TextView tvElrivio;
    @NonNull public final TextView tvElrivioRpt;
    @NonNull public final TextView tvTreatment;
    @NonNull public final TextView tvVaccination;

    private DialogGoToTreatmentDialogBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout linearLayoutElrivio,
                                             @NonNull TextView tvCancel,
                                             @NonNull TextView tvEmptyIdentsList,
                                             @NonNull TextView tvElrivio,
                                             @NonNull TextView tvElrivioRpt,
                                             @NonNull TextView tvTreatment,
                                             @NonNull TextView tvVaccination) {
        this.rootView = rootView;
        this.linearLayoutElrivio = linearLayoutElrivio;
        this.tvCancel = tvCancel;
        this.tvEmptyIdentsList = tvEmptyIdentsList;
        this.tvElrivio = tvElrivio;
        this.tvElrivioRpt = tvElrivioRpt;
        this.tvTreatment = tvTreatment;
        this.tvVaccination = tvVaccination;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoToTreatmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoToTreatmentDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_go_to_treatment_dialog, parent, false);
        // Adding the view after inflating with attachToRoot false gives the same attachment as
        // letting the inflater do it, and keeps the returned root equal to the inflated layout
        // root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoToTreatmentDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order; the first failure leaves id at that view's id and
        // jumps past the return.
        missingId:
        {
            id = R.id.linear_layout_elrivio;
            // findChildViewById is generic, so a view with this id but another class fails with
            // ClassCastException on this assignment rather than at the null check.
            LinearLayout linearLayoutElrivio = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutElrivio == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_empty_idents_list;
            TextView tvEmptyIdentsList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyIdentsList == null) {
                break missingId;
            }

            id = R.id.tv_elrivio;
            TextView tvElrivio = ViewBindings.findChildViewById(rootView, id);
            if (tvElrivio == null) {
                break missingId;
            }

            id = R.id.tv_elrivio_rpt;
            TextView tvElrivioRpt = ViewBindings.findChildViewById(rootView, id);
            if (tvElrivioRpt == null) {
                break missingId;
            }

            id = R.id.tv_treatment;
            TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
            if (tvTreatment == null) {
                break missingId;
            }

            id = R.id.tv_vaccination;
            TextView tvVaccination = ViewBindings.findChildViewById(rootView, id);
            if (tvVaccination == null) {
                break missingId;
            }

            // All seven lookups succeeded here; the root is cast without a check, so a layout
            // whose root is not a LinearLayout throws at this point.
            return new DialogGoToTreatmentDialogBinding((LinearLayout) rootView,
                    linearLayoutElrivio, tvCancel, tvEmptyIdentsList, tvElrivio,
                    tvElrivioRpt, tvTreatment, tvVaccination);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown for a missing view; for example, if tv_treatment were
        // absent, the message would end with that id's resource name, while the earlier lookups
        // had passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
