/*
 * Binds the views of the fragment_animals layout to typed fields so callers can use them directly.
 * inflate inflates the layout and passes its root to bind, or callers can call bind on a root they
 * already have. bind resolves every required child by ID in declaration order and stops at the
 * first one missing, reporting that ID in a NullPointerException. Several fields use the project's
 * TextFabHorizontal widget type, and the toolbar views are bound through a nested
 * ToolbarTransparentBinding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;

public final class FragmentAnimalsBinding implements ViewBinding {
  /**
   * The layout root, a LinearLayout, kept privately and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal actionAddAnimal;

  @NonNull
  public final TextFabHorizontal actionDismissSearch;

  @NonNull
  public final TextFabHorizontal actionGroupTreatment;

  @NonNull
  public final TextFabHorizontal actionGroupTreatmentAll;

  @NonNull
  public final TextFabHorizontal actionGroupVaccination;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabBarCodeSearch;

  @NonNull
  public final FloatingActionButton fabConfirmGroupSelection;

  @NonNull
  public final AppCompatTextView fabNumSelectedAnimals;

  @NonNull
  public final ImageView icInfo;

  /**
   * A child found under the ID linearLayout, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextFabHorizontal multipleActions;

  @NonNull
  public final RecyclerView recyclerViewAnimals;

  @NonNull
  public final RelativeLayout relativeLayoutAnimalsList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds a nested binding made from the view under toolbar_holder, not that view itself.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyListAnimals;

  @NonNull
  public final AppCompatTextView tvNumAnimals;

  /**
   * Private and without checks: only bind calls it, after confirming that no lookup returned null.
   */
  private FragmentAnimalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal actionAddAnimal, @NonNull TextFabHorizontal actionDismissSearch,
      @NonNull TextFabHorizontal actionGroupTreatment,
      @NonNull TextFabHorizontal actionGroupTreatmentAll,
      @NonNull TextFabHorizontal actionGroupVaccination, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabBarCodeSearch,
      @NonNull FloatingActionButton fabConfirmGroupSelection,
      @NonNull AppCompatTextView fabNumSelectedAnimals, @NonNull ImageView icInfo,
      @NonNull LinearLayout linearLayout, @NonNull TextFabHorizontal multipleActions,
      @NonNull RecyclerView recyclerViewAnimals,
      @NonNull RelativeLayout relativeLayoutAnimalsList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarTransparentBinding toolbarHolder,
      @NonNull TextView tvEmptyListAnimals, @NonNull AppCompatTextView tvNumAnimals) {
    this.rootView = rootView;
    this.actionAddAnimal = actionAddAnimal;
    this.actionDismissSearch = actionDismissSearch;
    this.actionGroupTreatment = actionGroupTreatment;
    this.actionGroupTreatmentAll = actionGroupTreatmentAll;
    this.actionGroupVaccination = actionGroupVaccination;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fabBarCodeSearch = fabBarCodeSearch;
    this.fabConfirmGroupSelection = fabConfirmGroupSelection;
    this.fabNumSelectedAnimals = fabNumSelectedAnimals;
    this.icInfo = icInfo;
    this.linearLayout = linearLayout;
    this.multipleActions = multipleActions;
    this.recyclerViewAnimals = recyclerViewAnimals;
    this.relativeLayoutAnimalsList = relativeLayoutAnimalsList;
    this.swipeContainer = swipeContainer;
    this.toolbarHolder = toolbarHolder;
    this.tvEmptyListAnimals = tvEmptyListAnimals;
    this.tvNumAnimals = tvNumAnimals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call, so the returned view is this layout's root;
    // the parent is used only to derive layout parameters.
    View root = inflater.inflate(R.layout.fragment_animals, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call. A root of another type
   * whose children are all found therefore fails there with a ClassCastException, while a missing
   * child is reported first.
   */
  @NonNull
  public static FragmentAnimalsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing ID available after a break. For example,
      // if multiple_actions is missing, the 12 lookups before it succeed, id equals
      // R.id.multiple_actions when the block exits, and the views after it are never searched for.
      id = R.id.action_add_animal;
      TextFabHorizontal actionAddAnimal = ViewBindings.findChildViewById(rootView, id);
      if (actionAddAnimal == null) {
        break missingId;
      }

      id = R.id.action_dismiss_search;
      TextFabHorizontal actionDismissSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionDismissSearch == null) {
        break missingId;
      }

      id = R.id.action_group_treatment;
      TextFabHorizontal actionGroupTreatment = ViewBindings.findChildViewById(rootView, id);
      if (actionGroupTreatment == null) {
        break missingId;
      }

      id = R.id.action_group_treatment_all;
      TextFabHorizontal actionGroupTreatmentAll = ViewBindings.findChildViewById(rootView, id);
      if (actionGroupTreatmentAll == null) {
        break missingId;
      }

      id = R.id.action_group_vaccination;
      TextFabHorizontal actionGroupVaccination = ViewBindings.findChildViewById(rootView, id);
      if (actionGroupVaccination == null) {
        break missingId;
      }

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

      id = R.id.fab_bar_code_search;
      FloatingActionButton fabBarCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabBarCodeSearch == null) {
        break missingId;
      }

      id = R.id.fab_confirm_group_selection;
      FloatingActionButton fabConfirmGroupSelection = ViewBindings.findChildViewById(rootView, id);
      if (fabConfirmGroupSelection == null) {
        break missingId;
      }

      id = R.id.fab_num_selected_animals;
      AppCompatTextView fabNumSelectedAnimals = ViewBindings.findChildViewById(rootView, id);
      if (fabNumSelectedAnimals == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.multiple_actions;
      TextFabHorizontal multipleActions = ViewBindings.findChildViewById(rootView, id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.recycler_view_animals;
      RecyclerView recyclerViewAnimals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnimals == null) {
        break missingId;
      }

      id = R.id.relative_layout_animals_list;
      RelativeLayout relativeLayoutAnimalsList = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAnimalsList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so an exception thrown here can name an
      // ID from the toolbar layout.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.tv_empty_list_animals;
      TextView tvEmptyListAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListAnimals == null) {
        break missingId;
      }

      id = R.id.tv_num_animals;
      AppCompatTextView tvNumAnimals = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAnimals == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all fields receive non-null values.
      return new FragmentAnimalsBinding((LinearLayout) rootView, actionAddAnimal, actionDismissSearch,
          actionGroupTreatment, actionGroupTreatmentAll, actionGroupVaccination, appBarLayout,
          collapsingToolbar, fabBarCodeSearch, fabConfirmGroupSelection, fabNumSelectedAnimals,
          icInfo, linearLayout, multipleActions, recyclerViewAnimals, relativeLayoutAnimalsList,
          swipeContainer, binding_toolbarHolder, tvEmptyListAnimals, tvNumAnimals);
    }
    // Only reachable through a break, when id holds the first ID whose lookup returned null;
    // getResourceName makes it readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
