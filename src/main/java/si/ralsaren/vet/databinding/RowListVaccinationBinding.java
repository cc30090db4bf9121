/*
 * Binds row_list_vaccination, a LinearLayout root holding a card, a delete image button and two
 * text views for the vaccination type and the next vaccination date. bind resolves all four
 * children in order and throws naming the first one missing. The inflate overloads build the tree
 * and delegate to bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListVaccinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageButton ibDeleteVaccination;

  @NonNull
  public final TextView tvDateNextVaccination;

  @NonNull
  public final TextView tvVaccinationType;

  private RowListVaccinationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull ImageButton ibDeleteVaccination,
      @NonNull TextView tvDateNextVaccination, @NonNull TextView tvVaccinationType) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.ibDeleteVaccination = ibDeleteVaccination;
    this.tvDateNextVaccination = tvDateNextVaccination;
    this.tvVaccinationType = tvVaccinationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_list_vaccination, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListVaccinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it pointing at the view that was not
      // found, for example R.id.ib_delete_vaccination if the button is absent.
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.ib_delete_vaccination;
      ImageButton ibDeleteVaccination = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteVaccination == null) {
        break missingId;
      }

      id = R.id.tv_date_next_vaccination;
      TextView tvDateNextVaccination = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNextVaccination == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_type;
      TextView tvVaccinationType = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinationType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RowListVaccinationBinding((LinearLayout) rootView, cardViewCycle,
          ibDeleteVaccination, tvDateNextVaccination, tvVaccinationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
