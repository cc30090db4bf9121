/*
 * Binds one multiselect_row_animal_with_name row, a LinearLayout root holding a CheckBox and two
 * AppCompatTextViews, to typed fields. inflate produces the row and passes it to bind. bind
 * resolves the three ids in order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class MultiselectRowAnimalWithNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView tvAcId;

  @NonNull
  public final AppCompatTextView tvAcName;

  /**
   * tvAcId and tvAcName share a type, so their order here must match the call in bind, or each
   * field would hold the other view without a compile error.
   */
  private MultiselectRowAnimalWithNameBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView tvAcId,
      @NonNull AppCompatTextView tvAcName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAcId = tvAcId;
    this.tvAcName = tvAcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectRowAnimalWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectRowAnimalWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multiselect_row_animal_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectRowAnimalWithNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If checkBox is absent, the two text ids are never looked up, so the reported id is always
      // the earliest missing one in this order.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout; any other class throws ClassCastException here, after all
      // three lookups have passed.
      return new MultiselectRowAnimalWithNameBinding((LinearLayout) rootView, checkBox, tvAcId,
          tvAcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
