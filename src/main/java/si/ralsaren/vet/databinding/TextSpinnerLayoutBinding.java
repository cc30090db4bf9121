/*
 * Gives typed access to the views of the text_spinner_layout resource: a RelativeLayout root with
 * a spinner and two title text views. inflate inflates the layout detached, attaches it to the
 * parent only when attachToParent is true, then calls bind. bind takes the root as the custom
 * spinner root layout and finds the spinner and both titles by id, throwing NullPointerException
 * with the name of the first absent id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class TextSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCustomSpinnerRootLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleSmall;

  private TextSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCustomSpinnerRootLayout, @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleSmall) {
    this.rootView = rootView;
    this.llCustomSpinnerRootLayout = llCustomSpinnerRootLayout;
    this.spinner = spinner;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.text_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSpinnerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // The root doubles as the custom spinner root layout and needs no lookup; no id is set yet,
      // but every break below follows an id assignment.
      RelativeLayout llCustomSpinnerRootLayout = (RelativeLayout) rootView;

      id = R.id.spinner;
      AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_small is checked last, so when several views are absent the message names the
      // earliest in this order: spinner, tv_title, tv_title_small.
      id = R.id.tv_title_small;
      AppCompatTextView tvTitleSmall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // The root is passed twice, as the binding's root and as llCustomSpinnerRootLayout, so both
      // fields refer to the same view.
      return new TextSpinnerLayoutBinding((RelativeLayout) rootView, llCustomSpinnerRootLayout,
          spinner, tvTitle, tvTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
