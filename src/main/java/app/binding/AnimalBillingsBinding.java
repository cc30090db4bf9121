/*
 * Wraps an already inflated view tree whose root is a CoordinatorLayout and exposes thirteen child
 * views as typed, non-null fields, plus the root again as content. The static bind method is the
 * only way to get an instance. It resolves each child id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. No inflate method exists here, so the caller
 * must inflate the layout and pass its root. If any id is absent, bind ends in a
 * NullPointerException that names the resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class AnimalBillingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InstantAutoComplete identsAutoComplete;

  @NonNull
  public final AppCompatCheckBox calcTypeCheckBox;

  @NonNull
  public final ImageView cofinanceIcon;

  @NonNull
  public final ImageView dutyIcon;

  @NonNull
  public final ImageView searchIdentIcon;

  @NonNull
  public final ImageView searchPackagesIcon;

  @NonNull
  public final LinearLayout identSearchLayout;

  /**
   * Not looked up as a child: bind fills it with the root view cast to CoordinatorLayout, so
   * content and getRoot() are one object.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final RelativeLayout emptyIdentsLayout;

  @NonNull
  public final RecyclerView animalBillingsList;

  @NonNull
  public final CustomSpinnerWithTitle treatmentAnimalsSpinner;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView amountTitleText;

  @NonNull
  public final TextView emptyIdentsText;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private AnimalBillingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete identsAutoComplete,
      @NonNull AppCompatCheckBox calcTypeCheckBox, @NonNull ImageView cofinanceIcon,
      @NonNull ImageView dutyIcon, @NonNull ImageView searchIdentIcon,
      @NonNull ImageView searchPackagesIcon, @NonNull LinearLayout identSearchLayout,
      @NonNull CoordinatorLayout content, @NonNull RelativeLayout emptyIdentsLayout,
      @NonNull RecyclerView animalBillingsList,
      @NonNull CustomSpinnerWithTitle treatmentAnimalsSpinner,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView amountTitleText,
      @NonNull TextView emptyIdentsText) {
    this.rootView = rootView;
    this.identsAutoComplete = identsAutoComplete;
    this.calcTypeCheckBox = calcTypeCheckBox;
    this.cofinanceIcon = cofinanceIcon;
    this.dutyIcon = dutyIcon;
    this.searchIdentIcon = searchIdentIcon;
    this.searchPackagesIcon = searchPackagesIcon;
    this.identSearchLayout = identSearchLayout;
    this.content = content;
    this.emptyIdentsLayout = emptyIdentsLayout;
    this.animalBillingsList = animalBillingsList;
    this.treatmentAnimalsSpinner = treatmentAnimalsSpinner;
    this.amountText = amountText;
    this.amountTitleText = amountTitleText;
    this.emptyIdentsText = emptyIdentsText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout with every listed id below it. Each
   * findChildViewById result is assigned to its field's type. A view with the right id but another
   * class therefore fails with ClassCastException at that line, not with the missing-view error.
   */
  @NonNull
  public static AnimalBillingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the lines after it are reached only through a break. At that
    // point id holds the last id that was tried.
    missingId: {
      id = R.id.autoCompleteIdents;
      InstantAutoComplete identsAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (identsAutoComplete == null) {
        break missingId;
      }

      id = R.id.cb_calculation_type;
      AppCompatCheckBox calcTypeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (calcTypeCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_cofinance;
      ImageView cofinanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (cofinanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_duty;
      ImageView dutyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dutyIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_ident;
      ImageView searchIdentIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIdentIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_packages;
      ImageView searchPackagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchPackagesIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout identSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (identSearchLayout == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. A root of another type throws
      // ClassCastException here, after the first seven lookups have passed, and is never reported
      // through the missing-id path.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_empty_idents;
      RelativeLayout emptyIdentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIdentsLayout == null) {
        break missingId;
      }

      id = R.id.rv_animal_billings;
      RecyclerView animalBillingsList = ViewBindings.findChildViewById(rootView, id);
      if (animalBillingsList == null) {
        break missingId;
      }

      id = R.id.spinner_treatment_animals;
      CustomSpinnerWithTitle treatmentAnimalsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAnimalsSpinner == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView amountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleText == null) {
        break missingId;
      }

      id = R.id.tv_empty_idents_list;
      TextView emptyIdentsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyIdentsText == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once, already cast, as content.
      return new AnimalBillingsBinding((CoordinatorLayout) rootView, identsAutoComplete,
          calcTypeCheckBox, cofinanceIcon, dutyIcon, searchIdentIcon, searchPackagesIcon,
          identSearchLayout, content, emptyIdentsLayout, animalBillingsList,
          treatmentAnimalsSpinner, amountText, amountTitleText, emptyIdentsText);
    }
    // Example: if only iv_duty is absent, the first three lookups succeed and id still holds
    // R.id.iv_duty at the break. getResourceName turns it into its package:type/entry name, and
    // the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
