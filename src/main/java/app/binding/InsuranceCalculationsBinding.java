/*
 * Binds a ConstraintLayout-rooted layout of calculation totals: two LinearLayout sections plus
 * text views for the amount, insurance, VAT, total price and rebate values. Only bind is offered,
 * so the caller must already own the inflated root. bind finds each child by id in a fixed order
 * and either returns the binding with its final references or throws, naming the first id it could
 * not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class InsuranceCalculationsBinding implements ViewBinding {

    /**
     * Cast from the View passed to bind, which must therefore be a ConstraintLayout, or a
     * ClassCastException is thrown once every child has been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout calculationsLayout;

    @NonNull
    public final LinearLayout insuranceLayout;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView insuranceText;

    /**
     * Filled from the view with id tv_total_ddv_amount; the field name and the id differ, so
     * search by the id when changing the layout.
     */
    @NonNull
    public final AppCompatTextView totalVatText;

    @NonNull
    public final AppCompatTextView totalPriceText;

    /**
     * Filled from tv_total_rabat, another field whose name differs from its id.
     */
    @NonNull
    public final AppCompatTextView totalRebateText;

    private InsuranceCalculationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout calculationsLayout, @NonNull LinearLayout insuranceLayout,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView insuranceText,
            @NonNull AppCompatTextView totalVatText, @NonNull AppCompatTextView totalPriceText,
            @NonNull AppCompatTextView totalRebateText) {
        this.rootView = rootView;
        this.calculationsLayout = calculationsLayout;
        this.insuranceLayout = insuranceLayout;
        this.amountText = amountText;
        this.insuranceText = insuranceText;
        this.totalVatText = totalVatText;
        this.totalPriceText = totalPriceText;
        this.totalRebateText = totalRebateText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceCalculationsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the one that returned null,
        // which getResourceName below turns into the message.
        int id;
        missingId: {
            id = R.id.linear_layout_calculations;
            LinearLayout calculationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (calculationsLayout == null) {
                break missingId;
            }

            id = R.id.ll_insurance_field;
            LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_insurance;
            AppCompatTextView insuranceText = ViewBindings.findChildViewById(rootView, id);
            if (insuranceText == null) {
                break missingId;
            }

            id = R.id.tv_total_ddv_amount;
            AppCompatTextView totalVatText = ViewBindings.findChildViewById(rootView, id);
            if (totalVatText == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_total_rabat;
            AppCompatTextView totalRebateText = ViewBindings.findChildViewById(rootView, id);
            if (totalRebateText == null) {
                break missingId;
            }

            // Only reached after all seven children were found, so no argument here can be null.
            return new InsuranceCalculationsBinding((ConstraintLayout) rootView,
                    calculationsLayout, insuranceLayout, amountText, insuranceText, totalVatText,
                    totalPriceText, totalRebateText);
        }
        // For example, if ll_insurance_field is absent but linear_layout_calculations exists, the
        // second check breaks and the exception names ll_insurance_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
