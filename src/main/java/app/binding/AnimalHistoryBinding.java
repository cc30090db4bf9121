/*
 * Gives typed, final references to the child views of the animal history layout, whose root is a
 * CoordinatorLayout. The inflate overloads create that layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order, and builds the instance through the private
 * constructor only when all four are found.
 */
package app.binding;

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

public final class AnimalHistoryBinding implements ViewBinding {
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

  private AnimalHistoryBinding(@NonNull CoordinatorLayout rootView,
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
  public static AnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. Attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_animal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.relative_layout_empty_history;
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

      // The cast succeeds only when the layout root is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new AnimalHistoryBinding((CoordinatorLayout) rootView, relativeLayoutEmptyHistory,
          rvAnimalTreatmentHistory, toolbar, tvEmptyListAnimalHistory);
    }
    // Reached only by a break. Because lookups stop at the first absent view, only that one is
    // named even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
