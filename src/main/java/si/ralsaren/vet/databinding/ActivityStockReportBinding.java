/*
 * Binds the activity_stock_report layout, whose root is a LinearLayout, to typed final fields, one
 * of which wraps an included layout in its own nested binding. inflate turns the layout into a
 * view tree and passes the root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one absent, and throws with that id's resource name. Views inside the
 * included layout are reached through toolbarHolder rather than directly through fields here.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

public final class ActivityStockReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal actionDismissSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabSearchStockReport;

  @NonNull
  public final RecyclerView recyclerViewStocks;

  /**
   * Nested binding for the included layout, built in bind from the child with id toolbar_holder,
   * which is found as a plain View and then bound.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyStockList;

  @NonNull
  public final TextView tvNumIdents;

  private ActivityStockReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal actionDismissSearch, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabSearchStockReport,
      @NonNull RecyclerView recyclerViewStocks, @NonNull ToolbarTransparentBinding toolbarHolder,
      @NonNull TextView tvEmptyStockList, @NonNull TextView tvNumIdents) {
    this.rootView = rootView;
    this.actionDismissSearch = actionDismissSearch;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fabSearchStockReport = fabSearchStockReport;
    this.recyclerViewStocks = recyclerViewStocks;
    this.toolbarHolder = toolbarHolder;
    this.tvEmptyStockList = tvEmptyStockList;
    this.tvNumIdents = tvNumIdents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no layout parameters from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and when attachToParent is true the root is added to
    // parent afterwards. parent must then be non-null, or addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.activity_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up in id before the lookup, so breaking out of
    // this labeled block leaves id naming the first missing view. For example, if every view up to
    // recycler_view_stocks is found but toolbar_holder is not, the exception names toolbar_holder
    // and the last two views are never searched.
    missingId: {
      id = R.id.action_dismiss_search;
      TextFabHorizontal actionDismissSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionDismissSearch == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_search_stock_report;
      FloatingActionButton fabSearchStockReport = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchStockReport == null) {
        break missingId;
      }

      id = R.id.recycler_view_stocks;
      RecyclerView recyclerViewStocks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStocks == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // The holder is bound before the remaining lookups, so anything
      // ToolbarTransparentBinding.bind throws surfaces before tv_empty_stock_list and
      // tv_num_idents are looked up.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.tv_empty_stock_list;
      TextView tvEmptyStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStockList == null) {
        break missingId;
      }

      id = R.id.tv_num_idents;
      TextView tvNumIdents = ViewBindings.findChildViewById(rootView, id);
      if (tvNumIdents == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityStockReportBinding((LinearLayout) rootView, actionDismissSearch,
          appBarLayout, collapsingToolbar, fabSearchStockReport, recyclerViewStocks,
          binding_toolbarHolder, tvEmptyStockList, tvNumIdents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
