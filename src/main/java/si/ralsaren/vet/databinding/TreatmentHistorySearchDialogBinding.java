/*
 * Gives typed access to the treatment_history_search_dialog resource: a LinearLayout root holding
 * an InstantAutoComplete subject search field and a dialog title text view. Either inflate variant
 * inflates the layout detached, adds it to the parent only on request, and calls bind. bind
 * resolves subject_search, then tv_dialog_title, by id and throws NullPointerException naming the
 * first id it cannot find.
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
import si.ralsaren.vet.misc.InstantAutoComplete;

public final class TreatmentHistorySearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete subjectSearch;

  @NonNull
  public final TextView tvDialogTitle;

  private TreatmentHistorySearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete subjectSearch, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentHistorySearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent supplies layout parameters; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.treatment_history_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentHistorySearchDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.subject_search;
      // The found view is cast to InstantAutoComplete; a view with this id of another type fails
      // with ClassCastException.
      InstantAutoComplete subjectSearch = (InstantAutoComplete) ViewBindings.findChildViewById(rootView, id);
      if (subjectSearch == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new TreatmentHistorySearchDialogBinding((LinearLayout) rootView, subjectSearch,
          tvDialogTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
