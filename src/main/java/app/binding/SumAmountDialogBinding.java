/*
 * Gives typed, final references to two child views of the sum amount dialog layout, an EditText
 * and a title TextView, under a LinearLayout root. inflate creates the layout, and bind finds both
 * children by ID, throwing with the name of the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class SumAmountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText treatmentSum;

  @NonNull
  public final TextView tvDialogTitle;

  private SumAmountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText treatmentSum, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.treatmentSum = treatmentSum;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SumAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root is left detached and without container layout params, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SumAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by inflate itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sum_amount_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SumAmountDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.treatmentSum;
      EditText treatmentSum = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SumAmountDialogBinding((LinearLayout) rootView, treatmentSum, tvDialogTitle);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
