/*
 * Binds the dialog_multi_choice layout, a LinearLayout root with a ListView and a title TextView.
 * inflate builds the layout and passes its root to bind. bind finds both children by id and
 * throws, naming the id, if either one is missing.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogMultiChoiceListview;

  @NonNull
  public final TextView dialogMultiChoiceTitle;

  private DialogMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogMultiChoiceListview, @NonNull TextView dialogMultiChoiceTitle) {
    this.rootView = rootView;
    this.dialogMultiChoiceListview = dialogMultiChoiceListview;
    this.dialogMultiChoiceTitle = dialogMultiChoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams. Attaching is done by hand, so the returned root
    // is the layout's own view.
    View root = inflater.inflate(R.layout.dialog_multi_choice, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The list is checked before the title, so when both are missing the list's id is the one
      // reported.
      id = R.id.dialog_multi_choice_listview;
      ListView dialogMultiChoiceListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceListview == null) {
        break missingId;
      }

      id = R.id.dialog_multi_choice_title;
      TextView dialogMultiChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. rootView must be a LinearLayout, or the cast
      // throws.
      return new DialogMultiChoiceBinding((LinearLayout) rootView, dialogMultiChoiceListview,
          dialogMultiChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
