/*
 * Binds the activity_support_waiting layout to typed final fields for its LinearLayout root, a
 * Chronometer and a TextView. inflate creates the view tree from the layout and hands the root to
 * bind. bind finds both children by id or throws NullPointerException naming the first one
 * missing.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivitySupportWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView tvUsername;

  private ActivitySupportWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_waiting, parent, false);
    // Layout parameters come from parent during inflation, but the root is attached only here.
    // With attachToParent true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportWaitingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view's id. For
    // example, if chronometer is found but tv_username is not, id is R.id.tv_username at the break
    // and the message names tv_username.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivitySupportWaitingBinding((LinearLayout) rootView, chronometer, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
