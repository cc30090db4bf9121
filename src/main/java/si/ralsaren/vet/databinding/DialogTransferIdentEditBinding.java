/*
 * Gives typed access to the dialog_transfer_ident_edit layout. It holds four TextInputEditText
 * fields for price, quantity, serial requirement and stock. It also holds three TextInputLayout
 * wrappers and text views for the name, an error message, and the cancel and save actions. inflate
 * builds the tree, and bind resolves all eleven children in a fixed order. The result is a holder
 * whose fields never change, or an exception for the first absent view. A caller must go through
 * inflate or bind; there is no other way to get an instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

public final class DialogTransferIdentEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText etIdentPrice;

    @NonNull
    public final TextInputEditText etIdentQuantity;

    @NonNull
    public final TextInputEditText etIdentSerialRequired;

    @NonNull
    public final TextInputEditText etIdentStock;

    @NonNull
    public final TextInputLayout tiIdentPrice;

    @NonNull
    public final TextInputLayout tiIndentQuantity;

    @NonNull
    public final TextInputLayout tiIndentSerialRequired;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvIdentErrorMessage;

    @NonNull
    public final TextView tvIdentName;

    @NonNull
    public final TextView tvSave;

    /**
     * Takes the eleven views in the same order bind finds them. Only bind calls it, so no argument
     * can be null here.
     */
    private DialogTransferIdentEditBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText etIdentPrice, @NonNull TextInputEditText etIdentQuantity,
            @NonNull TextInputEditText etIdentSerialRequired,
            @NonNull TextInputEditText etIdentStock, @NonNull TextInputLayout tiIdentPrice,
            @NonNull TextInputLayout tiIndentQuantity,
            @NonNull TextInputLayout tiIndentSerialRequired, @NonNull TextView tvCancel,
            @NonNull TextView tvIdentErrorMessage, @NonNull TextView tvIdentName,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etIdentPrice = etIdentPrice;
        this.etIdentQuantity = etIdentQuantity;
        this.etIdentSerialRequired = etIdentSerialRequired;
        this.etIdentStock = etIdentStock;
        this.tiIdentPrice = tiIdentPrice;
        this.tiIndentQuantity = tiIndentQuantity;
        this.tiIndentSerialRequired = tiIndentSerialRequired;
        this.tvCancel = tvCancel;
        this.tvIdentErrorMessage = tvIdentErrorMessage;
        this.tvIdentName = tvIdentName;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransferIdentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML produce no layout params, and
        // the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransferIdentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested, so the inflater returns the layout root.
        // Passing true would make it return the parent, which bind could not use.
        View root = inflater.inflate(R.layout.dialog_transfer_ident_edit, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attaching is requested without a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransferIdentEditBinding bind(@NonNull View rootView) {
        int id;
        // There are eleven lookups in order: the four edit fields, the three input layouts, then
        // tv_cancel, tv_ident_error_message, tv_ident_name and tv_save. Each step overwrites id
        // first. For example, if et_ident_stock is absent, the block stops there, and the three
        // layouts and four text views are never searched.
        missingId: {
            id = R.id.et_ident_price;
            TextInputEditText etIdentPrice = ViewBindings.findChildViewById(rootView, id);
            if (etIdentPrice == null) {
                break missingId;
            }

            id = R.id.et_ident_quantity;
            TextInputEditText etIdentQuantity = ViewBindings.findChildViewById(rootView, id);
            if (etIdentQuantity == null) {
                break missingId;
            }

            id = R.id.et_ident_serial_required;
            TextInputEditText etIdentSerialRequired = ViewBindings.findChildViewById(rootView, id);
            if (etIdentSerialRequired == null) {
                break missingId;
            }

            id = R.id.et_ident_stock;
            TextInputEditText etIdentStock = ViewBindings.findChildViewById(rootView, id);
            if (etIdentStock == null) {
                break missingId;
            }

            id = R.id.ti_ident_price;
            TextInputLayout tiIdentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tiIdentPrice == null) {
                break missingId;
            }

            id = R.id.ti_indent_quantity;
            TextInputLayout tiIndentQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tiIndentQuantity == null) {
                break missingId;
            }

            id = R.id.ti_indent_serial_required;
            TextInputLayout tiIndentSerialRequired = ViewBindings.findChildViewById(rootView, id);
            if (tiIndentSerialRequired == null) {
                break missingId;
            }

            // The tv_cancel id also appears in the success dialog's binding. The search is limited
            // to views under rootView, so each dialog binds its own view.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ident_error_message;
            TextView tvIdentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_ident_name;
            TextView tvIdentName = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentName == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and throws ClassCastException otherwise.
            return new DialogTransferIdentEditBinding((LinearLayout) rootView, etIdentPrice,
                    etIdentQuantity, etIdentSerialRequired, etIdentStock, tiIdentPrice,
                    tiIndentQuantity, tiIndentSerialRequired, tvCancel, tvIdentErrorMessage,
                    tvIdentName, tvSave);
        }
        // Converts the failing int id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
