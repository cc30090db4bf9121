/*
 * Binds the dialog_ident_calculations layout to typed fields: the LinearLayout root, a nested
 * LinearLayout and seven TextViews. The inflate overloads create the view tree from that layout
 * and pass its root to bind. bind looks up each required child in a fixed order and either returns
 * a binding with every field set or throws a NullPointerException carrying the resource name of
 * the first id it could not find. Fields are public and final, so a binding always points at the
 * same views it was built with.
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

public final class DialogIdentCalculationsBinding implements ViewBinding {

    /**
     * Private and reachable only via getRoot, which overrides the ViewBinding method with the
     * narrower LinearLayout return type.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Typed LinearLayout, so the layout must give linear_layout_dialog_ident_error_message that
     * class or a subclass.
     */
    @NonNull public final LinearLayout linearLayoutDialogIdentErrorMessage;
    @NonNull public final TextView tvClose;
    @NonNull public final TextView tvForPay;
    @NonNull public final TextView tvIdentErrorMessage;
    @NonNull public final TextView tvTotalInsurance;
    @NonNull public final TextView tvTotalPrice;
    @NonNull public final TextView tvTotalRebate;
    @NonNull public final TextView tvTotalVat;

    /**
     * Only bind calls this, and only after each of the eight child lookups returned a view.
     */
    private DialogIdentCalculationsBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout linearLayoutDialogIdentErrorMessage, @NonNull TextView tvClose,
                                           @NonNull TextView tvForPay, @NonNull TextView tvIdentErrorMessage,
                                           @NonNull TextView tvTotalInsurance, @NonNull TextView tvTotalPrice,
                                           @NonNull TextView tvTotalRebate, @NonNull TextView tvTotalVat) {
        this.rootView = rootView;
        this.linearLayoutDialogIdentErrorMessage = linearLayoutDialogIdentErrorMessage;
        this.tvClose = tvClose;
        this.tvForPay = tvForPay;
        this.tvIdentErrorMessage = tvIdentErrorMessage;
        this.tvTotalInsurance = tvTotalInsurance;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalRebate = tvTotalRebate;
        this.tvTotalVat = tvTotalVat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached and the root keeps no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentCalculationsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is left to addView so that the returned
        // view is the layout root, which bind needs, and not the parent.
        View root = inflater.inflate(R.layout.dialog_ident_calculations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentCalculationsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Lookups keep the field declaration order, so with several ids missing the error names
        // the earliest; for example, tv_close is reported before tv_total_vat.
        missingId:
        {
            id = R.id.linear_layout_dialog_ident_error_message;
            LinearLayout linearLayoutDialogIdentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDialogIdentErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_for_pay;
            TextView tvForPay = ViewBindings.findChildViewById(rootView, id);
            if (tvForPay == null) {
                break missingId;
            }

            id = R.id.tv_ident_error_message;
            TextView tvIdentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_total_insurance;
            TextView tvTotalInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalInsurance == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_rebate;
            TextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalRebate == null) {
                break missingId;
            }

            id = R.id.tv_total_vat;
            TextView tvTotalVat = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVat == null) {
                break missingId;
            }

            // Every lookup succeeded; the unchecked cast means a non-LinearLayout root would raise
            // ClassCastException here.
            return new DialogIdentCalculationsBinding((LinearLayout) rootView,
                    linearLayoutDialogIdentErrorMessage, tvClose, tvForPay, tvIdentErrorMessage,
                    tvTotalInsurance, tvTotalPrice, tvTotalRebate, tvTotalVat);
        }
        // Reached only through a break, so id is the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
