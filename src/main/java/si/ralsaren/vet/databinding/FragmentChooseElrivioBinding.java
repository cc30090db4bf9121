/*
 * Gives typed access to the fragment_choose_elrivio layout, whose root is a FrameLayout; below it
 * are two LinearLayouts, a TextView, a ProgressBar and two AppCompatButtons. inflate builds the
 * tree and passes the root to bind, and the binding keeps all six child references fixed for its
 * life.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import si.ralsaren.vet.R;

/**
 * Holds the views of the fragment_choose_elrivio layout; bind() looks each one up by its id and fails on the first
 * missing one.
 */
public final class FragmentChooseElrivioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView elrivioExists;

  @NonNull
  public final ProgressBar elrivioProgress;

  @NonNull
  public final LinearLayout llChooseElrivio;

  @NonNull
  public final AppCompatButton sendOnElrivio;

  @NonNull
  public final AppCompatButton sendOnRepetitonElrivio;

  /**
   * Private, so instances exist only through bind, after all six views were found.
   */
  private FragmentChooseElrivioBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chooseLayout, @NonNull TextView elrivioExists, @NonNull ProgressBar elrivioProgress, @NonNull LinearLayout llChooseElrivio, @NonNull AppCompatButton sendOnElrivio, @NonNull AppCompatButton sendOnRepetitonElrivio) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.elrivioExists = elrivioExists;
    this.elrivioProgress = elrivioProgress;
    this.llChooseElrivio = llChooseElrivio;
    this.sendOnElrivio = sendOnElrivio;
    this.sendOnRepetitonElrivio = sendOnRepetitonElrivio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseElrivioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseElrivioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so bind receives the
    // FrameLayout root. When attachToParent is true, the root is then added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_elrivio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseElrivioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id current at a break survives into the error
    // path.
    int id;
    // The order decides the error message. With choose_layout present but elrivio_exists missing,
    // id is R.id.elrivio_exists at the break, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.choose_layout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.elrivio_exists;
      TextView elrivioExists = ViewBindings.findChildViewById(rootView, id);
      if (elrivioExists == null) {
        break missingId;
      }

      id = R.id.elrivio_progress;
      ProgressBar elrivioProgress = ViewBindings.findChildViewById(rootView, id);
      if (elrivioProgress == null) {
        break missingId;
      }

      id = R.id.ll_choose_elrivio;
      LinearLayout llChooseElrivio = ViewBindings.findChildViewById(rootView, id);
      if (llChooseElrivio == null) {
        break missingId;
      }

      id = R.id.send_on_elrivio;
      AppCompatButton sendOnElrivio = ViewBindings.findChildViewById(rootView, id);
      if (sendOnElrivio == null) {
        break missingId;
      }

      id = R.id.send_on_repetiton_elrivio;
      AppCompatButton sendOnRepetitonElrivio = ViewBindings.findChildViewById(rootView, id);
      if (sendOnRepetitonElrivio == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass; a root of another type then
      // throws ClassCastException instead of the missing-view error.
      return new FragmentChooseElrivioBinding((FrameLayout) rootView, chooseLayout, elrivioExists, elrivioProgress, llChooseElrivio, sendOnElrivio, sendOnRepetitonElrivio);
    }
    // Expands the id to its package:type/entry form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
