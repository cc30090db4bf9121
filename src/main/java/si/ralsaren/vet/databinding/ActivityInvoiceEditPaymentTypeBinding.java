/*
 * Wraps the inflated invoice payment-type layout, whose root is a ScrollView, in an object that
 * exposes each required child view as a final field. Callers get an instance from inflate, which
 * inflates R.layout.activity_invoice_edit_payment_type and passes the root to bind, or by calling
 * bind on a root that is already inflated. bind looks up every child by ID in a fixed order. It
 * then either builds the binding in one constructor call or throws a NullPointerException naming
 * the first ID it could not find.
 */
package si.ralsaren.vet.databinding;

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

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityInvoiceEditPaymentTypeBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearLayoutCalculations;

  @NonNull
  public final LinearLayout linearLayoutMain;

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
   * Receives views that bind has already checked for null, in the same order bind looks them up; a
   * new view in the layout needs a field, a parameter here and a lookup step in bind.
   */
  private ActivityInvoiceEditPaymentTypeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btBillOverview, @NonNull AppCompatButton btDeliveryOverview,
      @NonNull Button btnPaymentAdd, @NonNull AppCompatEditText etPaymentAmount,
      @NonNull LinearLayout linearLayoutCalculations, @NonNull LinearLayout linearLayoutMain,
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
    this.linearLayoutCalculations = linearLayoutCalculations;
    this.linearLayoutMain = linearLayoutMain;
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

  /**
   * The ScrollView return type narrows ViewBinding's View, so callers can use scroll-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent is still
    // passed so the inflater can build layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_invoice_edit_payment_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing ID throws while the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEditPaymentTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and tells the
    // code after the block which lookup failed.
    int id;
    // Each step stores the ID before searching, then breaks out of this block on null; reaching
    // the return means all twenty-two child views were found. For example, if rv_move_cash is
    // absent, the ten earlier views are found, id is left as R.id.rv_move_cash, and the break
    // skips the return and goes to the throw.
    missingId: {
      id = R.id.bt_bill_overview;
      // The generic result is cast to the declared type on assignment, so a view that has this ID
      // but a different class fails with ClassCastException rather than returning null.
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
      LinearLayout linearLayoutCalculations = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalculations == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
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

      // The order of these checks decides which ID is reported when several views are missing:
      // with both toolbar and tv_amount absent, the message names toolbar because it is checked
      // first.
      id = R.id.toolbar;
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

      // The cast assumes the root is a ScrollView; any other root type fails here with
      // ClassCastException, after all child lookups have succeeded.
      return new ActivityInvoiceEditPaymentTypeBinding((ScrollView) rootView, btBillOverview,
          btDeliveryOverview, btnPaymentAdd, etPaymentAmount, linearLayoutCalculations,
          linearLayoutMain, llAmount, llInsuranceField, llPaymentMethod, llTreatmentNumber,
          rvMoveCash, spinnerPaymentMethod, toolbar, tvAmount, tvInsurance, tvPaymentAmount,
          tvPaymentMethod, tvTotalDdvAmount, tvTotalPrice, tvTotalRabat, tvTreatmentNum,
          txtIdentificationNumber);
    }
    // getResourceName returns the full name, e.g. "si.ralsaren.vet:id/tv_total_price", so the
    // message reads "Missing required view with ID: si.ralsaren.vet:id/tv_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; here it reports a missing
    // view rather than a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
