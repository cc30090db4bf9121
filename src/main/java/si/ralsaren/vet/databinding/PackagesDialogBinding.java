/*
 * Binds the packages_dialog layout, whose root is a LinearLayout, to seven typed fields, among
 * them the app's InstantAutoComplete and TextViewWithTitle widgets beside platform EditText,
 * ImageView, LinearLayout and TextView views. Either inflate overload passes the inflated root to
 * bind. bind looks up each id in field order and builds the binding only when none is missing; the
 * first null lookup ends the search and is named in the NullPointerException message.
 */
package si.ralsaren.vet.databinding;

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
   * Typed as TextViewWithTitle, not EditText like the two quantity fields below, so bind expects
   * that custom class under et_package_no_of_animals.
   */
  @NonNull
  public final TextViewWithTitle etPackageNoOfAnimals;

  @NonNull
  public final EditText etPackageQty;

  @NonNull
  public final EditText etPackageQtyPerAnimal;

  @NonNull
  public final ImageView ivSearchPackages;

  @NonNull
  public final LinearLayout llSerialS;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * etPackageQty and etPackageQtyPerAnimal are adjacent EditText parameters, so swapping them
   * where bind calls this constructor would compile and cross the two quantity inputs.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The addView below runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.packages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.autoCompletePackages;
      // The two custom widget types are checked only when the generic lookup result is assigned to
      // its typed local, so a different class under this id throws ClassCastException here rather
      // than the missing-view message.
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

      // Reached only after all seven lookups succeed; the cast makes a root that is not a
      // LinearLayout fail here instead.
      return new PackagesDialogBinding((LinearLayout) rootView, autoCompletePackages,
          etPackageNoOfAnimals, etPackageQty, etPackageQtyPerAnimal, ivSearchPackages, llSerialS,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
