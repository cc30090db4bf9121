/*
 * Holds the two required children of a LinearLayout-rooted view, a RelativeLayout and a
 * RecyclerView. bind checks both in order and throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class TreatmentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout emptyTreatmentsLayout;

  public final RecyclerView animalDataList;

  private TreatmentListBinding(LinearLayout rootView, RelativeLayout emptyTreatmentsLayout,
      RecyclerView animalDataList) {
    this.rootView = rootView;
    this.emptyTreatmentsLayout = emptyTreatmentsLayout;
    this.animalDataList = animalDataList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The RelativeLayout lookup comes first, so if both ids are missing,
   * R.id.relative_layout_empty_treatments is the one reported.
   */
  public static TreatmentListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.relative_layout_empty_treatments;
      RelativeLayout emptyTreatmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTreatmentsLayout == null) {
        break missingId;
      }

      id = R.id.rvAnimalData;
      RecyclerView animalDataList = ViewBindings.findChildViewById(rootView, id);
      if (animalDataList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type that still holds
      // both ids fails here with ClassCastException.
      return new TreatmentListBinding((LinearLayout) rootView, emptyTreatmentsLayout,
          animalDataList);
    }
    // For example, if only R.id.rvAnimalData is missing, id holds it when the break lands here,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
