/*
 * Binds a single row layout with three text views under a LinearLayout root. Only the
 * three-argument inflate exists, so callers always state the parent and whether to attach. inflate
 * then hands the new tree to bind, which resolves the children by id.
 */
package app.binding;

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

public final class SerialStockRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dueDateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView currentStockText;

  private SerialStockRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dueDateText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView currentStockText) {
    this.rootView = rootView;
    this.dueDateText = dueDateText;
    this.nameText = nameText;
    this.currentStockText = currentStockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Also usable on a row view inflated elsewhere, as long as its root is a LinearLayout.
   */
  @NonNull
  public static SerialStockRowBinding bind(@NonNull View rootView) {
    return new SerialStockRowBinding((LinearLayout) rootView,
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_serial_date_due_stock),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_serial_name_stock),
        (AppCompatTextView) findViewByIdOrThrow(rootView, R.id.tv_serial_stock_current_stock));
  }

  /**
   * Inflates against parent without attaching, so parent only supplies layout parameters. The row
   * is added to parent only when attachToParent is true, and true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static SerialStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_serial_stock, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  private static View findViewByIdOrThrow(@NonNull View root, int id) {
    View v = ViewBindings.findChildViewById(root, id);
    if (v == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return v;
  }
}
