/*
 * Holds the three text views of a bull name row. inflate builds R.layout.row_bull_name and passes
 * its root to bind, which finds row_bull_id, row_bull_name and row_bull_serial in that order and
 * stores them with the root. A missing id stops bind with a NullPointerException that names it, so
 * a partly filled binding is never returned.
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

public final class RowBullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final AppCompatTextView rowBullId;

  public final AppCompatTextView rowBullName;

  public final AppCompatTextView rowBullSerial;

  private RowBullNameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView rowBullId,
      @NonNull AppCompatTextView rowBullName, @NonNull AppCompatTextView rowBullSerial) {
    this.rootView = rootView;
    this.rowBullId = rowBullId;
    this.rowBullName = rowBullName;
    this.rowBullSerial = rowBullSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is added below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bull_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBullNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. If row_bull_name is absent, id is
    // R.id.row_bull_name even though row_bull_id was found, and row_bull_serial is never searched.
    missingId: {
      id = R.id.row_bull_id;
      AppCompatTextView rowBullId = ViewBindings.findChildViewById(rootView, id);
      if (rowBullId == null) {
        break missingId;
      }

      id = R.id.row_bull_name;
      AppCompatTextView rowBullName = ViewBindings.findChildViewById(rootView, id);
      if (rowBullName == null) {
        break missingId;
      }

      id = R.id.row_bull_serial;
      AppCompatTextView rowBullSerial = ViewBindings.findChildViewById(rootView, id);
      if (rowBullSerial == null) {
        break missingId;
      }

      // The cast requires the given view to be the row's LinearLayout root, not one of its
      // children.
      return new RowBullNameBinding((LinearLayout) rootView, rowBullId, rowBullName, rowBullSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
