/*
 * Holds typed references to the views of the owner treatment history detail screen, whose root is
 * a CoordinatorLayout. Both inflate overloads inflate
 * R.layout.activity_owner_treatment_history_detail and pass the root to bind. bind finds eight
 * required views by ID in a fixed order and throws on the first one missing. The owner_holder view
 * is not stored as a plain view: it is wrapped by TreatmentRowBinding.bind, so the views inside it
 * are reached through ownerHolder. Every field is final and set once by the private constructor,
 * so each instance stands for one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class ActivityOwnerTreatmentHistoryDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; the cast in bind is what fixes its type as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabDuplicateTreatment;

  @NonNull
  public final View fragmentLivestockListHeaderView;

  /**
   * Holds the nested binding built from the owner_holder view, not the view itself.
   */
  @NonNull
  public final TreatmentRowBinding ownerHolder;

  @NonNull
  public final RecyclerView rvTreatmentDetailHistory;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOwnerTreatmentHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabDuplicateTreatment,
      @NonNull View fragmentLivestockListHeaderView, @NonNull TreatmentRowBinding ownerHolder,
      @NonNull RecyclerView rvTreatmentDetailHistory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabDuplicateTreatment = fabDuplicateTreatment;
    this.fragmentLivestockListHeaderView = fragmentLivestockListHeaderView;
    this.ownerHolder = ownerHolder;
    this.rvTreatmentDetailHistory = rvTreatmentDetailHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root while parent
    // still shapes its layout params; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_owner_treatment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path after it; id is set before
    // each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_duplicate_treatment;
      FloatingActionButton fabDuplicateTreatment = ViewBindings.findChildViewById(rootView, id);
      if (fabDuplicateTreatment == null) {
        break missingId;
      }

      id = R.id.fragment_livestock_list_header_view;
      View fragmentLivestockListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivestockListHeaderView == null) {
        break missingId;
      }

      id = R.id.owner_holder;
      View ownerHolder = ViewBindings.findChildViewById(rootView, id);
      if (ownerHolder == null) {
        break missingId;
      }
      // Runs only once owner_holder is found and before the last two lookups; the constructor
      // receives this nested binding in place of the raw view.
      TreatmentRowBinding binding_ownerHolder = TreatmentRowBinding.bind(ownerHolder);

      id = R.id.rv_treatment_detail_history;
      RecyclerView rvTreatmentDetailHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentDetailHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all eight views are found, so a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ActivityOwnerTreatmentHistoryDetailBinding((CoordinatorLayout) rootView,
          appBarLayout, background, collapsingToolbar, fabDuplicateTreatment,
          fragmentLivestockListHeaderView, binding_ownerHolder, rvTreatmentDetailHistory, toolbar);
    }
    // Example: if app_bar_layout is found but background is not, id is R.id.background and the
    // message ends with that resource's name, of the form package:id/background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
