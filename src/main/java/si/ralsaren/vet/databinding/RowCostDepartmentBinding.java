/*
 * Binds a cost department row that shows one text view, tv_acDepartment, inside a LinearLayout
 * root. inflate builds R.layout.row_cost_department, and bind finds the text view and wraps it
 * with the root, or throws a NullPointerException naming the id when the view is missing.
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

public final class RowCostDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final AppCompatTextView tvAcDepartment;

  private RowCostDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAcDepartment) {
    this.rootView = rootView;
    this.tvAcDepartment = tvAcDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCostDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCostDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is added once below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cost_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCostDepartmentBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so a break always leaves id equal to R.id.tv_acDepartment for the
    // message.
    missingId: {
      id = R.id.tv_acDepartment;
      AppCompatTextView tvAcDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvAcDepartment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even though
      // the child was found.
      return new RowCostDepartmentBinding((LinearLayout) rootView, tvAcDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
