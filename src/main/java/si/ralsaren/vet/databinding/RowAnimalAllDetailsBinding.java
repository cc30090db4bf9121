/*
 * Binds the row_animal_all_details layout, a LinearLayout holding a title text and a data text, to
 * two typed fields. inflate builds the view and passes it to bind. bind finds both text views by
 * id and throws NullPointerException naming the first one that is missing, checking the data view
 * first.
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

public final class RowAnimalAllDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView rowDetailsData;

  @NonNull
  public final AppCompatTextView rowDetailsTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private RowAnimalAllDetailsBinding(@NonNull LinearLayout rootView,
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
  public static RowAnimalAllDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnimalAllDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; it is attached below when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_animal_all_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnimalAllDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the message after the block names the failing id. For
    // instance, it names row_details_title when the data view is found but the title is not.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new RowAnimalAllDetailsBinding((LinearLayout) rootView, rowDetailsData,
          rowDetailsTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
