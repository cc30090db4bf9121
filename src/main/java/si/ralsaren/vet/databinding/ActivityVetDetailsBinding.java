/*
 * Binds the vet details screen: a coordinator layout root with a collapsing app bar, a header
 * image, a header view, a details list and an included transparent toolbar. Both inflate overloads
 * end in bind, which checks six child ids in order and throws with the name of the first one
 * absent. The root itself is not looked up; it is cast and stored twice, as rootView and as
 * mainContent. The included toolbar is located as a plain view and wrapped by
 * ToolbarTransparentBinding.bind.
 */
package si.ralsaren.vet.databinding;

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

public final class ActivityVetDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Held as a plain View, so callers must cast it if they need a specific widget type.
   */
  @NonNull
  public final View fragmentLivestockListHeaderView;

  /**
   * Same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvVetDetails;

  /**
   * Wraps an included layout; the toolbar views inside it are reached through this binding's own
   * fields.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final ImageView toolbarImageView;

  private ActivityVetDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View fragmentLivestockListHeaderView, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvVetDetails, @NonNull ToolbarTransparentBinding toolbarHolder,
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
  public static ActivityVetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_vet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVetDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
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

      // Taken from the root by cast, not by lookup, so it sits between lookups without changing
      // id. A root of any other type throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rv_vet_details;
      RecyclerView rvVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVetDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // This nested bind runs before toolbarImageView is checked, so any failure it raises comes
      // first.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      return new ActivityVetDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, fragmentLivestockListHeaderView, mainContent, rvVetDetails,
          binding_toolbarHolder, toolbarImageView);
    }
    // For example, if only toolbarImageView is absent, the five earlier lookups pass and the
    // message names toolbarImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
