/*
 * Wraps a layout whose root is itself a TextView, either by inflating it or by binding a view that
 * already exists, and exposes that TextView under two names. Both inflate overloads end in bind,
 * which performs the cast.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class RowSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogSingleChoiceTextView;

  /**
   * When built by bind, both arguments are the same TextView object, so a change made through
   * either field affects one view.
   */
  private RowSingleChoiceBinding(@NonNull TextView rootView,
      @NonNull TextView dialogSingleChoiceTextView) {
    this.rootView = rootView;
    this.dialogSingleChoiceTextView = dialogSingleChoiceTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_single_choice, parent, false);
    // Inflation never attaches the view by itself; attaching happens here and needs a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView dialogSingleChoiceTextView = (TextView) rootView;

    return new RowSingleChoiceBinding((TextView) rootView, dialogSingleChoiceTextView);
  }
}
