/*
 * Binds a history screen with a toolbar, a progress indicator, a list of bills, a sync date text
 * and an empty-state area. Two included sections are wrapped in their own bindings, which bind
 * builds from the include roots it finds by id. inflate builds the tree from the warehouse history
 * layout and hands it to bind.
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

public final class WarehouseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBillLayout;

  /**
   * A nested binding built by ProgressBarBinding.bind from the view found under
   * progressbar_holder, not the raw view.
   */
  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final RecyclerView billsRecyclerView;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView emptyBillText;

  @NonNull
  public final AppCompatTextView syncDateText;

  private WarehouseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBillLayout, @NonNull ProgressBarBinding progressBarHolder,
      @NonNull RecyclerView billsRecyclerView, @NonNull ToolbarBinding toolbarHolder,
      @NonNull AppCompatTextView emptyBillText, @NonNull AppCompatTextView syncDateText) {
    this.rootView = rootView;
    this.emptyBillLayout = emptyBillLayout;
    this.progressBarHolder = progressBarHolder;
    this.billsRecyclerView = billsRecyclerView;
    this.toolbarHolder = toolbarHolder;
    this.emptyBillText = emptyBillText;
    this.syncDateText = syncDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The nested binds run in the middle of the argument list, so an exception from
   * ProgressBarBinding.bind stops bind before the recycler view, toolbar and text views are
   * resolved.
   */
  @NonNull
  public static WarehouseHistoryBinding bind(@NonNull View rootView) {
    return new WarehouseHistoryBinding((LinearLayout) rootView,
        (LinearLayout) findViewByIdOrThrow(rootView, R.id.ll_empty_bill),
        ProgressBarBinding.bind(findViewByIdOrThrow(rootView, R.id.progressbar_holder)),
        (RecyclerView) findViewByIdOrThrow(rootView, R.id.recyclerview_bills),
        ToolbarBinding.bind(findViewByIdOrThrow(rootView, R.id.toolbar_holder)),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_bill_history_empty_text),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_sync_date_bill_history));
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static WarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters during inflation; adding to it happens separately when
   * attachToParent is true, and true with a null parent throws NullPointerException.
   */
  @NonNull
  public static WarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warehouse_history, parent, false);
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
