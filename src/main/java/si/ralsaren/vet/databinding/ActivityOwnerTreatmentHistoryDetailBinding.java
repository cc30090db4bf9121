/*
 * Gives callers typed access to the views of the owner treatment history detail screen, including
 * one nested layout exposed as its own binding object. inflate builds the layout and passes the
 * root to bind. bind looks up eight ids in a fixed order and throws on the first one missing. On
 * success, the private constructor stores the results in final fields that all point into the tree
 * under getRoot.
 */
package si.ralsaren.vet.databinding;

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
   * Holds the binding for the included row layout rather than the row's view. Callers reach the
   * row's children through this object.
   */
  @NonNull
  public final RowOwnerTreatmentBinding ownerHolder;

  @NonNull
  public final RecyclerView rvTreatmentDetailHistory;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOwnerTreatmentHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabDuplicateTreatment,
      @NonNull View fragmentLivestockListHeaderView, @NonNull RowOwnerTreatmentBinding ownerHolder,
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
  public static ActivityOwnerTreatmentHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // requires. The optional add to parent is done separately below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_owner_treatment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is updated before every lookup, so a break carries the id of the first
    // absent view to the message built after the block.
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

      // Only the presence of the included row's root is checked here. Its inner views are resolved
      // by the nested bind call that follows.
      id = R.id.owner_holder;
      View ownerHolder = ViewBindings.findChildViewById(rootView, id);
      if (ownerHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the row binding cannot be built, the later ids are
      // never checked.
      RowOwnerTreatmentBinding ownerHolderBinding = RowOwnerTreatmentBinding.bind(ownerHolder);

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

      // All eight lookups succeeded at this point. The root must be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new ActivityOwnerTreatmentHistoryDetailBinding((CoordinatorLayout) rootView,
          appBarLayout, background, collapsingToolbar, fabDuplicateTreatment,
          fragmentLivestockListHeaderView, ownerHolderBinding, rvTreatmentDetailHistory, toolbar);
    }
    // Example: a layout lacking fab_duplicate_treatment breaks out with that id, and the message
    // ends with its full package:id/fab_duplicate_treatment resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
