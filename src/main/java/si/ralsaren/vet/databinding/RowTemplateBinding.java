/*
 * Binds a template row whose LinearLayout root holds one required text view, tv_acName, either by
 * inflating the row layout or by wrapping a view that is already inflated. Both inflate overloads
 * end in bind.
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

public final class RowTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAcName;

  private RowTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAcName) {
    this.rootView = rootView;
    this.tvAcName = tvAcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. When attachToParent is true the view is added
    // here, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.row_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_acName is not found among the root's descendants, the break skips construction and the
    // code below throws with that id's resource name.
    missingId: {
      id = R.id.tv_acName;
      AppCompatTextView tvAcName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcName == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new RowTemplateBinding((LinearLayout) rootView, tvAcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
