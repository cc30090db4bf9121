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

public final class ActivityBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyBill;

  /**
   * Nested binding for the included progress bar layout, built in bind from the progressbar_holder
   * view.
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

  private ActivityBillHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens below, so bind gets the inflated
    // root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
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
      // Only the holder's presence is checked here; ProgressbarBinding.bind resolves the views
      // inside the included layout. It runs before the remaining ids are looked up.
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
      // Same pattern as the progress bar: existence is checked first, then ToolbarBinding.bind
      // wraps the holder.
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

      // The root is cast to LinearLayout only after all six lookups pass; a different root type
      // throws ClassCastException here.
      return new ActivityBillHistoryBinding((LinearLayout) rootView, llEmptyBill,
          binding_progressbarHolder, recyclerviewBills, binding_toolbarHolder,
          tvBillHistoryEmptyText, tvSyncDateBillHistory);
    }
    // id still holds the id that failed. For example, a layout that lacks only
    // tv_sync_date_bill_history reports that entry, since it is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
