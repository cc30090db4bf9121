/*
 * Holds typed references to the treatment history search dialog's views under a LinearLayout root:
 * two DateWithIcons widgets, an InstantAutoComplete and a title TextView. inflate creates
 * R.layout.treatment_history_search_dialog and passes its root to bind, which resolves the four
 * views in order and throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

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
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class TreatmentHistorySearchDialogBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWithIcons dateFromLayout;

  @NonNull
  public final DateWithIcons dateToLayout;

  @NonNull
  public final InstantAutoComplete subjectSearch;

  @NonNull
  public final TextView tvDialogTitle;

  private TreatmentHistorySearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DateWithIcons dateFromLayout, @NonNull DateWithIcons dateToLayout,
      @NonNull InstantAutoComplete subjectSearch, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dateFromLayout = dateFromLayout;
    this.dateToLayout = dateToLayout;
    this.subjectSearch = subjectSearch;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentHistorySearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentHistorySearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.treatment_history_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentHistorySearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends all four failed lookups to the one throw after it, with id holding
    // the failing ID.
    missingId: {
      id = R.id.date_from_layout;
      DateWithIcons dateFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = R.id.date_to_layout;
      DateWithIcons dateToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.subject_search;
      InstantAutoComplete subjectSearch = ViewBindings.findChildViewById(rootView, id);
      if (subjectSearch == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four views are found.
      return new TreatmentHistorySearchDialogBinding((LinearLayout) rootView, dateFromLayout,
          dateToLayout, subjectSearch, tvDialogTitle);
    }
    // Example: if date_from_layout is found but date_to_layout is not, id is R.id.date_to_layout
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
