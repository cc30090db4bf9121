/*
 * Binds the three AppCompatTextView children of the row_serial_stock layout under its LinearLayout
 * root. inflate builds the view tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds the date, name and current-stock views by id in that order. The first lookup
 * returning null stops the sequence and leads to a NullPointerException carrying that view's
 * resource name; otherwise all three become final fields.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowSerialStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSerialDateDueStock;

  @NonNull
  public final AppCompatTextView tvSerialNameStock;

  @NonNull
  public final AppCompatTextView tvSerialStockCurrentStock;

  private RowSerialStockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSerialDateDueStock,
      @NonNull AppCompatTextView tvSerialNameStock,
      @NonNull AppCompatTextView tvSerialStockCurrentStock) {
    this.rootView = rootView;
    this.tvSerialDateDueStock = tvSerialDateDueStock;
    this.tvSerialNameStock = tvSerialNameStock;
    this.tvSerialStockCurrentStock = tvSerialStockCurrentStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSerialStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies LayoutParams, so the root's layout attributes wait
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSerialStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, the parent only informs layout parameters during inflation; addView below is the
    // one place the root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_serial_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSerialStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps to the throw with id naming that view; for example, a missing
    // tv_serial_date_due_stock stops the checks before the name and stock views are looked up.
    missingId: {
      id = R.id.tv_serial_date_due_stock;
      AppCompatTextView tvSerialDateDueStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialDateDueStock == null) {
        break missingId;
      }

      id = R.id.tv_serial_name_stock;
      AppCompatTextView tvSerialNameStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNameStock == null) {
        break missingId;
      }

      id = R.id.tv_serial_stock_current_stock;
      AppCompatTextView tvSerialStockCurrentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialStockCurrentStock == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; casting the root makes a root of another type
      // fail with ClassCastException.
      return new RowSerialStockBinding((LinearLayout) rootView, tvSerialDateDueStock,
          tvSerialNameStock, tvSerialStockCurrentStock);
    }
    // The message carries the resource name, e.g. "si.ralsaren.vet:id/tv_serial_name_stock", of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
