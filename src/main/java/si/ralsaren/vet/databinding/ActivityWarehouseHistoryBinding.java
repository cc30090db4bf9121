/*
 * Builds a typed holder for the activity_warehouse_history layout: inflate() creates the view tree
 * and hands its root to bind(), which resolves each required child by ID once and stores it in a
 * final field. The progress bar and toolbar entries are included layouts, so bind() wraps their
 * roots in their own binding classes instead of storing raw views. A missing view stops
 * construction with an exception naming the absent ID, so callers never see a half-filled binding.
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

public final class ActivityWarehouseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyBill;

  /**
   * Wraps the included progress bar layout, so its inner views are reached through this nested
   * binding rather than directly.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewBills;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvBillHistoryEmptyText;

  @NonNull
  public final AppCompatTextView tvSyncDateBillHistory;

  /**
   * Private, so bind() is the only way an instance is built, and every field has already been
   * checked for null.
   */
  private ActivityWarehouseHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards when asked; passing the parent still
    // lets the root's layout params be generated. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_warehouse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and break skips the rest, so id still holds the ID that
    // failed when control reaches the exception below.
    missingId: {
      id = R.id.ll_empty_bill;
      LinearLayout llEmptyBill = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBill == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out before the later lookups run.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_bills;
      RecyclerView recyclerviewBills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBills == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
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

      return new ActivityWarehouseHistoryBinding((LinearLayout) rootView, llEmptyBill,
          binding_progressbarHolder, recyclerviewBills, binding_toolbarHolder,
          tvBillHistoryEmptyText, tvSyncDateBillHistory);
    }
    // getResourceName gives the "package:type/entry" form, so the message names the exact missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
