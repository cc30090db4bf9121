/*
 * Wraps the fragment_certificat layout's button, password field and spinner in typed fields, and
 * also exposes the root LinearLayout as llMain. inflate creates the tree and hands its root to
 * bind, which checks each child in order and throws a NullPointerException naming the first
 * missing id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

/**
 * Viewbinding za fragment_certificat
 */
@SuppressWarnings("unused")
public final class FragmentCertificatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInstallCertificateButton;

  @NonNull
  public final TextInputEditText certificatePassword;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCertificates;

  private FragmentCertificatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInstallCertificateButton,
      @NonNull TextInputEditText certificatePassword, @NonNull LinearLayout llMain,
      @NonNull CustomSpinnerWithTitle spinnerCertificates) {
    this.rootView = rootView;
    this.btInstallCertificateButton = btInstallCertificateButton;
    this.certificatePassword = certificatePassword;
    this.llMain = llMain;
    this.spinnerCertificates = spinnerCertificates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params; addView attaches the root by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name the failed one; the
    // llMain cast sets no id.
    int id;
    missingId: {
      id = R.id.bt_install_certificate_button;
      Button btInstallCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (btInstallCertificateButton == null) {
        break missingId;
      }

      id = R.id.certificate_password;
      TextInputEditText certificatePassword = ViewBindings.findChildViewById(rootView, id);
      if (certificatePassword == null) {
        break missingId;
      }

      // The root layout itself is ll_main
      LinearLayout llMain = (LinearLayout) rootView;

      // Runs after the root cast above, so a root of another type fails with ClassCastException
      // before this lookup.
      id = R.id.spinner_certificates;
      CustomSpinnerWithTitle spinnerCertificates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCertificates == null) {
        break missingId;
      }

      // rootView and llMain are the same LinearLayout object. llMain comes from a direct cast
      // because a child lookup searches below the root and would not return the root itself.
      return new FragmentCertificatBinding((LinearLayout) rootView, btInstallCertificateButton,
          certificatePassword, llMain, spinnerCertificates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
