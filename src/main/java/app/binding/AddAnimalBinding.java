/*
 * Turns the activity_add_animal layout into an object whose final fields hold its tab layout, view
 * pager, root coordinator layout and nested toolbar binding. inflate creates the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child in a fixed order and either builds the object or throws, naming the first id
 * it could not find. The toolbar_holder child is passed to ToolbarBinding.bind, so the toolbar's
 * own views are bound there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import si.ralsaren.vet.R;

public final class AddAnimalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout addAnimalTabLayout;

  @NonNull
  public final ViewPager addVetViewpager;

  /**
   * Refers to the same object as rootView: bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ToolbarBinding toolbarHolder;

  private AddAnimalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout addAnimalTabLayout, @NonNull ViewPager addVetViewpager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.addAnimalTabLayout = addAnimalTabLayout;
    this.addVetViewpager = addVetViewpager;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet parent still supplies layout parameters. Attaching,
    // when asked, is done by addView below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAnimalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_animal_tab_layout;
      TabLayout addAnimalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAnimalTabLayout == null) {
        break missingId;
      }

      id = R.id.add_vet_viewpager;
      ViewPager addVetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (addVetViewpager == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if toolbar_holder is present.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      return new AddAnimalBinding((CoordinatorLayout) rootView, addAnimalTabLayout, addVetViewpager,
          coordinatorLayout, binding_toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
