/*
 * Binds the row_animal_with_name layout, a LinearLayout with two AppCompatTextView children, to
 * typed fields. inflate creates the view tree and hands it to bind. bind finds the tvAcId view and
 * then the tvAcName view by id, and throws NullPointerException naming the first id it cannot
 * find.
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

public final class RowAnimalWithNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAcId;

  @NonNull
  public final AppCompatTextView tvAcName;

  /**
   * Private; only bind creates instances, and only after both lookups succeed.
   */
  private RowAnimalWithNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAcId, @NonNull AppCompatTextView tvAcName) {
    this.rootView = rootView;
    this.tvAcId = tvAcId;
    this.tvAcName = tvAcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnimalWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnimalWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields matching layout parameters without attaching; the
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_animal_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimalWithNameBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed search leaves it holding the missing view's id for the
    // message.
    int id;
    missingId: {
      id = R.id.tv_acId;
      AppCompatTextView tvAcId = ViewBindings.findChildViewById(rootView, id);
      if (tvAcId == null) {
        break missingId;
      }

      id = R.id.tv_acName;
      AppCompatTextView tvAcName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowAnimalWithNameBinding((LinearLayout) rootView, tvAcId, tvAcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
