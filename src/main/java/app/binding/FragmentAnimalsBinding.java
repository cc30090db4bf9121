/*
 * Wraps the fragment_animals layout, whose root is a LinearLayout, in typed fields for its
 * nineteen required children. The only inflate overload inflates the tree and passes it to bind.
 * bind resolves each child by resource ID in a fixed order, wraps the toolbar_holder include in a
 * ToolbarHolderBinding, and hands everything to the private constructor. Several fields are of the
 * custom TextFabHorizontal type, so the view found under each of those IDs must be that class. The
 * first missing ID ends binding with a NullPointerException that names it.
 */
package app.binding;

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
   * Private root, returned by getRoot. It is a different view from the public linearLayout field,
   * which is a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup of the view under action_add_animal has a TextFabHorizontal target, so the layout
   * must use that custom class for this ID or binding fails with a ClassCastException.
   */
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

  /**
   * Despite its fab prefix, this field is an AppCompatTextView looked up under
   * fab_num_selected_animals.
   */
  @NonNull
  public final AppCompatTextView fabNumSelectedAnimals;

  @NonNull
  public final ImageView icInfo;

  /**
   * A child found under R.id.linearLayout, not the root, even though the root is also a
   * LinearLayout.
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
   * A nested binding built by ToolbarHolderBinding.bind from the toolbar_holder view, so the
   * include's own children are reached through it.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final TextView tvEmptyListAnimals;

  @NonNull
  public final AppCompatTextView tvNumAnimals;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have succeeded. The
   * constructor only assigns fields.
   */
  private FragmentAnimalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal actionAddAnimal,
      @NonNull TextFabHorizontal actionDismissSearch,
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
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarHolderBinding toolbarHolder,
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

  /**
   * This class has only the three-argument form of inflate, so callers must state the parent and
   * whether to attach.
   */
  @NonNull
  public static FragmentAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is this layout's root. Attaching
    // is done by hand below only when requested.
    View root = inflater.inflate(R.layout.fragment_animals, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimalsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Leaving this labelled block early means a lookup failed. Falling through is impossible
    // because the block ends in a return.
    missingId: {
      // id is updated before each lookup so the error code after the block knows which view was
      // missing. For example, if only tv_num_animals is absent, all eighteen earlier lookups pass
      // and id equals R.id.tv_num_animals at the break.
      id = R.id.action_add_animal;
      // findChildViewById returns a generic type, so a view of another class under this ID throws
      // a ClassCastException at this assignment instead of giving null.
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

      // The ID resource is named linearLayout in camel case, unlike the snake_case IDs around it.
      // The field keeps that name as it is.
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
      // Binds the include as soon as it is found. Anything thrown by ToolbarHolderBinding.bind
      // propagates, and the last two IDs are then never checked.
      ToolbarHolderBinding binding_toolbarHolder = ToolbarHolderBinding.bind(toolbarHolder);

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

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type fails here with a ClassCastException.
      return new FragmentAnimalsBinding((LinearLayout) rootView, actionAddAnimal,
          actionDismissSearch, actionGroupTreatment, actionGroupTreatmentAll,
          actionGroupVaccination, appBarLayout, collapsingToolbar, fabBarCodeSearch,
          fabConfirmGroupSelection, fabNumSelectedAnimals, icInfo, linearLayout,
          multipleActions, recyclerViewAnimals, relativeLayoutAnimalsList, swipeContainer,
          binding_toolbarHolder, tvEmptyListAnimals, tvNumAnimals);
    }
    // id holds the ID whose lookup returned null. getResourceName converts it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
