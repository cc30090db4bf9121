/*
 * Inflates or binds the row_warehouse_history layout, a ConstraintLayout root with one icon and
 * five text views. The only inflate overload takes a non-null parent, which supplies the row's
 * layout params. bind then resolves the six ids in order and builds the object only when all of
 * them exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class WarehouseHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id appCompatImageView, which differs from the field name.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView receiverText;

  @NonNull
  public final AppCompatTextView treatmentAcKeyText;

  @NonNull
  public final AppCompatTextView treatmentBillHistoryText;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private WarehouseHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView receiverText,
      @NonNull AppCompatTextView treatmentAcKeyText,
      @NonNull AppCompatTextView treatmentBillHistoryText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.dateText = dateText;
    this.priceText = priceText;
    this.receiverText = receiverText;
    this.treatmentAcKeyText = treatmentAcKeyText;
    this.treatmentBillHistoryText = treatmentBillHistoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the row itself, with layout params
    // taken from parent. Passing attachToParent as true adds the row to parent straight away.
    View root = inflater.inflate(R.layout.row_warehouse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static WarehouseHistoryRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_reciever;
      AppCompatTextView receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView treatmentAcKeyText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAcKeyText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_bill_history;
      AppCompatTextView treatmentBillHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentBillHistoryText == null) {
        break missingId;
      }

      return new WarehouseHistoryRowBinding((ConstraintLayout) rootView, iconView, dateText,
          priceText, receiverText, treatmentAcKeyText, treatmentBillHistoryText);
    }
    // Example: if only tv_price is missing, the icon and date views are found and id is
    // R.id.tv_price at the break. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
