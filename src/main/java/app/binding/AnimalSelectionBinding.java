/*
 * Holds typed references to the views of an animal selection screen rooted at a LinearLayout. The
 * static bind method is the only way to build an instance: it casts the given root, resolves each
 * child by resource id through findViewByIdOrThrow, and passes the results to the private
 * constructor, so every public field is assigned once and cannot be reassigned. The toolbar area
 * is stored as a nested ToolbarHolderBinding instead of a raw view. No inflate method exists, so
 * the caller inflates the layout and then calls bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; the class holds nothing but view references and keeps no other state.
 */
public final class AnimalSelectionBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFabHorizontal addHusbandryPurposeButton;

  @NonNull
  public final TextFabHorizontal addAnimalTypeButton;

  @NonNull
  public final TextFabHorizontal dismissSelectButton;

  @NonNull
  public final TextFabHorizontal multipleSelectButton;

  @NonNull
  public final TextFabHorizontal selectAllButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton confirmGroupSelectionFab;

  /**
   * Its id begins with fab_, yet bind casts it to AppCompatTextView, so the layout must place a
   * text view under that id or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView numSelectedAnimalsText;

  @NonNull
  public final FloatingActionButton clearFab;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextFabHorizontal multipleActionsButton;

  @NonNull
  public final RecyclerView animalsRecyclerView;

  @NonNull
  public final RelativeLayout animalsListLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A nested binding rather than a view: bind finds the included toolbar root and hands it to
   * ToolbarHolderBinding.bind, so any exception from that call propagates out of this bind.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView subjectText;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final AppCompatTextView numAnimalsText;

  @NonNull
  public final AppCompatTextView dateFromText;

  @NonNull
  public final AppCompatTextView dateToText;

  /**
   * Private so that only bind creates instances; it stores the arguments without checks, relying
   * on bind to have already resolved and cast every view.
   */
  private AnimalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextFabHorizontal addHusbandryPurposeButton,
      @NonNull TextFabHorizontal addAnimalTypeButton,
      @NonNull TextFabHorizontal dismissSelectButton,
      @NonNull TextFabHorizontal multipleSelectButton,
      @NonNull TextFabHorizontal selectAllButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton confirmGroupSelectionFab,
      @NonNull AppCompatTextView numSelectedAnimalsText,
      @NonNull FloatingActionButton clearFab, @NonNull FloatingActionButton filterFab,
      @NonNull LinearLayout containerLayout,
      @NonNull TextFabHorizontal multipleActionsButton,
      @NonNull RecyclerView animalsRecyclerView, @NonNull RelativeLayout animalsListLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull AppCompatTextView subjectText, @NonNull TextView emptyListText,
      @NonNull AppCompatTextView numAnimalsText, @NonNull AppCompatTextView dateFromText,
      @NonNull AppCompatTextView dateToText) {
    this.rootView = rootView;
    this.addHusbandryPurposeButton = addHusbandryPurposeButton;
    this.addAnimalTypeButton = addAnimalTypeButton;
    this.dismissSelectButton = dismissSelectButton;
    this.multipleSelectButton = multipleSelectButton;
    this.selectAllButton = selectAllButton;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.confirmGroupSelectionFab = confirmGroupSelectionFab;
    this.numSelectedAnimalsText = numSelectedAnimalsText;
    this.clearFab = clearFab;
    this.filterFab = filterFab;
    this.containerLayout = containerLayout;
    this.multipleActionsButton = multipleActionsButton;
    this.animalsRecyclerView = animalsRecyclerView;
    this.animalsListLayout = animalsListLayout;
    this.swipeContainer = swipeContainer;
    this.toolbarHolder = toolbarHolder;
    this.subjectText = subjectText;
    this.emptyListText = emptyListText;
    this.numAnimalsText = numAnimalsText;
    this.dateFromText = dateFromText;
    this.dateToText = dateToText;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root
   * without a cast; the same object passed to bind comes back.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Java evaluates the arguments left to right, so the root cast runs first, and a root that is
   * not a LinearLayout fails with ClassCastException before any lookup. After that the lookups run
   * in the listed order, and the first missing id ends bind with the helper's
   * NullPointerException. A view that exists but has another type fails at its own cast.
   */
  @NonNull
  public static AnimalSelectionBinding bind(@NonNull View rootView) {
    return new AnimalSelectionBinding((LinearLayout) rootView,
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.action_add_animal_husbandry_purpose),
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.action_add_animal_type),
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.action_dismiss_select),
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.action_multiple_select),
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.action_select_all),
        (AppBarLayout) findViewByIdOrThrow(rootView, R.id.app_bar_layout),
        (CollapsingToolbarLayout) findViewByIdOrThrow(rootView, R.id.collapsing_toolbar),
        (FloatingActionButton) findViewByIdOrThrow(rootView, R.id.fab_confirm_group_selection),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.fab_num_selected_animals),
        (FloatingActionButton) findViewByIdOrThrow(rootView, R.id.fab_zalrerix_clear),
        (FloatingActionButton) findViewByIdOrThrow(rootView, R.id.fab_zalrerix_filter),
        (LinearLayout) findViewByIdOrThrow(rootView, R.id.linearLayout),
        (TextFabHorizontal) findViewByIdOrThrow(rootView, R.id.multiple_actions),
        (RecyclerView) findViewByIdOrThrow(rootView, R.id.recycler_view_animals),
        (RelativeLayout) findViewByIdOrThrow(rootView, R.id.relative_layout_animals_list),
        (SwipeRefreshLayout) findViewByIdOrThrow(rootView, R.id.swipe_container),
        ToolbarHolderBinding.bind(findViewByIdOrThrow(rootView, R.id.toolbar_holder)),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_acSubject),
        (TextView) findViewByIdOrThrow(rootView, R.id.tv_empty_list_animals),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_num_animals),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_volo_date_from),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_volo_date_to));
  }

  /**
   * Searches below root with ViewBindings.findChildViewById and turns a null result into a
   * NullPointerException. The message carries the id's resource name rather than its number, so a
   * missing child can be identified from the log.
   */
  private static View findViewByIdOrThrow(@NonNull View root, int id) {
    View v = ViewBindings.findChildViewById(root, id);
    if (v == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return v;
  }
}
