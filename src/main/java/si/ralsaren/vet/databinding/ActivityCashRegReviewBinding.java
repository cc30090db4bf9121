/*
 * Binds the views of the activity_cash_reg_review layout, which shows a bill list with date range,
 * totals, filter and clear buttons, to typed fields. Both inflate methods build the tree from that
 * layout and pass its root to bind. bind resolves each required view by id in a fixed order, wraps
 * the included progress bar holder in a ProgressbarBinding, and calls the private constructor only
 * when nothing is missing. The first absent view turns into an exception naming that view's
 * resource, so no instance ever exists with a missing reference.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class ActivityCashRegReviewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind's cast fixes its type as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabBillClear;

  @NonNull
  public final FloatingActionButton fabBillFilter;

  @NonNull
  public final LinearLayout llEmptyBill;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * A nested binding for the included progress bar layout, built by ProgressbarBinding.bind from
   * the view found under progressbar_holder rather than stored as a bare View.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewBills;

  @NonNull
  public final RelativeLayout relativeLayoutSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBillDateFrom;

  @NonNull
  public final AppCompatTextView tvBillDateTo;

  @NonNull
  public final AppCompatTextView tvBillHistoryEmptyText;

  @NonNull
  public final AppCompatTextView tvBillTotal;

  @NonNull
  public final AppCompatTextView tvCashregTotalAmount;

  @NonNull
  public final AppCompatTextView tvSyncDateBillHistory;

  /**
   * Field order follows the lookup order in bind; the two must be edited together.
   */
  private ActivityCashRegReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabBillClear,
      @NonNull FloatingActionButton fabBillFilter, @NonNull LinearLayout llEmptyBill,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull ProgressbarBinding progressbarHolder, @NonNull RecyclerView recyclerviewBills,
      @NonNull RelativeLayout relativeLayoutSummary, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBillDateFrom, @NonNull AppCompatTextView tvBillDateTo,
      @NonNull AppCompatTextView tvBillHistoryEmptyText, @NonNull AppCompatTextView tvBillTotal,
      @NonNull AppCompatTextView tvCashregTotalAmount,
      @NonNull AppCompatTextView tvSyncDateBillHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabBillClear = fabBillClear;
    this.fabBillFilter = fabBillFilter;
    this.llEmptyBill = llEmptyBill;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.progressbarHolder = progressbarHolder;
    this.recyclerviewBills = recyclerviewBills;
    this.relativeLayoutSummary = relativeLayoutSummary;
    this.toolbar = toolbar;
    this.tvBillDateFrom = tvBillDateFrom;
    this.tvBillDateTo = tvBillDateTo;
    this.tvBillHistoryEmptyText = tvBillHistoryEmptyText;
    this.tvBillTotal = tvBillTotal;
    this.tvCashregTotalAmount = tvCashregTotalAmount;
    this.tvSyncDateBillHistory = tvSyncDateBillHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashRegReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is the layout's root and
    // not the parent it was added to.
    View root = inflater.inflate(R.layout.activity_cash_reg_review, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all sixteen child references before building anything; any failure leaves no binding
   * behind. Passing a view whose tree lacks one of these ids, or whose root is not a
   * CoordinatorLayout, ends in an exception.
   */
  @NonNull
  public static ActivityCashRegReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Updating id ahead of each lookup is what lets the error path report the right view after a
      // break.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_bill_clear;
      FloatingActionButton fabBillClear = ViewBindings.findChildViewById(rootView, id);
      if (fabBillClear == null) {
        break missingId;
      }

      id = R.id.fab_bill_filter;
      FloatingActionButton fabBillFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabBillFilter == null) {
        break missingId;
      }

      id = R.id.ll_empty_bill;
      LinearLayout llEmptyBill = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBill == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Looked up as View because the included layout is exposed through its own binding, not as a
      // widget type.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Binding the include immediately means the finished object never carries an unwrapped
      // progress bar holder.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_bills;
      RecyclerView recyclerviewBills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBills == null) {
        break missingId;
      }

      id = R.id.relative_layout_summary;
      RelativeLayout relativeLayoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSummary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bill_date_from;
      AppCompatTextView tvBillDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_bill_date_to;
      AppCompatTextView tvBillDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateTo == null) {
        break missingId;
      }

      id = R.id.tv_bill_history_empty_text;
      AppCompatTextView tvBillHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBillHistoryEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_bill_total;
      AppCompatTextView tvBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTotal == null) {
        break missingId;
      }

      id = R.id.tv_cashreg_total_amount;
      AppCompatTextView tvCashregTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashregTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_sync_date_bill_history;
      AppCompatTextView tvSyncDateBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDateBillHistory == null) {
        break missingId;
      }

      // Only reached with every reference non-null; the cast assumes the root view is a
      // CoordinatorLayout.
      return new ActivityCashRegReviewBinding((CoordinatorLayout) rootView, appBarLayout,
          fabBillClear, fabBillFilter, llEmptyBill, llLeft, llRight, binding_progressbarHolder,
          recyclerviewBills, relativeLayoutSummary, toolbar, tvBillDateFrom, tvBillDateTo,
          tvBillHistoryEmptyText, tvBillTotal, tvCashregTotalAmount, tvSyncDateBillHistory);
    }
    // The resource name replaces the bare integer so the message is readable; if
    // tv_sync_date_bill_history were the first missing view, the message would end with the
    // package name and :id/tv_sync_date_bill_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
