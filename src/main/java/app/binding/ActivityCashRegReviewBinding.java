/*
 * Wraps the activity_cash_reg_review layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each of the sixteen
 * required children by resource ID and passes them to the private constructor. A layout missing
 * any of those IDs fails at creation with a NullPointerException that names the ID, instead of
 * failing later on first use. The progress bar child is wrapped in its own ProgressBarBinding, and
 * the root must be a CoordinatorLayout, which getRoot returns.
 */
package app.binding;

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
   * Root of the inflated layout. It is private and reachable only through getRoot, which returns
   * it already typed as a CoordinatorLayout.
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
   * Holds the nested binding rather than the raw view: bind passes the view found under
   * progressbar_holder to ProgressBarBinding.bind and stores the result.
   */
  @NonNull
  public final ProgressBarBinding progressbarHolder;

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
   * Private, so instances come only from bind, which has already checked that every view exists.
   * The constructor only stores references and does no checks of its own.
   */
  private ActivityCashRegReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabBillClear,
      @NonNull FloatingActionButton fabBillFilter, @NonNull LinearLayout llEmptyBill,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull ProgressBarBinding progressbarHolder, @NonNull RecyclerView recyclerviewBills,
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
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout root itself rather than the parent. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_cash_reg_review, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws a NullPointerException here,
      // before any child is looked up.
      parent.addView(root);
    }
    // Every inflate path goes through bind, so inflating fails in the same way bind does when a
    // required child is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityCashRegReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. The
    // return inside the block is the only way to succeed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. For example, if fab_bill_filter is absent, the first two lookups succeed and id
      // equals R.id.fab_bill_filter when the block exits.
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
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // The view found under this ID is passed to ProgressBarBinding.bind. Anything that call
      // throws propagates out of this method unchanged.
      ProgressBarBinding binding_progressbarHolder = ProgressBarBinding.bind(progressbarHolder);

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

      // The cast to CoordinatorLayout runs only after all sixteen lookups succeed. If the root is
      // some other type, a ClassCastException is thrown here instead of the missing-view error.
      return new ActivityCashRegReviewBinding((CoordinatorLayout) rootView, appBarLayout,
          fabBillClear, fabBillFilter, llEmptyBill, llLeft, llRight, binding_progressbarHolder,
          recyclerviewBills, relativeLayoutSummary, toolbar, tvBillDateFrom, tvBillDateTo,
          tvBillHistoryEmptyText, tvBillTotal, tvCashregTotalAmount, tvSyncDateBillHistory);
    }
    // Reached only through a break, so id is always the last ID assigned in the block.
    // getResourceName turns that number into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
