/*
 * Binds the stock report screen from activity_stock_report under a LinearLayout root. The screen
 * has an app bar with a collapsing toolbar, a search FAB and a dismiss action, a RecyclerView of
 * stocks, and two text views. inflate() builds the tree and passes it to bind(), which finds each
 * child in order and fails with the resource name of the first one that is absent. The
 * toolbar_holder child is found as a plain View and passed to ToolbarHolderBinding.bind, so that
 * field holds a nested binding rather than a view.
 */
package app.binding;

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

public final class StockReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal dismissSearchAction;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton searchStockReportFab;

  @NonNull
  public final RecyclerView recyclerViewStocks;

  /**
   * Holds a binding object built from the toolbar_holder view, not the view itself. The toolbar's
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final TextView emptyStockList;

  @NonNull
  public final TextView numIdents;

  private StockReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal dismissSearchAction, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton searchStockReportFab,
      @NonNull RecyclerView recyclerViewStocks, @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull TextView emptyStockList, @NonNull TextView numIdents) {
    this.rootView = rootView;
    this.dismissSearchAction = dismissSearchAction;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.searchStockReportFab = searchStockReportFab;
    this.recyclerViewStocks = recyclerViewStocks;
    this.toolbarHolder = toolbarHolder;
    this.emptyStockList = emptyStockList;
    this.numIdents = numIdents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent. This
    // form therefore suits a root passed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root instead of parent, which is what
    // bind() needs. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_stock_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.action_dismiss_search;
      TextFabHorizontal dismissSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (dismissSearchAction == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_search_stock_report;
      FloatingActionButton searchStockReportFab = ViewBindings.findChildViewById(rootView, id);
      if (searchStockReportFab == null) {
        break missingId;
      }

      id = R.id.recycler_view_stocks;
      RecyclerView recyclerViewStocks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStocks == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from ToolbarHolderBinding.bind on the next step.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // This call runs before tv_empty_stock_list is looked up, so anything it throws takes
      // precedence over a later missing id in this method.
      ToolbarHolderBinding binding_toolbarHolder = ToolbarHolderBinding.bind(toolbarHolder);

      // id is set again here after the nested bind, so a miss from this point on reports this
      // layout's own ids.
      id = R.id.tv_empty_stock_list;
      TextView emptyStockList = ViewBindings.findChildViewById(rootView, id);
      if (emptyStockList == null) {
        break missingId;
      }

      id = R.id.tv_num_idents;
      TextView numIdents = ViewBindings.findChildViewById(rootView, id);
      if (numIdents == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups passed, and throws
      // ClassCastException if the root has another type.
      return new StockReportBinding((LinearLayout) rootView, dismissSearchAction, appBar,
          collapsingToolbar, searchStockReportFab, recyclerViewStocks, binding_toolbarHolder,
          emptyStockList, numIdents);
    }
    // A layout missing fab_search_stock_report, for example, yields a message ending in
    // id/fab_search_stock_report, since getResourceName returns package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
