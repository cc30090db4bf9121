/*
 * Holds typed references to the views of the dialog_add_to_package layout: a LinearLayout root, a
 * CustomSpinnerWithTitle, an AppCompatTextView title and two TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds each child by id and only then calls
 * the private constructor. A child missing from the layout makes bind throw a NullPointerException
 * naming its id instead of returning a partly filled binding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class DialogAddToPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerWithTitle spinnerPackages;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddPackageTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Called only from bind once all four children are found, so none of the stored references is
   * null.
   */
  private DialogAddToPackageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerWithTitle spinnerPackages, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvAddPackageTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.spinnerPackages = spinnerPackages;
    this.tvAdd = tvAdd;
    this.tvAddPackageTitle = tvAddPackageTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_ attributes produce no layout params, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true relies on parent
    // being non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_add_to_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable always holds the id of the lookup in progress, so breaking out
    // reports exactly that view; with spinner_packages and tv_cancel both missing, the message
    // names spinner_packages, the first one checked.
    missingId: {
      id = R.id.spinner_packages;
      CustomSpinnerWithTitle spinnerPackages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPackages == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_package_title;
      // The generic lookup result is cast to AppCompatTextView at this assignment, so a view of
      // another type under this id throws ClassCastException rather than taking the missing-view
      // path.
      AppCompatTextView tvAddPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's outermost element to be one.
      return new DialogAddToPackageBinding((LinearLayout) rootView, spinnerPackages, tvAdd,
          tvAddPackageTitle, tvCancel);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
