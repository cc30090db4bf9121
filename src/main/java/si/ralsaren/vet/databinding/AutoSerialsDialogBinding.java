/*
 * Binds the auto_serials_dialog layout to six typed child views under a LinearLayout root: two
 * TextViews, two EditTexts, a TextViewWithTitle and a nested LinearLayout. Both inflate overloads
 * pass the inflated root to bind, which resolves the children in a fixed order and stops at the
 * first one it cannot find. Code holding the binding reads and writes the dialog's views directly
 * through the public final references, which stay tied to the view tree passed to bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

public final class AutoSerialsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etIdentName;

  /**
   * Declared as the project's TextViewWithTitle, so the view at this id must be that widget or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final TextViewWithTitle etPackageNoOfAnimals;

  @NonNull
  public final EditText etPackageQtyPerAnimal;

  @NonNull
  public final EditText etSerialsQty;

  @NonNull
  public final LinearLayout llSerialS;

  @NonNull
  public final TextView tvDialogTitle;

  private AutoSerialsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView etIdentName,
      @NonNull TextViewWithTitle etPackageNoOfAnimals, @NonNull EditText etPackageQtyPerAnimal,
      @NonNull EditText etSerialsQty, @NonNull LinearLayout llSerialS,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etIdentName = etIdentName;
    this.etPackageNoOfAnimals = etPackageNoOfAnimals;
    this.etPackageQtyPerAnimal = etPackageQtyPerAnimal;
    this.etSerialsQty = etSerialsQty;
    this.llSerialS = llSerialS;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSerialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoSerialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the addView below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_serials_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoSerialsDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_ident_name;
      TextView etIdentName = ViewBindings.findChildViewById(rootView, id);
      if (etIdentName == null) {
        break missingId;
      }

      id = R.id.et_package_no_of_animals;
      TextViewWithTitle etPackageNoOfAnimals = ViewBindings.findChildViewById(rootView, id);
      if (etPackageNoOfAnimals == null) {
        break missingId;
      }

      id = R.id.et_package_qty_per_animal;
      EditText etPackageQtyPerAnimal = ViewBindings.findChildViewById(rootView, id);
      if (etPackageQtyPerAnimal == null) {
        break missingId;
      }

      id = R.id.et_serials_qty;
      EditText etSerialsQty = ViewBindings.findChildViewById(rootView, id);
      if (etSerialsQty == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are absent; reordering these
      // blocks changes the message but not the binding returned on success.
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

      // Reached only when all six lookups succeed; the cast requires the layout's top-level view
      // to be a LinearLayout.
      return new AutoSerialsDialogBinding((LinearLayout) rootView, etIdentName,
          etPackageNoOfAnimals, etPackageQtyPerAnimal, etSerialsQty, llSerialS, tvDialogTitle);
    }
    // Only the last id set before the break is reported, even if later views are missing too. For
    // example, "si.ralsaren.vet:id/ll_serial_s" is reported when that layout is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
