package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivityAnimalsSerialsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyListAnimals;

  /**
   * Same object as rootView; bind sets it from the root without an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerViewAnimals;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAnimalsSerialsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayoutEmptyListAnimals, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView recyclerViewAnimals, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearLayoutEmptyListAnimals = linearLayoutEmptyListAnimals;
    this.mainContent = mainContent;
    this.recyclerViewAnimals = recyclerViewAnimals;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalsSerialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalsSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_animals_serials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalsSerialsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear_layout_empty_list_animals;
      LinearLayout linearLayoutEmptyListAnimals = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyListAnimals == null) {
        break missingId;
      }

      // No lookup is needed because this is the root, so mainContent can never cause a missing-id
      // failure. The cast runs before the later lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even if a later id is also missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.recycler_view_animals;
      RecyclerView recyclerViewAnimals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnimals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAnimalsSerialsBinding((CoordinatorLayout) rootView,
          linearLayoutEmptyListAnimals, mainContent, recyclerViewAnimals, toolbar);
    }
    // id holds the id that failed. For example, it is recycler_view_animals if the list was absent
    // but the empty panel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
