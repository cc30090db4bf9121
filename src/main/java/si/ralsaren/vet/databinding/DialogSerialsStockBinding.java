/*
 * Holds the views of the dialog_serials_stock layout in typed fields, so callers reach them
 * without repeated lookups. The layout has a ConstraintLayout root containing a RecyclerView, an
 * empty-state LinearLayout, a title and a row of column titles. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child once and either returns
 * a filled instance or throws, naming the first child it could not find. Fields never change after
 * construction, and getRoot hands back the tree's root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogSerialsStockBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutEmptySerialsStock;

    @NonNull
    public final RecyclerView recyclerviewSerialsDialogStock;

    @NonNull
    public final AppCompatTextView serialStockDialogTitle;

    @NonNull
    public final LinearLayout serialStockDialogTitles;

    @NonNull
    public final AppCompatTextView tvSerialValidUntilTitleStock;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogSerialsStockBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayoutEmptySerialsStock,
            @NonNull RecyclerView recyclerviewSerialsDialogStock,
            @NonNull AppCompatTextView serialStockDialogTitle,
            @NonNull LinearLayout serialStockDialogTitles,
            @NonNull AppCompatTextView tvSerialValidUntilTitleStock) {
        this.rootView = rootView;
        this.linearLayoutEmptySerialsStock = linearLayoutEmptySerialsStock;
        this.recyclerviewSerialsDialogStock = recyclerviewSerialsDialogStock;
        this.serialStockDialogTitle = serialStockDialogTitle;
        this.serialStockDialogTitles = serialStockDialogTitles;
        this.tvSerialValidUntilTitleStock = tvSerialValidUntilTitleStock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSerialsStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes have no parent to build layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSerialsStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, even when the caller asks to attach, so the returned view is
        // the layout's own root rather than the parent. The addView below does the attaching. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_serials_stock, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSerialsStockBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding exactly the view
        // that was missing. Lookups run in field order, and only the first missing view is
        // reported.
        missingId: {
            id = R.id.linear_layout_empty_serials_stock;
            LinearLayout linearLayoutEmptySerialsStock = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptySerialsStock == null) {
                break missingId;
            }

            id = R.id.recyclerview_serials_dialog_stock;
            RecyclerView recyclerviewSerialsDialogStock = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSerialsDialogStock == null) {
                break missingId;
            }

            id = R.id.serial_stock_dialog_title;
            AppCompatTextView serialStockDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (serialStockDialogTitle == null) {
                break missingId;
            }

            id = R.id.serial_stock_dialog_titles;
            LinearLayout serialStockDialogTitles = ViewBindings.findChildViewById(rootView, id);
            if (serialStockDialogTitles == null) {
                break missingId;
            }

            id = R.id.tv_serial_valid_until_title_stock;
            AppCompatTextView tvSerialValidUntilTitleStock = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialValidUntilTitleStock == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout, for example
            // when bind is handed a view from a different layout.
            return new DialogSerialsStockBinding((ConstraintLayout) rootView,
                    linearLayoutEmptySerialsStock, recyclerviewSerialsDialogStock,
                    serialStockDialogTitle, serialStockDialogTitles, tvSerialValidUntilTitleStock);
        }
        // Reached only through a break. getResourceName turns the int id into a full name, so a
        // missing list gives "Missing required view with ID:
        // si.ralsaren.vet:id/recyclerview_serials_dialog_stock".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
