/*
 * Wraps an already inflated livestock detail view tree in typed, non-null fields, and bind is the
 * only way to get an instance, so the caller must create the views first. bind finds each required
 * child by ID in a fixed order, builds a nested ToolbarHolderBinding for the toolbar holder, and
 * passes everything to the private constructor. The root is exposed twice, through getRoot and
 * through the public coordinatorLayout field, and both refer to the same object. Any required ID
 * that cannot be found makes bind throw, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import si.ralsaren.vet.R;

public final class LivestockDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout animalEditButton;

  @NonNull
  public final LinearLayout animalHistoryButton;

  @NonNull
  public final LinearLayout animalReinseminationButton;

  @NonNull
  public final LinearLayout animalVaccinationButton;

  @NonNull
  public final LinearLayout animalsElrivioButton;

  @NonNull
  public final LinearLayout livestockHealthButton;

  @NonNull
  public final LinearLayout prescriptionButton;

  @NonNull
  public final LinearLayout prescriptionRow2Button;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as plain View, so only View methods are available without a cast; shadowView is typed
   * the same way.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView upArrowImage;

  @NonNull
  public final LinearLayout animalNotSyncLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView livestockDetailsRecycler;

  @NonNull
  public final LinearLayout iconsLayout;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is never one of the tree's
   * children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout shadowLayout;

  /**
   * A nested binding over the toolbar_holder child rather than that view itself, so the toolbar's
   * inner views are reached through it.
   */
  @NonNull
  public final ToolbarHolderBinding toolbarHolder;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final AppCompatTextView notSyncText;

  @NonNull
  public final View shadowView;

  private LivestockDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout animalEditButton,
      @NonNull LinearLayout animalHistoryButton, @NonNull LinearLayout animalReinseminationButton,
      @NonNull LinearLayout animalVaccinationButton,
      @NonNull LinearLayout animalsElrivioButton,
      @NonNull LinearLayout livestockHealthButton, @NonNull LinearLayout prescriptionButton,
      @NonNull LinearLayout prescriptionRow2Button,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View headerView,
      @NonNull ImageView upArrowImage, @NonNull LinearLayout animalNotSyncLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView livestockDetailsRecycler,
      @NonNull LinearLayout iconsLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout shadowLayout, @NonNull ToolbarHolderBinding toolbarHolder,
      @NonNull ImageView toolbarImage, @NonNull AppCompatTextView notSyncText,
      @NonNull View shadowView) {
    // Only bind calls this, after every lookup has succeeded, which is what keeps each @NonNull
    // field non-null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.animalEditButton = animalEditButton;
    this.animalHistoryButton = animalHistoryButton;
    this.animalReinseminationButton = animalReinseminationButton;
    this.animalVaccinationButton = animalVaccinationButton;
    this.animalsElrivioButton = animalsElrivioButton;
    this.livestockHealthButton = livestockHealthButton;
    this.prescriptionButton = prescriptionButton;
    this.prescriptionRow2Button = prescriptionRow2Button;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.upArrowImage = upArrowImage;
    this.animalNotSyncLayout = animalNotSyncLayout;
    this.buttonsLayout = buttonsLayout;
    this.livestockDetailsRecycler = livestockDetailsRecycler;
    this.iconsLayout = iconsLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.shadowLayout = shadowLayout;
    this.toolbarHolder = toolbarHolder;
    this.toolbarImage = toolbarImage;
    this.notSyncText = notSyncText;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that the coordinatorLayout field holds; the narrower
    // return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static LivestockDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id left
    // at the ID that was not found.
    missingId: {
      // The order of checks decides what is reported: with both button_prescription and v_shadow
      // absent, only button_prescription is named.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_animal_edit;
      LinearLayout animalEditButton = ViewBindings.findChildViewById(rootView, id);
      if (animalEditButton == null) {
        break missingId;
      }

      id = R.id.button_animal_history;
      LinearLayout animalHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (animalHistoryButton == null) {
        break missingId;
      }

      id = R.id.button_animal_reinsemination;
      LinearLayout animalReinseminationButton = ViewBindings.findChildViewById(rootView, id);
      if (animalReinseminationButton == null) {
        break missingId;
      }

      id = R.id.button_animal_vaccination;
      LinearLayout animalVaccinationButton = ViewBindings.findChildViewById(rootView, id);
      if (animalVaccinationButton == null) {
        break missingId;
      }

      id = R.id.button_animals_elrivio;
      LinearLayout animalsElrivioButton = ViewBindings.findChildViewById(rootView, id);
      if (animalsElrivioButton == null) {
        break missingId;
      }

      id = R.id.button_livestock_health;
      LinearLayout livestockHealthButton = ViewBindings.findChildViewById(rootView, id);
      if (livestockHealthButton == null) {
        break missingId;
      }

      id = R.id.button_prescription;
      LinearLayout prescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionButton == null) {
        break missingId;
      }

      id = R.id.button_prescription_row2;
      LinearLayout prescriptionRow2Button = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRow2Button == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_livestock_list_header_view;
      // No narrower type is asked for, so the layout may use any view class for this header ID.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView upArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_not_sync;
      LinearLayout animalNotSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalNotSyncLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.livestock_details_recyclerview;
      RecyclerView livestockDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (livestockDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before rl_shadow and the later IDs are checked, while absent
      // earlier IDs are still reported first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rl_shadow;
      RelativeLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // The holder is found as a plain View and then handed to ToolbarHolderBinding.bind. The
      // local binding is named toolbarHolder_ because toolbarHolder already names that View.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarHolderBinding toolbarHolder_ = ToolbarHolderBinding.bind(toolbarHolder);

      id = R.id.toolbarImageView;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tv_not_sync_animal;
      AppCompatTextView notSyncText = ViewBindings.findChildViewById(rootView, id);
      if (notSyncText == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root is cast a second time here, and the constructor receives the same object twice,
      // as rootView and as coordinatorLayout.
      return new LivestockDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          animalEditButton, animalHistoryButton, animalReinseminationButton,
          animalVaccinationButton, animalsElrivioButton, livestockHealthButton,
          prescriptionButton, prescriptionRow2Button, collapsingToolbar, headerView, upArrowImage,
          animalNotSyncLayout, buttonsLayout, livestockDetailsRecycler, iconsLayout,
          coordinatorLayout, shadowLayout, toolbarHolder_, toolbarImage, notSyncText, shadowView);
    }
    // Reached only through a break, when id still holds the failed ID. getResourceName turns it
    // into a package:type/entry name for the message, for example one ending in id/v_shadow if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
