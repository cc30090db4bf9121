/*
 * Binds the vet details layout: a CoordinatorLayout root with an app bar, a collapsing toolbar, an
 * image, a header view, a RecyclerView and an included toolbar section. bind resolves these by ID
 * in turn, takes mainContent as the root itself, and wraps the included section in its own
 * ToolbarHolderBinding so its inner views are reached through toolbarHolder. inflate builds
 * activity_vet_details and then calls bind, so both paths share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;

public final class VetDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Kept as a plain View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View fragmentLivestockListHeaderView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvVetDetails;

  /**
   * A nested binding rather than a view; its root is the child with ID toolbar_holder.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final ImageView toolbarImageView;

  private VetDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View fragmentLivestockListHeaderView, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvVetDetails, @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull ImageView toolbarImageView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentLivestockListHeaderView = fragmentLivestockListHeaderView;
    this.mainContent = mainContent;
    this.rvVetDetails = rvVetDetails;
    this.toolbarHolder = toolbarHolder;
    this.toolbarImageView = toolbarImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the view from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VetDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.fragment_livestock_list_header_view;
      View fragmentLivestockListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivestockListHeaderView == null) {
        break missingId;
      }

      // Not looked up: the root cast to CoordinatorLayout, so mainContent and getRoot are the same
      // object, and a root of another type throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rv_vet_details;
      RecyclerView rvVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVetDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Found as a plain View first, so a missing include is reported under toolbar_holder before
      // any nested binding is attempted.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Any failure inside ToolbarHolderBinding.bind propagates from here and skips the remaining
      // lookup of toolbarImageView.
      ToolbarHolderBinding bindingToolbarHolder = ToolbarHolderBinding.bind(toolbarHolder);

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      // The outer binding stores the nested binding object, not the raw toolbar_holder view, in
      // toolbarHolder.
      return new VetDetailsBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          fragmentLivestockListHeaderView, mainContent, rvVetDetails, bindingToolbarHolder,
          toolbarImageView);
    }
    // Reached only through break; id still holds the failed ID, which getResourceName turns into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
