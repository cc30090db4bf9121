/*
 * Binds the packages dialog layout, exposing an auto-complete package field, a search icon, two
 * quantity EditTexts, a titled count field, a nested LinearLayout and the title text. inflate
 * creates packages_dialog and passes it to bind; bind also accepts a tree inflated elsewhere,
 * provided its root is a LinearLayout containing all seven IDs. Every field is final and non-null
 * once construction returns, so dialog code can read and fill them without null checks, while a
 * missing ID ends in an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

public final class PackagesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete autoCompletePackages;

  /**
   * Declared as TextViewWithTitle, not EditText like the two quantity fields, so code working with
   * it must treat it as that type.
   */
  @NonNull
  public final TextViewWithTitle etPackageNoOfAnimals;

  @NonNull
  public final EditText etPackageQty;

  @NonNull
  public final EditText etPackageQtyPerAnimal;

  @NonNull
  public final ImageView ivSearchPackages;

  /**
   * Found by ID among the children, so it is a separate layout from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llSerialS;

  @NonNull
  public final TextView tvDialogTitle;

  private PackagesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete autoCompletePackages,
      @NonNull TextViewWithTitle etPackageNoOfAnimals, @NonNull EditText etPackageQty,
      @NonNull EditText etPackageQtyPerAnimal, @NonNull ImageView ivSearchPackages,
      @NonNull LinearLayout llSerialS, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.autoCompletePackages = autoCompletePackages;
    this.etPackageNoOfAnimals = etPackageNoOfAnimals;
    this.etPackageQty = etPackageQty;
    this.etPackageQtyPerAnimal = etPackageQtyPerAnimal;
    this.ivSearchPackages = ivSearchPackages;
    this.llSerialS = llSerialS;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the view from getRoot, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.packages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: autoCompletePackages is
    // checked first and tv_dialog_title last, and the first failure stops the search.
    missingId: {
      id = R.id.autoCompletePackages;
      InstantAutoComplete autoCompletePackages = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePackages == null) {
        break missingId;
      }

      id = R.id.et_package_no_of_animals;
      TextViewWithTitle etPackageNoOfAnimals = ViewBindings.findChildViewById(rootView, id);
      if (etPackageNoOfAnimals == null) {
        break missingId;
      }

      id = R.id.et_package_qty;
      EditText etPackageQty = ViewBindings.findChildViewById(rootView, id);
      if (etPackageQty == null) {
        break missingId;
      }

      id = R.id.et_package_qty_per_animal;
      EditText etPackageQtyPerAnimal = ViewBindings.findChildViewById(rootView, id);
      if (etPackageQtyPerAnimal == null) {
        break missingId;
      }

      id = R.id.iv_search_packages;
      ImageView ivSearchPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPackages == null) {
        break missingId;
      }

      id = R.id.ll_serial_s;
      LinearLayout llSerialS = ViewBindings.findChildViewById(rootView, id);
      if (llSerialS == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new PackagesDialogBinding((LinearLayout) rootView, autoCompletePackages,
          etPackageNoOfAnimals, etPackageQty, etPackageQtyPerAnimal, ivSearchPackages, llSerialS,
          tvDialogTitle);
    }
    // Reached only through break, with id still holding the failed ID, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
