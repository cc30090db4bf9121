/*
 * Gives typed access to the views of the unfiscalized invoices screen: the bills list, the
 * empty-state layout and texts, and two included layouts for a progress indicator and the toolbar.
 * inflate creates the layout and delegates to bind, which checks each required child in a fixed
 * order and throws on the first one missing. The two includes are found as plain views and wrapped
 * in their own bindings before the screen binding is built.
 */
package app.binding;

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

/**
 * View binding for the activity_unfiscalized_invoices layout.
 */
public final class UnfiscalizedInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBillLayout;

  /**
   * Nested binding for the included progress layout, not a View; it is built from the view found
   * under the progressbar_holder id.
   */
  @NonNull
  public final ProgressBarBinding progressHolder;

  @NonNull
  public final RecyclerView billsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView billHistoryEmptyText;

  @NonNull
  public final AppCompatTextView syncDateBillHistoryText;

  private UnfiscalizedInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBillLayout, @NonNull ProgressBarBinding progressHolder,
      @NonNull RecyclerView billsRecyclerView, @NonNull ToolbarBinding toolbarHolder,
      @NonNull AppCompatTextView billHistoryEmptyText,
      @NonNull AppCompatTextView syncDateBillHistoryText) {
    this.rootView = rootView;
    this.emptyBillLayout = emptyBillLayout;
    this.progressHolder = progressHolder;
    this.billsRecyclerView = billsRecyclerView;
    this.toolbarHolder = toolbarHolder;
    this.billHistoryEmptyText = billHistoryEmptyText;
    this.syncDateBillHistoryText = syncDateBillHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static UnfiscalizedInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only for layout params; attaching is done manually when asked,
   * and attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static UnfiscalizedInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unfiscalized_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfiscalizedInvoicesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so an early exit from the block reports the right view.
    int id;
    missingId: {
      id = R.id.ll_empty_bill;
      LinearLayout emptyBillLayout = ViewBindings.findChildViewById(rootView, R.id.ll_empty_bill);
      if (emptyBillLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      View progressHolder = ViewBindings.findChildViewById(rootView, R.id.progressbar_holder);
      if (progressHolder == null) {
        break missingId;
      }
      // The include is wrapped as soon as it passes its null check, before the later lookups run,
      // so this nested binding is created even if a later view turns out to be missing.
      ProgressBarBinding binding_progressHolder = ProgressBarBinding.bind(progressHolder);

      id = R.id.recyclerview_bills;
      RecyclerView billsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerview_bills);
      if (billsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.toolbar_holder);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_bill_history_empty_text;
      AppCompatTextView billHistoryEmptyText = ViewBindings.findChildViewById(rootView, R.id.tv_bill_history_empty_text);
      if (billHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_sync_date_bill_history;
      AppCompatTextView syncDateBillHistoryText = ViewBindings.findChildViewById(rootView, R.id.tv_sync_date_bill_history);
      if (syncDateBillHistoryText == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout, and the nested
      // bindings take the places of the raw include views.
      return new UnfiscalizedInvoicesBinding((LinearLayout) rootView, emptyBillLayout,
          binding_progressHolder, billsRecyclerView, binding_toolbarHolder,
          billHistoryEmptyText, syncDateBillHistoryText);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
