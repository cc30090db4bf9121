/*
 * Binds the views of the fragment_animal_details layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a root they already have. bind looks up each
 * required child by resource ID in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * nested toolbar views are bound through a separate ToolbarTransparentBinding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;

public final class FragmentAnimalDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mainContent, because bind fills both from the
   * single rootView it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonAnimalEdit;

  @NonNull
  public final LinearLayout buttonAnimalHistory;

  @NonNull
  public final LinearLayout buttonAnimalReinsemination;

  @NonNull
  public final LinearLayout buttonAnimalVaccination;

  @NonNull
  public final LinearLayout buttonAnimalsElrivio;

  @NonNull
  public final LinearLayout buttonLivestockHealth;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View fragmentLivestockListHeaderView;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout linearLayoutAnimalNotSync;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final RecyclerView livestockDetailsRecyclerview;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlShadow;

  /**
   * A nested binding rather than a view; it is built by ToolbarTransparentBinding.bind on the view
   * found under toolbar_holder.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarHolder;

  @NonNull
  public final ImageView toolbarImageView;

  @NonNull
  public final AppCompatTextView tvNotSyncAnimal;

  @NonNull
  public final View vShadow;

  /**
   * Private, so bind is the only way to create an instance; it only stores its arguments and
   * relies on bind having already checked each of them for null.
   */
  private FragmentAnimalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout buttonAnimalEdit,
      @NonNull LinearLayout buttonAnimalHistory, @NonNull LinearLayout buttonAnimalReinsemination,
      @NonNull LinearLayout buttonAnimalVaccination, @NonNull LinearLayout buttonAnimalsElrivio,
      @NonNull LinearLayout buttonLivestockHealth, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View fragmentLivestockListHeaderView, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayout linearLayoutAnimalNotSync, @NonNull LinearLayout linearLayoutButtons,
      @NonNull RecyclerView livestockDetailsRecyclerview, @NonNull LinearLayout llIcons,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout rlShadow,
      @NonNull ToolbarTransparentBinding toolbarHolder, @NonNull ImageView toolbarImageView,
      @NonNull AppCompatTextView tvNotSyncAnimal, @NonNull View vShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAnimalEdit = buttonAnimalEdit;
    this.buttonAnimalHistory = buttonAnimalHistory;
    this.buttonAnimalReinsemination = buttonAnimalReinsemination;
    this.buttonAnimalVaccination = buttonAnimalVaccination;
    this.buttonAnimalsElrivio = buttonAnimalsElrivio;
    this.buttonLivestockHealth = buttonLivestockHealth;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentLivestockListHeaderView = fragmentLivestockListHeaderView;
    this.ivUpArrow = ivUpArrow;
    this.linearLayoutAnimalNotSync = linearLayoutAnimalNotSync;
    this.linearLayoutButtons = linearLayoutButtons;
    this.livestockDetailsRecyclerview = livestockDetailsRecyclerview;
    this.llIcons = llIcons;
    this.mainContent = mainContent;
    this.rlShadow = rlShadow;
    this.toolbarHolder = toolbarHolder;
    this.toolbarImageView = toolbarImageView;
    this.tvNotSyncAnimal = tvNotSyncAnimal;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters that would come from a
   * parent's type are not generated for the root.
   */
  @NonNull
  public static FragmentAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, while attachment
    // is forced off here and done by hand below, so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_animal_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout; a root of another type
   * throws a ClassCastException when it is cast. Each ViewBindings.findChildViewById call searches
   * the views under rootView, and a null result leaves the labelled block.
   */
  @NonNull
  public static FragmentAnimalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID that failed. For
      // example, if button_animal_history is absent, the lookups for app_bar_layout and
      // button_animal_edit succeed, id then becomes R.id.button_animal_history, the break fires,
      // and no later view is checked.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_animal_edit;
      LinearLayout buttonAnimalEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimalEdit == null) {
        break missingId;
      }

      id = R.id.button_animal_history;
      LinearLayout buttonAnimalHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimalHistory == null) {
        break missingId;
      }

      id = R.id.button_animal_reinsemination;
      LinearLayout buttonAnimalReinsemination = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimalReinsemination == null) {
        break missingId;
      }

      id = R.id.button_animal_vaccination;
      LinearLayout buttonAnimalVaccination = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimalVaccination == null) {
        break missingId;
      }

      id = R.id.button_animals_elrivio;
      LinearLayout buttonAnimalsElrivio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimalsElrivio == null) {
        break missingId;
      }

      id = R.id.button_livestock_health;
      LinearLayout buttonLivestockHealth = ViewBindings.findChildViewById(rootView, id);
      if (buttonLivestockHealth == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_livestock_list_header_view;
      View fragmentLivestockListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivestockListHeaderView == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_not_sync;
      LinearLayout linearLayoutAnimalNotSync = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalNotSync == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.livestock_details_recyclerview;
      RecyclerView livestockDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (livestockDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      // The cast comes before the rl_shadow lookup. With a non-CoordinatorLayout root, a
      // ClassCastException is thrown here, even if a later ID is also missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rl_shadow;
      RelativeLayout rlShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Binding the included toolbar can itself throw if that layout lacks one of the views it
      // requires, so the failure may name an ID from the toolbar layout rather than from this one.
      ToolbarTransparentBinding binding_toolbarHolder = ToolbarTransparentBinding.bind(toolbarHolder);

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      id = R.id.tv_not_sync_animal;
      AppCompatTextView tvNotSyncAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSyncAnimal == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so every field of the result is set.
      return new FragmentAnimalDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonAnimalEdit, buttonAnimalHistory, buttonAnimalReinsemination, buttonAnimalVaccination,
          buttonAnimalsElrivio, buttonLivestockHealth, collapsingToolbar,
          fragmentLivestockListHeaderView, ivUpArrow, linearLayoutAnimalNotSync,
          linearLayoutButtons, livestockDetailsRecyclerview, llIcons, mainContent, rlShadow,
          binding_toolbarHolder, toolbarImageView, tvNotSyncAnimal, vShadow);
    }
    // Reached only through a break, so id is always a real lookup ID and never left unset.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
