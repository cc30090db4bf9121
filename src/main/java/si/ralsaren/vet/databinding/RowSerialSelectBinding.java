/*
 * Holds references to the row_serial_select layout's checkbox and three text views under a
 * LinearLayout root. inflate creates the tree, and bind resolves cb_stock_selected, then
 * tv_serial_date_due, tv_serial_name and tv_serial_stock_current. bind stops at the first id with
 * no matching view and throws a NullPointerException that names it. Only a tree containing all
 * four yields a binding, and the private constructor fixes each reference in a final field.
 */
package si.ralsaren.vet.databinding;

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

  private RowSerialSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStockSelected,
      @NonNull TextView tvSerialDateDue, @NonNull TextView tvSerialName,
      @NonNull TextView tvSerialStockCurrent) {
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
  public static RowSerialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no LayoutParams until the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSerialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; the root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_serial_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSerialSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the absent view. For
    // example, a missing tv_serial_name leaves id at R.id.tv_serial_name, after the checkbox and
    // date view were already found.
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

      // Reached only after all four lookups succeed; the cast makes a non-LinearLayout root fail
      // with ClassCastException.
      return new RowSerialSelectBinding((LinearLayout) rootView, cbStockSelected, tvSerialDateDue,
          tvSerialName, tvSerialStockCurrent);
    }
    // The message carries the resource name, e.g. "si.ralsaren.vet:id/tv_serial_name", so the
    // missing view is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
