/*
 * Binds the row_move_item_history_details layout, a LinearLayout whose sections carry quantity,
 * price, discount, VAT and serial-number details for one item. inflate produces the root from the
 * layout resource and hands it to bind. bind finds all eighteen children by id in a fixed order
 * and passes them to the private constructor, or throws naming the first missing id. The fields
 * are public and final, so callers keep the same view references for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class MoveItemDetailsBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts its argument to this class; a root of another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to tv_amount, the same id name the insurance calculations binding uses;
     * findChildViewById only searches under the root it is given, so the two bindings do not
     * clash.
     */
    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final AppCompatTextView discountTitle;

    @NonNull
    public final LinearLayout identNameLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final AppCompatTextView priceTitle;

    @NonNull
    public final LinearLayout quantityLayout;

    @NonNull
    public final AppCompatTextView quantityTitle;

    @NonNull
    public final AppCompatTextView rebateText;

    /**
     * Bound to row_cycle_quantity, one of the two ids without the tv_ prefix; row_cycle_tax_type
     * is the other.
     */
    @NonNull
    public final AppCompatTextView rowCycleQuantity;

    /**
     * Unlike rowCycleQuantity, this one comes from tv_row_cycle_price, so field names do not show
     * which id prefix applies.
     */
    @NonNull
    public final AppCompatTextView rowCyclePrice;

    @NonNull
    public final AppCompatTextView rowCycleTaxType;

    @NonNull
    public final AppCompatTextView rowIdent;

    @NonNull
    public final AppCompatTextView selectedSerials;

    @NonNull
    public final LinearLayout serialNoLayout;

    @NonNull
    public final AppCompatTextView serialsTitle;

    @NonNull
    public final LinearLayout vatLayout;

    @NonNull
    public final AppCompatTextView vatTitle;

    /**
     * Parameters follow the field order, not the lookup order in bind, so a new view has to be
     * added at matching positions both here and in the call at the end of bind.
     */
    private MoveItemDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView amountText, @NonNull LinearLayout discountLayout,
            @NonNull AppCompatTextView discountTitle, @NonNull LinearLayout identNameLayout,
            @NonNull LinearLayout priceLayout, @NonNull AppCompatTextView priceTitle,
            @NonNull LinearLayout quantityLayout, @NonNull AppCompatTextView quantityTitle,
            @NonNull AppCompatTextView rebateText, @NonNull AppCompatTextView rowCycleQuantity,
            @NonNull AppCompatTextView rowCyclePrice,
            @NonNull AppCompatTextView rowCycleTaxType, @NonNull AppCompatTextView rowIdent,
            @NonNull AppCompatTextView selectedSerials,
            @NonNull LinearLayout serialNoLayout, @NonNull AppCompatTextView serialsTitle,
            @NonNull LinearLayout vatLayout, @NonNull AppCompatTextView vatTitle) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.discountLayout = discountLayout;
        this.discountTitle = discountTitle;
        this.identNameLayout = identNameLayout;
        this.priceLayout = priceLayout;
        this.priceTitle = priceTitle;
        this.quantityLayout = quantityLayout;
        this.quantityTitle = quantityTitle;
        this.rebateText = rebateText;
        this.rowCycleQuantity = rowCycleQuantity;
        this.rowCyclePrice = rowCyclePrice;
        this.rowCycleTaxType = rowCycleTaxType;
        this.rowIdent = rowIdent;
        this.selectedSerials = selectedSerials;
        this.serialNoLayout = serialNoLayout;
        this.serialsTitle = serialsTitle;
        this.vatLayout = vatLayout;
        this.vatTitle = vatTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoveItemDetailsBinding bind(@NonNull View rootView) {
        // Updated before each of the eighteen lookups; after a break it names the view that was
        // not found.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name, which puts the ll_ layouts first, so
            // when several views are missing only the first in this order is reported; for
            // example, with both ll_vat and tv_rebate missing, the message names ll_vat.
            id = R.id.ll_discount;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.ll_ident_name;
            LinearLayout identNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (identNameLayout == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.ll_quantity;
            LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (quantityLayout == null) {
                break missingId;
            }

            id = R.id.ll_serial_no;
            LinearLayout serialNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (serialNoLayout == null) {
                break missingId;
            }

            id = R.id.ll_vat;
            LinearLayout vatLayout = ViewBindings.findChildViewById(rootView, id);
            if (vatLayout == null) {
                break missingId;
            }

            id = R.id.row_cycle_quantity;
            AppCompatTextView rowCycleQuantity = ViewBindings.findChildViewById(rootView, id);
            if (rowCycleQuantity == null) {
                break missingId;
            }

            id = R.id.row_cycle_tax_type;
            AppCompatTextView rowCycleTaxType = ViewBindings.findChildViewById(rootView, id);
            if (rowCycleTaxType == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_discount_title;
            AppCompatTextView discountTitle = ViewBindings.findChildViewById(rootView, id);
            if (discountTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            AppCompatTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceTitle == null) {
                break missingId;
            }

            id = R.id.tv_quantity_title;
            AppCompatTextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
            if (quantityTitle == null) {
                break missingId;
            }

            id = R.id.tv_rebate;
            AppCompatTextView rebateText = ViewBindings.findChildViewById(rootView, id);
            if (rebateText == null) {
                break missingId;
            }

            id = R.id.tv_row_cycle_price;
            AppCompatTextView rowCyclePrice = ViewBindings.findChildViewById(rootView, id);
            if (rowCyclePrice == null) {
                break missingId;
            }

            id = R.id.tv_row_ident;
            AppCompatTextView rowIdent = ViewBindings.findChildViewById(rootView, id);
            if (rowIdent == null) {
                break missingId;
            }

            id = R.id.tv_selected_serials;
            AppCompatTextView selectedSerials = ViewBindings.findChildViewById(rootView, id);
            if (selectedSerials == null) {
                break missingId;
            }

            id = R.id.tv_serials_title;
            AppCompatTextView serialsTitle = ViewBindings.findChildViewById(rootView, id);
            if (serialsTitle == null) {
                break missingId;
            }

            id = R.id.tv_vat_title;
            AppCompatTextView vatTitle = ViewBindings.findChildViewById(rootView, id);
            if (vatTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; arguments are reordered here from
            // lookup order into constructor order.
            return new MoveItemDetailsBinding((LinearLayout) rootView, amountText, discountLayout,
                    discountTitle, identNameLayout, priceLayout, priceTitle, quantityLayout,
                    quantityTitle, rebateText, rowCycleQuantity, rowCyclePrice, rowCycleTaxType,
                    rowIdent, selectedSerials, serialNoLayout, serialsTitle, vatLayout, vatTitle);
        }
        // getResourceName gives the full resource name of the id left by the failed lookup, which
        // is appended to the message before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parameterless overload exists here, so callers always pass a parent, which may be null
     * when attachToParent is false.
     */
    @NonNull
    public static MoveItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned View is this layout's root and can be
        // cast in bind; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.row_move_item_history_details, parent, false);
        // Attaching is done by hand after inflating; parent must be non-null here or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
