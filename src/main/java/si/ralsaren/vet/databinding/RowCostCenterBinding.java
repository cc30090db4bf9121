/*
 * Binds a cost center row that shows one text view, tv_acCost, inside a LinearLayout root. inflate
 * builds R.layout.row_cost_center, and bind looks up the text view and wraps it with the root, or
 * throws a NullPointerException naming the id when it is absent.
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

public final class RowCostCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final AppCompatTextView tvAcCost;

  private RowCostCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAcCost) {
    this.rootView = rootView;
    this.tvAcCost = tvAcCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done once below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cost_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCostCenterBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.tv_acCost, so that is the
    // only id the message can name.
    missingId: {
      id = R.id.tv_acCost;
      AppCompatTextView tvAcCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAcCost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new RowCostCenterBinding((LinearLayout) rootView, tvAcCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
