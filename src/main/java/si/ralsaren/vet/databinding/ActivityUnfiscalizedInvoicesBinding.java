/*
 * Holds typed references to the views of the unfiscalized invoices screen. These are a bill list,
 * an empty-state panel with its text, a sync-date text, and two included layouts for a progress
 * bar and a toolbar. Inflation and binding both go through bind, which checks the six ids in a
 * fixed order and stops at the first one missing. The two included layouts are found as plain
 * views and then handed to their own bind methods. Callers therefore reach the views inside them
 * through nested binding objects.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import app.binding.ToolbarBinding;

public final class ActivityUnfiscalizedInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyBill;

  /**
   * Wraps the included progress bar layout rather than a single view; its inner views are reached
   * through this binding.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewBills;

  /**
   * Comes from ToolbarBinding in another package and is bound the same way as the progress bar
   * holder.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvBillHistoryEmptyText;

  @NonNull
  public final AppCompatTextView tvSyncDateBillHistory;

  private ActivityUnfiscalizedInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyBill, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RecyclerView recyclerviewBills, @NonNull ToolbarBinding toolbarHolder,
      @NonNull AppCompatTextView tvBillHistoryEmptyText,
      @NonNull AppCompatTextView tvSyncDateBillHistory) {
    this.rootView = rootView;
    this.llEmptyBill = llEmptyBill;
    this.progressbarHolder = progressbarHolder;
    this.recyclerviewBills = recyclerviewBills;
    this.toolbarHolder = toolbarHolder;
    this.tvBillHistoryEmptyText = tvBillHistoryEmptyText;
    this.tvSyncDateBillHistory = tvSyncDateBillHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnfiscalizedInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnfiscalizedInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true and a null parent,
    // addView below throws.
    View root = inflater.inflate(R.layout.activity_unfiscalized_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnfiscalizedInvoicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_empty_bill;
      LinearLayout llEmptyBill = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBill == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Typed as View because only the included layout's root is needed before it is handed to
      // ProgressbarBinding.bind.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_bills;
      RecyclerView recyclerviewBills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBills == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Same pattern as the progress bar: a null check on the plain view first, then the nested
      // bind.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_bill_history_empty_text;
      AppCompatTextView tvBillHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_sync_date_bill_history;
      AppCompatTextView tvSyncDateBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDateBillHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityUnfiscalizedInvoicesBinding((LinearLayout) rootView, llEmptyBill,
          binding_progressbarHolder, recyclerviewBills, binding_toolbarHolder,
          tvBillHistoryEmptyText, tvSyncDateBillHistory);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // tv_sync_date_bill_history is absent, every earlier lookup succeeded and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
