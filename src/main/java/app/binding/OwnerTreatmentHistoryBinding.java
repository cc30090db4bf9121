/*
 * Gives typed, non-null access to the activity_owner_treatment_history layout, whose root is a
 * CoordinatorLayout. It exposes nine children: app bar parts, a floating action button, a plain
 * View header, a RecyclerView, a toolbar and two text views. Both inflate overloads end in bind,
 * and bind may also take a hierarchy inflated elsewhere. bind checks every id in field order and
 * throws on the first missing one, so a returned binding always has all nine references set.
 */
package app.binding;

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

@SuppressWarnings("all")
public final class OwnerTreatmentHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this with its CoordinatorLayout type, so callers get CoordinatorLayout methods
   * without casting.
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
   * Typed as plain View, so any widget class under fragment_livestock_list_header_view passes
   * bind. Only View methods are available through this field.
   */
  @NonNull
  public final View headerView;

  /**
   * bind sets no adapter or layout manager, so the RecyclerView shows nothing until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView treatmentHistoryList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final AppCompatTextView treatmentsCountText;

  private OwnerTreatmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fabQuickEdit,
      @NonNull View headerView, @NonNull RecyclerView treatmentHistoryList,
      @NonNull Toolbar toolbar, @NonNull TextView emptyListText,
      @NonNull AppCompatTextView treatmentsCountText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.fabQuickEdit = fabQuickEdit;
    this.headerView = headerView;
    this.treatmentHistoryList = treatmentHistoryList;
    this.toolbar = toolbar;
    this.emptyListText = emptyListText;
    this.treatmentsCountText = treatmentsCountText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CoordinatorLayout root, which bind needs,
    // rather than parent. A non-null parent still supplies layout params. attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_owner_treatment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // Nine lookups run in field order. If both toolbar and tv_empty_list are missing, only toolbar
    // is reported because it comes first.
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

      id = R.id.fab_quick_edit;
      FloatingActionButton fabQuickEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabQuickEdit == null) {
        break missingId;
      }

      // The lookup succeeds for any view class, so only an absent id can fail here.
      id = R.id.fragment_livestock_list_header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_treatment_history;
      RecyclerView treatmentHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (treatmentHistoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.tv_num_treatments_history;
      // AppCompatTextView is stricter than the TextView used for emptyListText. A plain TextView
      // under tv_num_treatments_history throws ClassCastException.
      AppCompatTextView treatmentsCountText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsCountText == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only after all nine children are found. Any other
      // root type throws ClassCastException.
      return new OwnerTreatmentHistoryBinding((CoordinatorLayout) rootView, appBarLayout,
          background, collapsingToolbar, fabQuickEdit, headerView, treatmentHistoryList, toolbar,
          emptyListText, treatmentsCountText);
    }
    // For example, a missing tv_num_treatments_history produces "Missing required view with ID:
    // <package>:id/tv_num_treatments_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
