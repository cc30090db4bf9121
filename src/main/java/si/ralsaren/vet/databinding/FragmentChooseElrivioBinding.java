package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Viewbinding za fragment_choose_elrivio
 */
@SuppressWarnings("unused")
public final class FragmentChooseElrivioBinding implements ViewBinding {
  /**
   * The root is a FrameLayout. The four fields below are required children and are non-null in any
   * instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView elrivioExists;

  @NonNull
  public final LinearLayout llChooseElrivio;

  @NonNull
  public final AppCompatButton sendOnElrivio;

  @NonNull
  public final AppCompatButton sendOnRepetitonElrivio;

  private FragmentChooseElrivioBinding(@NonNull FrameLayout rootView,
      @NonNull TextView elrivioExists, @NonNull LinearLayout llChooseElrivio,
      @NonNull AppCompatButton sendOnElrivio,
      @NonNull AppCompatButton sendOnRepetitonElrivio) {
    this.rootView = rootView;
    this.elrivioExists = elrivioExists;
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
  public static FragmentChooseElrivioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_elrivio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseElrivioBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error names the first missing view. The remaining lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.elrivio_exists;
      TextView elrivioExists = ViewBindings.findChildViewById(rootView, id);
      if (elrivioExists == null) {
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

      // Throws a ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentChooseElrivioBinding((FrameLayout) rootView, elrivioExists,
          llChooseElrivio, sendOnElrivio, sendOnRepetitonElrivio);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
