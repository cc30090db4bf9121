/*
 * Binds the row_list_ident layout, a LinearLayout root with three TextViews, to typed fields.
 * Inflating builds the tree and passes the root to bind, which resolves the three children by id
 * in order and throws, naming the first one absent. Only when all are found is the private
 * constructor called.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListIdentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdent;

  @NonNull
  public final TextView tvIdentName;

  @NonNull
  public final TextView tvIdentQuantity;

  private RowListIdentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdent,
      @NonNull TextView tvIdentName, @NonNull TextView tvIdentQuantity) {
    this.rootView = rootView;
    this.tvIdent = tvIdent;
    this.tvIdentName = tvIdentName;
    this.tvIdentQuantity = tvIdentQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListIdentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_list_ident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListIdentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_ident;
      TextView tvIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdent == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView tvIdentName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentName == null) {
        break missingId;
      }

      id = R.id.tv_ident_quantity;
      TextView tvIdentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentQuantity == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowListIdentBinding((LinearLayout) rootView, tvIdent, tvIdentName,
          tvIdentQuantity);
    }
    // If tv_ident_name is absent, tv_ident was already found, id holds the failing id, and
    // tv_ident_quantity is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
