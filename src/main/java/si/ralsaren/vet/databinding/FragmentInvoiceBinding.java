/*
 * Binds the views of the fragment_invoice layout, whose root is a ScrollView, to typed final
 * fields so callers reach them without their own lookups. Both inflate methods inflate that layout
 * and hand the root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a binding object exists only when every field is
 * set. getRoot returns the same ScrollView that is also exposed as fragmentInvoiceScrollView.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

/**
 * Every field is final and assigned once in the constructor, so a binding reflects the view tree
 * as it was when bind ran and does not follow views added or replaced later.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out through getRoot; bind stores this same object in
   * fragmentInvoiceScrollView as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final AppCompatButton btBillOverview;

  @NonNull
  public final AppCompatButton btConsolidatedDelivery;

  @NonNull
  public final AppCompatButton btConsolidatedInvoices;

  @NonNull
  public final AppCompatButton btDeliveryOverview;

  @NonNull
  public final Button btnPaymentAdd;

  @NonNull
  public final AppCompatEditText etPaymentAmount;

  /**
   * Not found by id but taken from the root itself in bind, so this field and getRoot refer to one
   * ScrollView.
   */
  @NonNull
  public final ScrollView fragmentInvoiceScrollView;

  @NonNull
  public final LinearLayout linearLayoutCalculations;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutOwnerSearch;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llInsuranceField;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llTreatmentNumber;

  @NonNull
  public final LinearLayout otherSubjectLayout;

  @NonNull
  public final TextView otherSubjectText;

  @NonNull
  public final RecyclerView rvMoveCash;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final Switch switchOtherSubject;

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
   * Private so that bind is the only way to create a binding, which means every argument passed
   * here has already passed a null check.
   */
  private FragmentInvoiceBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull AppCompatButton btBillOverview,
      @NonNull AppCompatButton btConsolidatedDelivery,
      @NonNull AppCompatButton btConsolidatedInvoices, @NonNull AppCompatButton btDeliveryOverview,
      @NonNull Button btnPaymentAdd, @NonNull AppCompatEditText etPaymentAmount,
      @NonNull ScrollView fragmentInvoiceScrollView,
      @NonNull LinearLayout linearLayoutCalculations, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutOwnerSearch, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llInsuranceField, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llTreatmentNumber, @NonNull LinearLayout otherSubjectLayout,
      @NonNull TextView otherSubjectText, @NonNull RecyclerView rvMoveCash,
      @NonNull Spinner spinnerPaymentMethod, @NonNull Switch switchOtherSubject,
      @NonNull TextView tvAmount, @NonNull TextView tvInsurance,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTotalDdvAmount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalRabat, @NonNull TextView tvTreatmentNum,
      @NonNull TextView txtIdentificationNumber) {
    this.rootView = rootView;
    this.autoCompleteOwner = autoCompleteOwner;
    this.btBillOverview = btBillOverview;
    this.btConsolidatedDelivery = btConsolidatedDelivery;
    this.btConsolidatedInvoices = btConsolidatedInvoices;
    this.btDeliveryOverview = btDeliveryOverview;
    this.btnPaymentAdd = btnPaymentAdd;
    this.etPaymentAmount = etPaymentAmount;
    this.fragmentInvoiceScrollView = fragmentInvoiceScrollView;
    this.linearLayoutCalculations = linearLayoutCalculations;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
    this.llAmount = llAmount;
    this.llInsuranceField = llInsuranceField;
    this.llPaymentMethod = llPaymentMethod;
    this.llTreatmentNumber = llTreatmentNumber;
    this.otherSubjectLayout = otherSubjectLayout;
    this.otherSubjectText = otherSubjectText;
    this.rvMoveCash = rvMoveCash;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.switchOtherSubject = switchOtherSubject;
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
   * Returns the ScrollView that bind received, typed as the layout's root class rather than as a
   * plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left to the branch below, so the inflater returns the layout root rather
    // than the parent, and bind receives the ScrollView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; a null parent here fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from fragment_invoice. Children are looked up in alphabetical
   * field order, not layout order, and only the first one found missing is reported.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return, falling
    // through to the exception below. Completing all lookups returns from inside the block.
    missingId: {
      id = R.id.autoCompleteOwner;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; that null is what triggers each break.
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      id = R.id.bt_bill_overview;
      AppCompatButton btBillOverview = ViewBindings.findChildViewById(rootView, id);
      if (btBillOverview == null) {
        break missingId;
      }

      id = R.id.bt_consolidated_delivery;
      AppCompatButton btConsolidatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btConsolidatedDelivery == null) {
        break missingId;
      }

      id = R.id.bt_consolidated_invoices;
      AppCompatButton btConsolidatedInvoices = ViewBindings.findChildViewById(rootView, id);
      if (btConsolidatedInvoices == null) {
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

      // The root is not searched for by id but cast directly. If bind is handed a view whose root
      // is not a ScrollView, this cast throws ClassCastException, and it does so only after the
      // seven lookups above have succeeded.
      ScrollView fragmentInvoiceScrollView = (ScrollView) rootView;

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

      id = R.id.linear_layout_owner_search;
      LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwnerSearch == null) {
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

      id = R.id.other_subject_layout;
      LinearLayout otherSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSubjectLayout == null) {
        break missingId;
      }

      id = R.id.other_subject_text;
      TextView otherSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (otherSubjectText == null) {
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

      id = R.id.switch_other_subject;
      Switch switchOtherSubject = ViewBindings.findChildViewById(rootView, id);
      if (switchOtherSubject == null) {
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

      // Reached only when all 28 lookups succeeded. The root is cast again here because the
      // parameter is typed as View.
      return new FragmentInvoiceBinding((ScrollView) rootView, autoCompleteOwner, btBillOverview,
          btConsolidatedDelivery, btConsolidatedInvoices, btDeliveryOverview, btnPaymentAdd,
          etPaymentAmount, fragmentInvoiceScrollView, linearLayoutCalculations, linearLayoutMain,
          linearLayoutOwnerSearch, llAmount, llInsuranceField, llPaymentMethod, llTreatmentNumber,
          otherSubjectLayout, otherSubjectText, rvMoveCash, spinnerPaymentMethod,
          switchOtherSubject, tvAmount, tvInsurance, tvPaymentAmount, tvPaymentMethod,
          tvTotalDdvAmount, tvTotalPrice, tvTotalRabat, tvTreatmentNum, txtIdentificationNumber);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, for
    // example "si.ralsaren.vet:id/tv_total_price", so the message names the exact view that is
    // absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first null ends the search, a layout lacking several of these ids reports only
    // the earliest one in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
