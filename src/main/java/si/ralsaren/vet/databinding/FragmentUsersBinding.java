/*
 * Gives typed access to the views of the fragment_users layout, so callers use fields instead of
 * looking views up by id. Both inflate methods end in bind, and bind can also be given a root that
 * is already inflated. bind looks up ten required views under the root in a fixed order and wraps
 * the toolbar_holder view in a ToolbarTransparentBinding. It then returns one object with every
 * field set, or it throws if any view is absent, so an instance never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

public final class FragmentUsersBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the given root to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal actionAddCustomer;

  @NonNull
  public final TextFabHorizontal actionDismissSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout emptyRecyclerView;

  @NonNull
  public final RecyclerView recyclerviewSubjects;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A nested binding rather than a view, built from the toolbar_holder view, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyListOwners;

  @NonNull
  public final TextView tvNumSubjects;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null.
   */
  private FragmentUsersBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal actionAddCustomer, @NonNull TextFabHorizontal actionDismissSearch,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout emptyRecyclerView, @NonNull RecyclerView recyclerviewSubjects,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarTransparentBinding toolbarHolder,
      @NonNull TextView tvEmptyListOwners, @NonNull TextView tvNumSubjects) {
    this.rootView = rootView;
    this.actionAddCustomer = actionAddCustomer;
    this.actionDismissSearch = actionDismissSearch;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyRecyclerView = emptyRecyclerView;
    this.recyclerviewSubjects = recyclerviewSubjects;
    this.swipeContainer = swipeContainer;
    this.toolbarHolder = toolbarHolder;
    this.tvEmptyListOwners = tvEmptyListOwners;
    this.tvNumSubjects = tvNumSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the result will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_add_customer;
      TextFabHorizontal actionAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actionAddCustomer == null) {
        break missingId;
      }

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

      id = R.id.empty_recycler_view;
      LinearLayout emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_subjects;
      RecyclerView recyclerviewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSubjects == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // The nested binding is built as soon as toolbar_holder is found, before the remaining
      // lookups; if a later view is missing, bind still throws and this binding is dropped.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.tv_empty_list_owners;
      TextView tvEmptyListOwners = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListOwners == null) {
        break missingId;
      }

      id = R.id.tv_num_subjects;
      TextView tvNumSubjects = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSubjects == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is handed the root of some other layout.
      return new FragmentUsersBinding((LinearLayout) rootView, actionAddCustomer,
          actionDismissSearch, appBarLayout, collapsingToolbar, emptyRecyclerView,
          recyclerviewSubjects, swipeContainer, binding_toolbarHolder, tvEmptyListOwners,
          tvNumSubjects);
    }
    // For example, if only tv_num_subjects is absent, id still holds R.id.tv_num_subjects when the
    // block is left, and the message names that resource in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
