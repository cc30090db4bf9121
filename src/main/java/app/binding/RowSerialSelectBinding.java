/*
 * Binds one serial selection row: a checkbox plus three text views for name, due date and current
 * stock, inside a LinearLayout root. The caller inflates through the three-argument inflate with
 * its parent, or passes an existing row to bind, and either way gets final non-null fields or an
 * exception naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowSerialSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStockSelected;

  @NonNull
  public final TextView tvSerialDateDue;

  @NonNull
  public final TextView tvSerialName;

  @NonNull
  public final TextView tvSerialStockCurrent;

  private RowSerialSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStockSelected, @NonNull TextView tvSerialDateDue,
      @NonNull TextView tvSerialName, @NonNull TextView tvSerialStockCurrent) {
    this.rootView = rootView;
    this.cbStockSelected = cbStockSelected;
    this.tvSerialDateDue = tvSerialDateDue;
    this.tvSerialName = tvSerialName;
    this.tvSerialStockCurrent = tvSerialStockCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSerialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only resolves layout parameters; the row is added to parent solely
    // when attachToParent is true, which then needs a non-null parent and must be false if the
    // container adds rows itself.
    View root = inflater.inflate(R.layout.row_serial_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSerialSelectBinding bind(@NonNull View rootView) {
    int id;
    // cb_stock_selected is checked first and tv_serial_stock_current last; the first absent view
    // stops the search and alone is named in the exception.
    missingId: {
      id = R.id.cb_stock_selected;
      CheckBox cbStockSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbStockSelected == null) {
        break missingId;
      }

      id = R.id.tv_serial_date_due;
      TextView tvSerialDateDue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialDateDue == null) {
        break missingId;
      }

      id = R.id.tv_serial_name;
      TextView tvSerialName = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialName == null) {
        break missingId;
      }

      id = R.id.tv_serial_stock_current;
      TextView tvSerialStockCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialStockCurrent == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new RowSerialSelectBinding((LinearLayout) rootView, cbStockSelected, tvSerialDateDue,
          tvSerialName, tvSerialStockCurrent);
    }
    // Reached only through break, with id still holding the failed ID for getResourceName to turn
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
