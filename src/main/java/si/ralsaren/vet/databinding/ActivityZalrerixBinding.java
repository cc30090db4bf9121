/*
 * Binds the activity_zalrerix layout, which holds an animal list with refresh, filter, date range
 * and multi-select action buttons. The two inflate() overloads create the view tree and pass its
 * root to bind(), which resolves every required descendant by ID into final fields. The toolbar
 * entry is an included layout, so it is exposed as a nested ToolbarTransparentBinding. bind()
 * either returns a fully populated instance or throws, so no field is left null. Lookups run in a
 * fixed order, and only the first missing view is reported.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the root and every required view of the activity_zalrerix layout, each looked up once in
 * bind() so callers use fields instead of repeated findViewById calls.
 */
public final class ActivityZalrerixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal actionAddAnimalHusbandryPurpose;

  @NonNull
  public final TextFabHorizontal actionAddAnimalType;

  @NonNull
  public final TextFabHorizontal actionDismissSelect;

  @NonNull
  public final TextFabHorizontal actionMultipleSelect;

  @NonNull
  public final TextFabHorizontal actionSelectAll;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabConfirmGroupSelection;

  /**
   * Holds a text view, not a button: only its text is meant to be set, for example the count shown
   * beside the confirm button.
   */
  @NonNull
  public final AppCompatTextView fabNumSelectedAnimals;

  @NonNull
  public final FloatingActionButton fabZalrerixClear;

  @NonNull
  public final FloatingActionButton fabZalrerixFilter;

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
   * Typed as the nested binding of the included transparent toolbar layout, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvAcSubject;

  /**
   * A plain TextView, unlike the other text fields, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView tvEmptyListAnimals;

  @NonNull
  public final AppCompatTextView tvNumAnimals;

  @NonNull
  public final AppCompatTextView tvVoloDateFrom;

  @NonNull
  public final AppCompatTextView tvVoloDateTo;

  /**
   * Private; bind() is the only caller, and it passes views that have each been checked for null.
   */
  private ActivityZalrerixBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal actionAddAnimalHusbandryPurpose,
      @NonNull TextFabHorizontal actionAddAnimalType,
      @NonNull TextFabHorizontal actionDismissSelect,
      @NonNull TextFabHorizontal actionMultipleSelect,
      @NonNull TextFabHorizontal actionSelectAll, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabConfirmGroupSelection,
      @NonNull AppCompatTextView fabNumSelectedAnimals,
      @NonNull FloatingActionButton fabZalrerixClear, @NonNull FloatingActionButton fabZalrerixFilter,
      @NonNull LinearLayout linearLayout, @NonNull TextFabHorizontal multipleActions,
      @NonNull RecyclerView recyclerViewAnimals,
      @NonNull RelativeLayout relativeLayoutAnimalsList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarTransparentBinding toolbarHolder,
      @NonNull AppCompatTextView tvAcSubject, @NonNull TextView tvEmptyListAnimals,
      @NonNull AppCompatTextView tvNumAnimals, @NonNull AppCompatTextView tvVoloDateFrom,
      @NonNull AppCompatTextView tvVoloDateTo) {
    this.rootView = rootView;
    this.actionAddAnimalHusbandryPurpose = actionAddAnimalHusbandryPurpose;
    this.actionAddAnimalType = actionAddAnimalType;
    this.actionDismissSelect = actionDismissSelect;
    this.actionMultipleSelect = actionMultipleSelect;
    this.actionSelectAll = actionSelectAll;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fabConfirmGroupSelection = fabConfirmGroupSelection;
    this.fabNumSelectedAnimals = fabNumSelectedAnimals;
    this.fabZalrerixClear = fabZalrerixClear;
    this.fabZalrerixFilter = fabZalrerixFilter;
    this.linearLayout = linearLayout;
    this.multipleActions = multipleActions;
    this.recyclerViewAnimals = recyclerViewAnimals;
    this.relativeLayoutAnimalsList = relativeLayoutAnimalsList;
    this.swipeContainer = swipeContainer;
    this.toolbarHolder = toolbarHolder;
    this.tvAcSubject = tvAcSubject;
    this.tvEmptyListAnimals = tvEmptyListAnimals;
    this.tvNumAnimals = tvNumAnimals;
    this.tvVoloDateFrom = tvVoloDateFrom;
    this.tvVoloDateTo = tvVoloDateTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalrerixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the XML root are not turned into layout
    // params; set params yourself before adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalrerixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, then adds the view by hand, so the binding is built
    // from the same root either way. The parent lets the inflater build matching layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zalrerix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView and fails fast on the first one that is absent.
   * rootView must be the LinearLayout root of activity_zalrerix, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityZalrerixBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing-view case. id is reassigned before
    // each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.action_add_animal_husbandry_purpose;
      // findChildViewById is generic, so a view with this ID but another class fails here with
      // ClassCastException rather than at the null check.
      TextFabHorizontal actionAddAnimalHusbandryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (actionAddAnimalHusbandryPurpose == null) {
        break missingId;
      }

      id = R.id.action_add_animal_type;
      TextFabHorizontal actionAddAnimalType = ViewBindings.findChildViewById(rootView, id);
      if (actionAddAnimalType == null) {
        break missingId;
      }

      id = R.id.action_dismiss_select;
      TextFabHorizontal actionDismissSelect = ViewBindings.findChildViewById(rootView, id);
      if (actionDismissSelect == null) {
        break missingId;
      }

      id = R.id.action_multiple_select;
      TextFabHorizontal actionMultipleSelect = ViewBindings.findChildViewById(rootView, id);
      if (actionMultipleSelect == null) {
        break missingId;
      }

      id = R.id.action_select_all;
      TextFabHorizontal actionSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectAll == null) {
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

      id = R.id.fab_zalrerix_clear;
      FloatingActionButton fabZalrerixClear = ViewBindings.findChildViewById(rootView, id);
      if (fabZalrerixClear == null) {
        break missingId;
      }

      id = R.id.fab_zalrerix_filter;
      FloatingActionButton fabZalrerixFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabZalrerixFilter == null) {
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
      // Fetched as a plain View because it is the root of an included layout; it is wrapped just
      // below.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // If the nested bind fails for a missing child of the toolbar layout, that failure
      // propagates out of this method before the remaining lookups run.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.tv_acSubject;
      AppCompatTextView tvAcSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAcSubject == null) {
        break missingId;
      }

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

      id = R.id.tv_volo_date_from;
      AppCompatTextView tvVoloDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVoloDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_volo_date_to;
      AppCompatTextView tvVoloDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoloDateTo == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; every lookup above has already succeeded by
      // this point, so a wrong root type fails here, after all IDs were found.
      return new ActivityZalrerixBinding((LinearLayout) rootView, actionAddAnimalHusbandryPurpose,
          actionAddAnimalType, actionDismissSelect, actionMultipleSelect, actionSelectAll,
          appBarLayout, collapsingToolbar, fabConfirmGroupSelection, fabNumSelectedAnimals,
          fabZalrerixClear, fabZalrerixFilter, linearLayout, multipleActions, recyclerViewAnimals,
          relativeLayoutAnimalsList, swipeContainer, binding_toolbarHolder, tvAcSubject,
          tvEmptyListAnimals, tvNumAnimals, tvVoloDateFrom, tvVoloDateTo);
    }
    // Reached only through a break. Example: if tv_num_animals is absent, id equals
    // R.id.tv_num_animals, and the message ends with "<package>:id/tv_num_animals".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate() or bind() get it at runtime without a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
