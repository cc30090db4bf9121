/*
 * Binds one vaccination row layout with a LinearLayout root holding a CardView, a delete
 * ImageButton and two TextViews for the next vaccination date and the type. Only the
 * three-argument inflate is offered, so callers always state a parent (possibly null) and the
 * attach flag. bind then checks the four children in order and throws if one is absent.
 */
package app.binding;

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

public final class VaccinationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView nextVaccinationDate;

  @NonNull
  public final TextView vaccinationType;

  /**
   * Private; bind is its only caller, after confirming each of the four children exists.
   */
  private VaccinationRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton deleteButton, @NonNull TextView nextVaccinationDate,
      @NonNull TextView vaccinationType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.nextVaccinationDate = nextVaccinationDate;
    this.vaccinationType = vaccinationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaccinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching, so bind receives the row
    // root rather than the parent. With attachToParent true the row is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_list_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaccinationRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, it holds tv_vaccination_type when only the last
    // lookup comes back null.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ib_delete_vaccination;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_date_next_vaccination;
      TextView nextVaccinationDate = ViewBindings.findChildViewById(rootView, id);
      if (nextVaccinationDate == null) {
        break missingId;
      }

      id = R.id.tv_vaccination_type;
      TextView vaccinationType = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationType == null) {
        break missingId;
      }

      return new VaccinationRowBinding((LinearLayout) rootView, cardView, deleteButton,
          nextVaccinationDate, vaccinationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
