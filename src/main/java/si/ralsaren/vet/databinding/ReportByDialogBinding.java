/*
 * Holds typed references to the nine child views of the report_by_dialog layout under its
 * ConstraintLayout root. inflate builds the view tree and always ends in bind. bind looks up each
 * child by id and builds the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * keeps pointing at the views it was built with.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ReportByDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every public field is a descendant found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listItemSum;

  @NonNull
  public final AppCompatTextView listSumTitle;

  @NonNull
  public final AppCompatTextView listSumTotal;

  @NonNull
  public final LinearLayout llReportTotal;

  @NonNull
  public final RadioButton rbReportByPaymentTypeAndInvoice;

  @NonNull
  public final RadioButton rbReportByPaymenytType;

  @NonNull
  public final RadioButton rbReportByTax;

  @NonNull
  public final RadioGroup rgPaymentTypes;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ReportByDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listItemSum, @NonNull AppCompatTextView listSumTitle,
      @NonNull AppCompatTextView listSumTotal, @NonNull LinearLayout llReportTotal,
      @NonNull RadioButton rbReportByPaymentTypeAndInvoice,
      @NonNull RadioButton rbReportByPaymenytType, @NonNull RadioButton rbReportByTax,
      @NonNull RadioGroup rgPaymentTypes, @NonNull TextView tvPaymentMethodTitle) {
    this.rootView = rootView;
    this.listItemSum = listItemSum;
    this.listSumTitle = listSumTitle;
    this.listSumTotal = listSumTotal;
    this.llReportTotal = llReportTotal;
    this.rbReportByPaymentTypeAndInvoice = rbReportByPaymentTypeAndInvoice;
    this.rbReportByPaymenytType = rbReportByPaymenytType;
    this.rbReportByTax = rbReportByTax;
    this.rgPaymentTypes = rgPaymentTypes;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog view is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create layout parameters for it without
    // adding the view. The addView below does the attaching, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_by_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportByDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if list_item_sum is
    // present but list_sum_title is absent, the block is left with id equal to
    // R.id.list_sum_title, and no later id is searched.
    missingId: {
      id = R.id.list_item_sum;
      // findChildViewById returns the match cast to the declared type, so a view with this id but
      // of another class fails with ClassCastException rather than yielding null.
      RecyclerView listItemSum = ViewBindings.findChildViewById(rootView, id);
      if (listItemSum == null) {
        break missingId;
      }

      id = R.id.list_sum_title;
      AppCompatTextView listSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSumTitle == null) {
        break missingId;
      }

      id = R.id.list_sum_total;
      AppCompatTextView listSumTotal = ViewBindings.findChildViewById(rootView, id);
      if (listSumTotal == null) {
        break missingId;
      }

      id = R.id.ll_reportTotal;
      LinearLayout llReportTotal = ViewBindings.findChildViewById(rootView, id);
      if (llReportTotal == null) {
        break missingId;
      }

      id = R.id.rb_report_by_payment_type_and_invoice;
      RadioButton rbReportByPaymentTypeAndInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbReportByPaymentTypeAndInvoice == null) {
        break missingId;
      }

      id = R.id.rb_report_by_paymenyt_type;
      RadioButton rbReportByPaymenytType = ViewBindings.findChildViewById(rootView, id);
      if (rbReportByPaymenytType == null) {
        break missingId;
      }

      id = R.id.rb_report_by_tax;
      RadioButton rbReportByTax = ViewBindings.findChildViewById(rootView, id);
      if (rbReportByTax == null) {
        break missingId;
      }

      id = R.id.rg_payment_types;
      RadioGroup rgPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentTypes == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ReportByDialogBinding((ConstraintLayout) rootView, listItemSum, listSumTitle,
          listSumTotal, llReportTotal, rbReportByPaymentTypeAndInvoice, rbReportByPaymenytType,
          rbReportByTax, rgPaymentTypes, tvPaymentMethodTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
