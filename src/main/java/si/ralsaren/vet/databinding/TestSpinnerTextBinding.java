/*
 * Wraps the spinner-text layout, whose LinearLayout root is the only view exposed, since bind
 * performs no child lookups. Both inflate overloads end in bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class TestSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestSpinnerTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the addView below runs,
    // and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.test_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSpinnerTextBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException with the message rootView. A non-null view of
    // another type fails at the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TestSpinnerTextBinding((LinearLayout) rootView);
  }
}
