/*
 * Binds the row_animal_list_serials layout. Its root LinearLayout is exposed twice: through
 * getRoot and as linearLayoutRecyclerRow. bind looks up the other four views by id in field order
 * and throws NullPointerException with the resource name of the first id that is missing. inflate
 * creates the tree and delegates to bind.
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

public final class RowAnimalListSerialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAnimal;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearLayoutRecyclerRow;

  @NonNull
  public final TextView tvAnimalId;

  @NonNull
  public final TextView tvAnimalName;

  @NonNull
  public final TextView tvQtyNeeded;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private RowAnimalListSerialsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAnimal, @NonNull LinearLayout linearLayoutRecyclerRow,
      @NonNull TextView tvAnimalId, @NonNull TextView tvAnimalName, @NonNull TextView tvQtyNeeded) {
    this.rootView = rootView;
    this.linearLayoutAnimal = linearLayoutAnimal;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.tvAnimalId = tvAnimalId;
    this.tvAnimalName = tvAnimalName;
    this.tvQtyNeeded = tvQtyNeeded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnimalListSerialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnimalListSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_animal_list_serials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimalListSerialsBinding bind(@NonNull View rootView) {
    // Updated before each id lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.linear_layout_animal;
      LinearLayout linearLayoutAnimal = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimal == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so id is not updated and this step cannot fail. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout linearLayoutRecyclerRow = (LinearLayout) rootView;

      // id moves on from linear_layout_animal only now, so a missing tv_animal_id is reported
      // under its own id.
      id = R.id.tv_animal_id;
      TextView tvAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalId == null) {
        break missingId;
      }

      id = R.id.tv_animal_name;
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalName == null) {
        break missingId;
      }

      id = R.id.tv_qty_needed;
      TextView tvQtyNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyNeeded == null) {
        break missingId;
      }

      return new RowAnimalListSerialsBinding((LinearLayout) rootView, linearLayoutAnimal,
          linearLayoutRecyclerRow, tvAnimalId, tvAnimalName, tvQtyNeeded);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
