/*
 * Holds the views of a report dialog: a list of sums with a title and a total, plus a radio group
 * with three options. Instances come either from inflate, which builds the tree from the report
 * dialog layout, or from bind on a tree inflated elsewhere. Both paths end in bind, which resolves
 * each child by id and casts the root to ConstraintLayout.
 */
package app.binding;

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
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates the list; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView sumRecyclerView;

  @NonNull
  public final AppCompatTextView sumTitleText;

  @NonNull
  public final AppCompatTextView sumTotalText;

  @NonNull
  public final LinearLayout reportTotalLayout;

  @NonNull
  public final RadioButton paymentTypeInvoiceRadio;

  @NonNull
  public final RadioButton paymentTypeRadio;

  @NonNull
  public final RadioButton taxRadio;

  /**
   * The group and its three buttons are separate fields, and the binding stores no selection, so
   * the checked option is always read from the views themselves.
   */
  @NonNull
  public final RadioGroup paymentTypesGroup;

  @NonNull
  public final TextView paymentMethodTitle;

  private ReportByDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sumRecyclerView, @NonNull AppCompatTextView sumTitleText,
      @NonNull AppCompatTextView sumTotalText, @NonNull LinearLayout reportTotalLayout,
      @NonNull RadioButton paymentTypeInvoiceRadio,
      @NonNull RadioButton paymentTypeRadio, @NonNull RadioButton taxRadio,
      @NonNull RadioGroup paymentTypesGroup, @NonNull TextView paymentMethodTitle) {
    this.rootView = rootView;
    this.sumRecyclerView = sumRecyclerView;
    this.sumTitleText = sumTitleText;
    this.sumTotalText = sumTotalText;
    this.reportTotalLayout = reportTotalLayout;
    this.paymentTypeInvoiceRadio = paymentTypeInvoiceRadio;
    this.paymentTypeRadio = paymentTypeRadio;
    this.taxRadio = taxRadio;
    this.paymentTypesGroup = paymentTypesGroup;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the listed order after the root cast, so the first absent id, or the first view
   * of an unexpected type, stops bind before later fields are resolved.
   */
  @NonNull
  public static ReportByDialogBinding bind(@NonNull View rootView) {
    return new ReportByDialogBinding((ConstraintLayout) rootView,
        (RecyclerView) findViewByIdOrThrow(rootView, R.id.list_item_sum),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.list_sum_title),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.list_sum_total),
        (LinearLayout) findViewByIdOrThrow(rootView, R.id.ll_reportTotal),
        (RadioButton) findViewByIdOrThrow(rootView, R.id.rb_report_by_payment_type_and_invoice),
        (RadioButton) findViewByIdOrThrow(rootView, R.id.rb_report_by_paymenyt_type),
        (RadioButton) findViewByIdOrThrow(rootView, R.id.rb_report_by_tax),
        (RadioGroup) findViewByIdOrThrow(rootView, R.id.rg_payment_types),
        (TextView) findViewByIdOrThrow(rootView, R.id.tv_paymentMethod_title));
  }

  /**
   * Uses a null parent and no attaching, so the inflated root is not given layout parameters from
   * any parent.
   */
  @NonNull
  public static ReportByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters. The root is added to it
   * separately when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ReportByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_by_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  private static View findViewByIdOrThrow(@NonNull View root, int id) {
    View v = ViewBindings.findChildViewById(root, id);
    if (v == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return v;
  }
}
