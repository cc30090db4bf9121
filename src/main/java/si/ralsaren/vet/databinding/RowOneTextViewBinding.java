/*
 * Binds row_one_text_view, a LinearLayout root with a single TextView, so callers can reach that
 * TextView through tvRow. Either inflate overload builds the tree and passes it to bind. Bind
 * fails with an error naming the id if tv_row is absent.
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

public final class RowOneTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRow;

  private RowOneTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOneTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOneTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent only contributes
    // layout params, and attaching happens next if requested.
    View root = inflater.inflate(R.layout.row_one_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOneTextViewBinding bind(@NonNull View rootView) {
    // The lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_row;
      TextView tvRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRow == null) {
        break missingId;
      }

      // Reached only when tv_row was found. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new RowOneTextViewBinding((LinearLayout) rootView, tvRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
