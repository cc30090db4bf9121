/*
 * Holds typed references to the required views of a payment screen whose root is a ScrollView, so
 * callers read widgets from fields instead of repeating lookups. The static bind method takes an
 * already inflated tree and fetches each child by resource id in a fixed order. Only when every
 * child is present does it pass them to the private constructor; the first absent id stops the
 * search and is reported by name in a NullPointerException. After construction the references
 * never change, and getRoot returns the same root that was handed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * was checked non-null there, so callers can use the fields without null tests.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final AppCompatButton billOverviewButton;

  @NonNull
  public final AppCompatButton consolidatedDeliveryButton;

  @NonNull
  public final AppCompatButton consolidatedInvoicesButton;

  @NonNull
  public final AppCompatButton deliveryOverviewButton;

  @NonNull
  public final Button paymentAddButton;

  @NonNull
  public final AppCompatEditText paymentAmountEdit;

  /**
   * Refers to the same object as rootView: bind fills both from a cast of the root itself, not
   * from a child lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout calculationsLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout ownerSearchLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout insuranceFieldLayout;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final LinearLayout treatmentNumberLayout;

  @NonNull
  public final LinearLayout otherSubjectLayout;

  @NonNull
  public final TextView otherSubjectText;

  @NonNull
  public final RecyclerView moveCashRecyclerView;

  @NonNull
  public final Spinner paymentMethodSpinner;

  @NonNull
  public final Switch otherSubjectSwitch;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentMethodText;

  /**
   * Bound to the id tv_total_ddv_amount; field names do not always match layout ids, so search by
   * id when tracing this widget to its layout.
   */
  @NonNull
  public final TextView totalVatAmountText;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Bound to the id tv_total_rabat, another field whose name differs from its layout id.
   */
  @NonNull
  public final TextView totalDiscountText;

  @NonNull
  public final TextView treatmentNumberText;

  @NonNull
  public final TextView identificationNumberText;

  /**
   * Only stores its arguments; callers must pass views already checked non-null, as bind does.
   * Many parameters share a type, so a swapped argument would still compile; keep the call in bind
   * in exactly this order.
   */
  private PaymentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull AppCompatButton billOverviewButton,
      @NonNull AppCompatButton consolidatedDeliveryButton,
      @NonNull AppCompatButton consolidatedInvoicesButton,
      @NonNull AppCompatButton deliveryOverviewButton, @NonNull Button paymentAddButton,
      @NonNull AppCompatEditText paymentAmountEdit, @NonNull ScrollView scrollView,
      @NonNull LinearLayout calculationsLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout ownerSearchLayout, @NonNull LinearLayout amountLayout,
      @NonNull LinearLayout insuranceFieldLayout, @NonNull LinearLayout paymentMethodLayout,
      @NonNull LinearLayout treatmentNumberLayout, @NonNull LinearLayout otherSubjectLayout,
      @NonNull TextView otherSubjectText, @NonNull RecyclerView moveCashRecyclerView,
      @NonNull Spinner paymentMethodSpinner, @NonNull Switch otherSubjectSwitch,
      @NonNull TextView amountText, @NonNull TextView insuranceText,
      @NonNull TextView paymentAmountText, @NonNull TextView paymentMethodText,
      @NonNull TextView totalVatAmountText, @NonNull TextView totalPriceText,
      @NonNull TextView totalDiscountText, @NonNull TextView treatmentNumberText,
      @NonNull TextView identificationNumberText) {
    this.rootView = rootView;
    this.autoCompleteOwner = autoCompleteOwner;
    this.billOverviewButton = billOverviewButton;
    this.consolidatedDeliveryButton = consolidatedDeliveryButton;
    this.consolidatedInvoicesButton = consolidatedInvoicesButton;
    this.deliveryOverviewButton = deliveryOverviewButton;
    this.paymentAddButton = paymentAddButton;
    this.paymentAmountEdit = paymentAmountEdit;
    this.scrollView = scrollView;
    this.calculationsLayout = calculationsLayout;
    this.mainLayout = mainLayout;
    this.ownerSearchLayout = ownerSearchLayout;
    this.amountLayout = amountLayout;
    this.insuranceFieldLayout = insuranceFieldLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.treatmentNumberLayout = treatmentNumberLayout;
    this.otherSubjectLayout = otherSubjectLayout;
    this.otherSubjectText = otherSubjectText;
    this.moveCashRecyclerView = moveCashRecyclerView;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.otherSubjectSwitch = otherSubjectSwitch;
    this.amountText = amountText;
    this.insuranceText = insuranceText;
    this.paymentAmountText = paymentAmountText;
    this.paymentMethodText = paymentMethodText;
    this.totalVatAmountText = totalVatAmountText;
    this.totalPriceText = totalPriceText;
    this.totalDiscountText = totalDiscountText;
    this.treatmentNumberText = treatmentNumberText;
    this.identificationNumberText = identificationNumberText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that was passed to bind, narrowed to ScrollView.
    return rootView;
  }

  /**
   * Either returns a binding with all views filled or throws; it never returns a partial binding.
   * Twenty-eight children are found by id, while the root itself supplies the remaining ScrollView
   * reference.
   */
  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below. Only full
    // success leaves through the return, so the code after the block runs solely on failure. The
    // label shares its name with the later String local, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.autoCompleteOwner;
      // findChildViewById yields null when no view under the root has this id. The declared type
      // of the target drives its generic cast, so a view of another class under this id throws
      // ClassCastException rather than being treated as missing.
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      id = R.id.bt_bill_overview;
      AppCompatButton billOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (billOverviewButton == null) {
        break missingId;
      }

      id = R.id.bt_consolidated_delivery;
      AppCompatButton consolidatedDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedDeliveryButton == null) {
        break missingId;
      }

      id = R.id.bt_consolidated_invoices;
      AppCompatButton consolidatedInvoicesButton = ViewBindings.findChildViewById(rootView, id);
      if (consolidatedInvoicesButton == null) {
        break missingId;
      }

      id = R.id.bt_delivery_overview;
      AppCompatButton deliveryOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOverviewButton == null) {
        break missingId;
      }

      id = R.id.btn_payment_add;
      Button paymentAddButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddButton == null) {
        break missingId;
      }

      id = R.id.et_payment_amount;
      AppCompatEditText paymentAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountEdit == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged. A root that is not a ScrollView throws
      // ClassCastException here, but only after the seven lookups above have all succeeded, since
      // a missing one jumps past this line.
      ScrollView scrollView = (ScrollView) rootView;

      // From here on the lookups continue in layout-id order; the order decides which id is named
      // when several are absent.
      id = R.id.linear_layout_calculations;
      LinearLayout calculationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculationsLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_owner_search;
      LinearLayout ownerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.ll_insurance_field;
      LinearLayout insuranceFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFieldLayout == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.ll_treatment_number;
      LinearLayout treatmentNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentNumberLayout == null) {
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
      RecyclerView moveCashRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moveCashRecyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_payment_method;
      Spinner paymentMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.switch_other_subject;
      Switch otherSubjectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (otherSubjectSwitch == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.tv_total_ddv_amount;
      TextView totalVatAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalVatAmountText == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_total_rabat;
      TextView totalDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_num;
      TextView treatmentNumberText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentNumberText == null) {
        break missingId;
      }

      id = R.id.txt_identification_number;
      TextView identificationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberText == null) {
        break missingId;
      }

      // Casts the root a second time for the private field, so rootView and scrollView end up as
      // the same object.
      return new PaymentFragmentBinding((ScrollView) rootView, autoCompleteOwner, billOverviewButton,
          consolidatedDeliveryButton, consolidatedInvoicesButton, deliveryOverviewButton,
          paymentAddButton, paymentAmountEdit, scrollView, calculationsLayout, mainLayout,
          ownerSearchLayout, amountLayout, insuranceFieldLayout, paymentMethodLayout,
          treatmentNumberLayout, otherSubjectLayout, otherSubjectText, moveCashRecyclerView,
          paymentMethodSpinner, otherSubjectSwitch, amountText, insuranceText, paymentAmountText,
          paymentMethodText, totalVatAmountText, totalPriceText, totalDiscountText,
          treatmentNumberText, identificationNumberText);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup failed. Example: if bt_consolidated_delivery is absent, the first two lookups succeed
    // and the third breaks. getResourceName then turns that id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the broken contract of a required non-null view; nothing in
    // this method catches it, so it reaches the caller of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
