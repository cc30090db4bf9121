/*
 * Binds the views of the activity_close_cash_reg layout, with its collapsing toolbar, bill list,
 * three action buttons and total fields, to typed fields. Inflation goes through the inflate
 * methods into bind, which checks each required id in turn, wraps the included progress bar holder
 * in a ProgressbarBinding, and only then constructs the object. The first absent view aborts with
 * an exception carrying its resource name, so callers can rely on every field of a returned
 * binding being present.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class ActivityCloseCashRegBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a CoordinatorLayout, since bind casts to that type after its
   * lookups.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as AppCompatImageView, so the view under the background id in this layout has to be
   * that class or a subclass for the cast in findChildViewById's result to hold.
   */
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabBillCashSum;

  @NonNull
  public final FloatingActionButton fabBillClear;

  @NonNull
  public final FloatingActionButton fabBillFilter;

  @NonNull
  public final LinearLayout llEmptyBill;

  /**
   * Gives access to the included progress bar layout's views through ProgressbarBinding instead of
   * a raw View.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewBills;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBillDateTo;

  @NonNull
  public final AppCompatTextView tvBillHistoryEmptyText;

  @NonNull
  public final AppCompatTextView tvBillInvoiceTo;

  @NonNull
  public final AppCompatTextView tvBillTotal;

  @NonNull
  public final AppCompatTextView tvCashregTotalAmount;

  /**
   * Takes references in bind's lookup order; adding a view means changing the field, this
   * signature and the call in bind together.
   */
  private ActivityCloseCashRegBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabBillCashSum, @NonNull FloatingActionButton fabBillClear,
      @NonNull FloatingActionButton fabBillFilter, @NonNull LinearLayout llEmptyBill,
      @NonNull ProgressbarBinding progressbarHolder, @NonNull RecyclerView recyclerviewBills,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvBillDateTo,
      @NonNull AppCompatTextView tvBillHistoryEmptyText,
      @NonNull AppCompatTextView tvBillInvoiceTo, @NonNull AppCompatTextView tvBillTotal,
      @NonNull AppCompatTextView tvCashregTotalAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabBillCashSum = fabBillCashSum;
    this.fabBillClear = fabBillClear;
    this.fabBillFilter = fabBillFilter;
    this.llEmptyBill = llEmptyBill;
    this.progressbarHolder = progressbarHolder;
    this.recyclerviewBills = recyclerviewBills;
    this.toolbar = toolbar;
    this.tvBillDateTo = tvBillDateTo;
    this.tvBillHistoryEmptyText = tvBillHistoryEmptyText;
    this.tvBillInvoiceTo = tvBillInvoiceTo;
    this.tvBillTotal = tvBillTotal;
    this.tvCashregTotalAmount = tvCashregTotalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseCashRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root element's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseCashRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent, so bind always sees the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_close_cash_reg, parent, false);
    // addView runs on parent without a null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order and reports only the first one missing. A wrong root type is
   * caught last, by the cast when constructing the binding.
   */
  @NonNull
  public static ActivityCloseCashRegBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Setting id before every lookup keeps it pointing at the view that failed when control
      // leaves the block.
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_bill_cash_sum;
      FloatingActionButton fabBillCashSum = ViewBindings.findChildViewById(rootView, id);
      if (fabBillCashSum == null) {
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

      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Wraps the included holder right away, so a successful bind always exposes it as a
      // ProgressbarBinding.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_bills;
      RecyclerView recyclerviewBills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBills == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_bill_invoice_to;
      AppCompatTextView tvBillInvoiceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInvoiceTo == null) {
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

      // Runs only after all lookups have returned non-null views.
      return new ActivityCloseCashRegBinding((CoordinatorLayout) rootView, appBarLayout, background,
          collapsingToolbar, fabBillCashSum, fabBillClear, fabBillFilter, llEmptyBill,
          binding_progressbarHolder, recyclerviewBills, toolbar, tvBillDateTo,
          tvBillHistoryEmptyText, tvBillInvoiceTo, tvBillTotal, tvCashregTotalAmount);
    }
    // Converts the id to its resource name for the message; if tv_bill_invoice_to were the first
    // view not found, the message would end with the package name and :id/tv_bill_invoice_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
