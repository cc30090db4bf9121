/*
 * Gives typed access to the dialog_treatment_item_history_overview layout. Its LinearLayout root
 * holds a document-number text, two LinearLayouts, a RecyclerView and an empty-items
 * RelativeLayout. inflate builds the tree, and bind resolves the five children once, in field
 * order. It returns a holder whose fields are all non-null and final, or throws naming the first
 * missing child. getRoot returns the same root view that bind was given.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogTreatmentItemHistoryOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView documentNumber;

    @NonNull
    public final LinearLayout linearLayoutHistoryClose;

    @NonNull
    public final LinearLayout linearLayoutItemHistoryTreatment;

    /**
     * Bound through the camel-case id recyclerViewPackingSlipItems, the only id here not in snake
     * case, so the field name matches it unchanged.
     */
    @NonNull
    public final RecyclerView recyclerViewPackingSlipItems;

    /**
     * The list and this empty-items layout are both bound unconditionally; nothing here decides
     * which one is visible.
     */
    @NonNull
    public final RelativeLayout relativeLayoutEmptyItems;

    /**
     * Private, so instances come only from bind, which has verified all five views.
     */
    private DialogTreatmentItemHistoryOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView documentNumber, @NonNull LinearLayout linearLayoutHistoryClose,
            @NonNull LinearLayout linearLayoutItemHistoryTreatment,
            @NonNull RecyclerView recyclerViewPackingSlipItems,
            @NonNull RelativeLayout relativeLayoutEmptyItems) {
        this.rootView = rootView;
        this.documentNumber = documentNumber;
        this.linearLayoutHistoryClose = linearLayoutHistoryClose;
        this.linearLayoutItemHistoryTreatment = linearLayoutItemHistoryTreatment;
        this.recyclerViewPackingSlipItems = recyclerViewPackingSlipItems;
        this.relativeLayoutEmptyItems = relativeLayoutEmptyItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTreatmentItemHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreatmentItemHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives this layout's root and not the parent. The
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_treatment_item_history_overview, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTreatmentItemHistoryOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Checks run document_number, linear_layout_history_close,
        // linear_layout_item_history_treatment, recyclerViewPackingSlipItems,
        // relative_layout_empty_items. Because id is set before each search, a break leaves the
        // failing id behind for the message below.
        missingId: {
            id = R.id.document_number;
            TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
            if (documentNumber == null) {
                break missingId;
            }

            id = R.id.linear_layout_history_close;
            LinearLayout linearLayoutHistoryClose = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutHistoryClose == null) {
                break missingId;
            }

            id = R.id.linear_layout_item_history_treatment;
            LinearLayout linearLayoutItemHistoryTreatment = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutItemHistoryTreatment == null) {
                break missingId;
            }

            id = R.id.recyclerViewPackingSlipItems;
            RecyclerView recyclerViewPackingSlipItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPackingSlipItems == null) {
                break missingId;
            }

            id = R.id.relative_layout_empty_items;
            RelativeLayout relativeLayoutEmptyItems = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEmptyItems == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogTreatmentItemHistoryOverviewBinding((LinearLayout) rootView, documentNumber,
                    linearLayoutHistoryClose, linearLayoutItemHistoryTreatment,
                    recyclerViewPackingSlipItems, relativeLayoutEmptyItems);
        }
        // Reached only when a lookup returned null. The resource name, such as
        // si.ralsaren.vet:id/document_number, identifies the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
