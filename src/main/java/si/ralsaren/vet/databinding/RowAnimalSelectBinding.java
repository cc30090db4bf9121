/*
 * Binds the row_animal_select layout, a LinearLayout holding a CheckBox and a TextView. inflate
 * creates the views and passes them to bind. bind finds both by id, checking the CheckBox first,
 * and throws NullPointerException with the resource name of the first one missing.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowAnimalSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAnimalSelected;

  @NonNull
  public final TextView tvAnimalName;

  /**
   * Private; bind is the only caller and supplies only views it has found.
   */
  private RowAnimalSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAnimalSelected, @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.cbAnimalSelected = cbAnimalSelected;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnimalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnimalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_animal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimalSelectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; when tv_animal_name is absent, for instance, it still holds
    // that id at the throw below.
    int id;
    missingId: {
      id = R.id.cb_animal_selected;
      CheckBox cbAnimalSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbAnimalSelected == null) {
        break missingId;
      }

      id = R.id.tv_animal_name;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowAnimalSelectBinding((LinearLayout) rootView, cbAnimalSelected, tvAnimalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
