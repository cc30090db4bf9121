/*
 * Gives callers typed access to the views of the owner treatment history screen, so they do not
 * need repeated id lookups. Either inflate method builds the layout and passes its root to bind.
 * bind finds nine child views by id, stops at the first one that is absent, and otherwise hands
 * them with the root to the private constructor. Every field is final and refers to a view inside
 * the tree returned by getRoot.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ActivityOwnerTreatmentHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to CoordinatorLayout only after every child lookup has
   * succeeded, so a root of any other type fails at that cast.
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
  public final FloatingActionButton fabQuickEdit;

  /**
   * Held as a plain View, so bind only checks that a view with this id exists, not what widget it
   * is.
   */
  @NonNull
  public final View fragmentLivestockListHeaderView;

  @NonNull
  public final RecyclerView rvTreatmentHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final AppCompatTextView tvNumTreatmentsHistory;

  private ActivityOwnerTreatmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fabQuickEdit,
      @NonNull View fragmentLivestockListHeaderView, @NonNull RecyclerView rvTreatmentHistory,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyList,
      @NonNull AppCompatTextView tvNumTreatmentsHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabQuickEdit = fabQuickEdit;
    this.fragmentLivestockListHeaderView = fragmentLivestockListHeaderView;
    this.rvTreatmentHistory = rvTreatmentHistory;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
    this.tvNumTreatmentsHistory = tvNumTreatmentsHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityOwnerTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Layout params are still generated from
    // parent, but the returned view stays the layout root rather than parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_owner_treatment_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup. When a break leaves the block, id therefore names
    // exactly the view that was not found, and the ids after it are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. That null is the only failure these steps test for.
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

      id = R.id.fab_quick_edit;
      FloatingActionButton fabQuickEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabQuickEdit == null) {
        break missingId;
      }

      id = R.id.fragment_livestock_list_header_view;
      View fragmentLivestockListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivestockListHeaderView == null) {
        break missingId;
      }

      id = R.id.rv_treatment_history;
      RecyclerView rvTreatmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_num_treatments_history;
      AppCompatTextView tvNumTreatmentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTreatmentsHistory == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityOwnerTreatmentHistoryBinding((CoordinatorLayout) rootView, appBarLayout,
          background, collapsingToolbar, fabQuickEdit, fragmentLivestockListHeaderView,
          rvTreatmentHistory, toolbar, tvEmptyList, tvNumTreatmentsHistory);
    }
    // Example: if app_bar_layout is found but background is not, id still holds R.id.background
    // here. getResourceName then turns it into the full package:id/background name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
