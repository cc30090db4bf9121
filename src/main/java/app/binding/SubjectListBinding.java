/*
 * Binds an already inflated subject list view tree, rooted in a LinearLayout, to typed fields, and
 * bind is the only way to get an instance. It looks up the add-customer and dismiss-search
 * buttons, the app bar, the list, the swipe-refresh container, the empty state and the count text
 * by ID. It wraps the toolbar holder in a nested ToolbarHolderBinding and passes everything to the
 * private constructor. A missing required ID makes bind throw instead of returning a partly filled
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

public final class SubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's TextFabHorizontal widget, so a view of another class under
   * action_add_customer would fail the assignment in bind; dismissSearchButton works the same way.
   */
  @NonNull
  public final TextFabHorizontal addCustomerButton;

  @NonNull
  public final TextFabHorizontal dismissSearchButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout emptyRecyclerLayout;

  @NonNull
  public final RecyclerView subjectsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding over the toolbar_holder child, not the holder view itself.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final TextView ownersEmptyText;

  @NonNull
  public final TextView subjectsCountText;

  private SubjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal addCustomerButton,
      @NonNull TextFabHorizontal dismissSearchButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout emptyRecyclerLayout, @NonNull RecyclerView subjectsRecycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull TextView ownersEmptyText, @NonNull TextView subjectsCountText) {
    // Reached only from bind once every argument has passed its null check.
    this.rootView = rootView;
    this.addCustomerButton = addCustomerButton;
    this.dismissSearchButton = dismissSearchButton;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyRecyclerLayout = emptyRecyclerLayout;
    this.subjectsRecycler = subjectsRecycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbarHolder = toolbarHolder;
    this.ownersEmptyText = ownersEmptyText;
    this.subjectsCountText = subjectsCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id naming
    // the lookup that failed.
    missingId: {
      // With both action_add_customer and tv_num_subjects absent, the message names
      // action_add_customer, because it is checked first.
      id = R.id.action_add_customer;
      TextFabHorizontal addCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerButton == null) {
        break missingId;
      }

      id = R.id.action_dismiss_search;
      TextFabHorizontal dismissSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissSearchButton == null) {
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

      id = R.id.empty_recycler_view;
      LinearLayout emptyRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_subjects;
      RecyclerView subjectsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectsRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // The local binding is named toolbarHolder_ because toolbarHolder already holds the plain
      // View it wraps.
      ToolbarHolderBinding toolbarHolder_ = ToolbarHolderBinding.bind(toolbarHolder);

      id = R.id.tv_empty_list_owners;
      TextView ownersEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (ownersEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_num_subjects;
      TextView subjectsCountText = ViewBindings.findChildViewById(rootView, id);
      if (subjectsCountText == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new SubjectListBinding((LinearLayout) rootView, addCustomerButton,
          dismissSearchButton, appBarLayout, collapsingToolbar, emptyRecyclerLayout,
          subjectsRecycler, swipeRefresh, toolbarHolder_, ownersEmptyText, subjectsCountText);
    }
    // The numeric ID becomes a package:type/entry name, so an absent swipe_container yields a
    // message ending in id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
