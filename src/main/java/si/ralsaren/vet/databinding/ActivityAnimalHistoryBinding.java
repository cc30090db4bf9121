/*
 * Gives typed access to four views of the activity_animal_history layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind finds each id in a
 * set order and either constructs the binding or throws naming the first absent id, so no field of
 * a returned instance is null.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Use the static factory methods to create instances.
 */
public final class ActivityAnimalHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutEmptyHistory;

  @NonNull
  public final RecyclerView rvAnimalTreatmentHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyListAnimalHistory;

  private ActivityAnimalHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout relativeLayoutEmptyHistory,
      @NonNull RecyclerView rvAnimalTreatmentHistory, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyListAnimalHistory) {
    this.rootView = rootView;
    this.relativeLayoutEmptyHistory = relativeLayoutEmptyHistory;
    this.rvAnimalTreatmentHistory = rvAnimalTreatmentHistory;
    this.toolbar = toolbar;
    this.tvEmptyListAnimalHistory = tvEmptyListAnimalHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root receives no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, since LayoutInflater would then return parent rather
    // than the layout root that bind needs. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_animal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.relative_layout_empty_history;
      // If this first lookup fails, no other id is tried, so the error names
      // relative_layout_empty_history even when several views are absent.
      RelativeLayout relativeLayoutEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyHistory == null) {
        break missingId;
      }

      id = R.id.rv_animal_treatment_history;
      RecyclerView rvAnimalTreatmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimalTreatmentHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_animal_history;
      TextView tvEmptyListAnimalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListAnimalHistory == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityAnimalHistoryBinding((CoordinatorLayout) rootView,
          relativeLayoutEmptyHistory, rvAnimalTreatmentHistory, toolbar, tvEmptyListAnimalHistory);
    }
    // id holds the lookup that failed, so the message reads, for example,
    // si.ralsaren.vet:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
