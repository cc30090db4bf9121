/*
 * Binds the activity_invoice_edit_payment_type layout to typed fields, so code can reach its
 * buttons, amount entry, payment-method spinner, list and total text views without repeated
 * lookups. Callers use one of the inflate overloads, which inflate the layout and pass its root to
 * bind, or they call bind directly on a view they already hold. bind finds every required child by
 * ID and builds the instance through the private constructor. If a child cannot be found, it
 * throws a NullPointerException naming that ID. Every field of a built instance refers to a view
 * found under the ScrollView that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivityInvoiceEditPaymentTypeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class, so this binding only fits
   * layouts whose root is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btBillOverview;

  @NonNull
  public final AppCompatButton btDeliveryOverview;

  @NonNull
  public final Button btnPaymentAdd;

  @NonNull
  public final AppCompatEditText etPaymentAmount;

  /**
   * Bound from the ID linear_layout_calculations, not ll_calculations. The field name does not
   * mirror the layout ID, so use the ID in bind when searching the layout.
   */
  @NonNull
  public final LinearLayout llCalculations;

  /**
   * Bound from linear_layout_main; as with llCalculations, the field name differs from the ID.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llInsuranceField;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llTreatmentNumber;

  @NonNull
  public final RecyclerView rvMoveCash;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTotalDdvAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalRabat;

  @NonNull
  public final TextView tvTreatmentNum;

  @NonNull
  public final TextView txtIdentificationNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them and checks nothing itself.
   */
  private ActivityInvoiceEditPaymentTypeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btBillOverview, @NonNull AppCompatButton btDeliveryOverview,
      @NonNull Button btnPaymentAdd, @NonNull AppCompatEditText etPaymentAmount,
      @NonNull LinearLayout llCalculations, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llInsuranceField,
      @NonNull LinearLayout llPaymentMethod, @NonNull LinearLayout llTreatmentNumber,
      @NonNull RecyclerView rvMoveCash, @NonNull Spinner spinnerPaymentMethod,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvInsurance,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTotalDdvAmount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalRabat, @NonNull TextView tvTreatmentNum,
      @NonNull TextView txtIdentificationNumber) {
    this.rootView = rootView;
    this.btBillOverview = btBillOverview;
    this.btDeliveryOverview = btDeliveryOverview;
    this.btnPaymentAdd = btnPaymentAdd;
    this.etPaymentAmount = etPaymentAmount;
    this.llCalculations = llCalculations;
    this.llMain = llMain;
    this.llAmount = llAmount;
    this.llInsuranceField = llInsuranceField;
    this.llPaymentMethod = llPaymentMethod;
    this.llTreatmentNumber = llTreatmentNumber;
    this.rvMoveCash = rvMoveCash;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvInsurance = tvInsurance;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTotalDdvAmount = tvTotalDdvAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalRabat = tvTotalRabat;
    this.tvTreatmentNum = tvTreatmentNum;
    this.txtIdentificationNumber = txtIdentificationNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent, and the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to it, while false keeps inflate
   * returning the layout's own root rather than parent. The view is attached by hand afterwards so
   * that bind still receives that root. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_edit_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so on break it still holds the ID that failed. For example, if
    // tv_amount is absent, the thirteen earlier lookups succeed and break leaves id as
    // R.id.tv_amount. The code after the block then throws for that ID, and tv_insurance and later
    // views are never searched.
    missingId: {
      id = R.id.bt_bill_overview;
      AppCompatButton btBillOverview = ViewBindings.findChildViewById(rootView, id);
      if (btBillOverview == null) {
        break missingId;
      }

      id = R.id.bt_delivery_overview;
      AppCompatButton btDeliveryOverview = ViewBindings.findChildViewById(rootView, id);
      if (btDeliveryOverview == null) {
        break missingId;
      }

      id = R.id.btn_payment_add;
      Button btnPaymentAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentAdd == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      AppCompatEditText etPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentAmount == null) {
        break missingId;
      }

      id = R.id.linear_layout_calculations;
      LinearLayout llCalculations = ViewBindings.findChildViewById(rootView, id);
      if (llCalculations == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_insurance_field;
      LinearLayout llInsuranceField = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceField == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_treatment_number;
      LinearLayout llTreatmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTreatmentNumber == null) {
        break missingId;
      }

      id = R.id.rv_move_cash;
      RecyclerView rvMoveCash = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveCash == null) {
        break missingId;
      }

      id = R.id.spinner_payment_method;
      Spinner spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // but of another class fails here with a ClassCastException, not through the missing-ID
      // path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_total_ddv_amount;
      TextView tvTotalDdvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDdvAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_rabat;
      TextView tvTotalRabat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRabat == null) {
        break missingId;
      }

      id = R.id.tv_treatment_num;
      TextView tvTreatmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentNum == null) {
        break missingId;
      }

      id = R.id.txt_identification_number;
      TextView txtIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentificationNumber == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-two children are found, so a root of
      // another class fails with a ClassCastException at this last step. The arguments must stay
      // in the constructor's parameter order.
      return new ActivityInvoiceEditPaymentTypeBinding((ScrollView) rootView, btBillOverview,
          btDeliveryOverview, btnPaymentAdd, etPaymentAmount, llCalculations, llMain, llAmount,
          llInsuranceField, llPaymentMethod, llTreatmentNumber, rvMoveCash, spinnerPaymentMethod,
          toolbar, tvAmount, tvInsurance, tvPaymentAmount, tvPaymentMethod, tvTotalDdvAmount,
          tvTotalPrice, tvTotalRabat, tvTreatmentNum, txtIdentificationNumber);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the view, for example ending in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and of both
    // inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
