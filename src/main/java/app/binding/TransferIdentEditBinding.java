/*
 * Holds the eleven child views of a dialog layout rooted at a LinearLayout. These are four text
 * inputs (price, quantity, serial required, stock), three TextInputLayouts, and four TextViews
 * (cancel, error message, name, save). Callers inflate the dialog layout through an inflate method
 * or pass an existing root to bind. Both routes run the same ordered lookups, and a missing child
 * stops binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

public final class TransferIdentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final TextInputEditText serialRequiredInput;

  @NonNull
  public final TextInputEditText stockInput;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final TextInputLayout serialRequiredLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView saveView;

  /**
   * Private, so instances exist only after bind has found every child, and none of the eleven view
   * fields is ever null.
   */
  private TransferIdentEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText priceInput, @NonNull TextInputEditText quantityInput,
      @NonNull TextInputEditText serialRequiredInput, @NonNull TextInputEditText stockInput,
      @NonNull TextInputLayout priceLayout, @NonNull TextInputLayout quantityLayout,
      @NonNull TextInputLayout serialRequiredLayout, @NonNull TextView cancelView,
      @NonNull TextView errorMessageView, @NonNull TextView nameView, @NonNull TextView saveView) {
    this.rootView = rootView;
    this.priceInput = priceInput;
    this.quantityInput = quantityInput;
    this.serialRequiredInput = serialRequiredInput;
    this.stockInput = stockInput;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.serialRequiredLayout = serialRequiredLayout;
    this.cancelView = cancelView;
    this.errorMessageView = errorMessageView;
    this.nameView = nameView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferIdentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferIdentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent for layout params but never attaches here. When
    // attachToParent is true the root is added below, and a null parent in that case makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_transfer_ident_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferIdentEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Every check writes id first and breaks on null, so after a break id holds exactly the id
    // that failed. For instance, if only tv_ident_error_message is absent, the eight lookups
    // before it succeed and the message names that id.
    missingId: {
      id = R.id.et_ident_price;
      TextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.et_ident_quantity;
      TextInputEditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.et_ident_serial_required;
      TextInputEditText serialRequiredInput = ViewBindings.findChildViewById(rootView, id);
      if (serialRequiredInput == null) {
        break missingId;
      }

      id = R.id.et_ident_stock;
      TextInputEditText stockInput = ViewBindings.findChildViewById(rootView, id);
      if (stockInput == null) {
        break missingId;
      }

      id = R.id.ti_ident_price;
      // The assignment's implicit cast throws ClassCastException if the view found under this id
      // is not a TextInputLayout.
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ti_indent_quantity;
      TextInputLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.ti_indent_serial_required;
      TextInputLayout serialRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialRequiredLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_ident_error_message;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups. A root of another type throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new TransferIdentEditBinding((LinearLayout) rootView, priceInput, quantityInput,
          serialRequiredInput, stockInput, priceLayout, quantityLayout, serialRequiredLayout,
          cancelView, errorMessageView, nameView, saveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
