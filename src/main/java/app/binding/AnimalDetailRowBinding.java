/*
 * Binds the two text views of the row_animal_all_details layout, a title and a data text view
 * under a LinearLayout root. Callers either inflate the layout and bind it in one step, or bind a
 * view that is already inflated. Both routes end in bind, which looks up each view by id and fails
 * with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class AnimalDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rowDetailsData;

  @NonNull
  public final AppCompatTextView rowDetailsTitle;

  private AnimalDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView rowDetailsData, @NonNull AppCompatTextView rowDetailsTitle) {
    this.rootView = rootView;
    this.rowDetailsData = rowDetailsData;
    this.rowDetailsTitle = rowDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, and the view is added to the parent
    // afterwards only when asked. Because addView is then called on it, the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_animal_all_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalDetailRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.row_details_data;
      AppCompatTextView rowDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (rowDetailsData == null) {
        break missingId;
      }

      id = R.id.row_details_title;
      AppCompatTextView rowDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowDetailsTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root class
      // throws ClassCastException here, and only after both lookups have succeeded.
      return new AnimalDetailRowBinding((LinearLayout) rootView, rowDetailsData, rowDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
