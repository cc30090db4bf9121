/*
 * Wraps an already inflated certificate install view tree, resolving its install button, password
 * field and certificate spinner by resource ID into final fields so callers avoid repeated
 * lookups. Only bind is offered, so the caller must obtain the root itself and pass it in, and
 * that root must be a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class CertificateInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInstallCertificateButton;

  @NonNull
  public final TextInputEditText certificatePassword;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomSpinnerWithTitle spinnerCertificates;

  private CertificateInstallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInstallCertificateButton, @NonNull TextInputEditText certificatePassword,
      @NonNull LinearLayout container, @NonNull CustomSpinnerWithTitle spinnerCertificates) {
    this.rootView = rootView;
    this.btInstallCertificateButton = btInstallCertificateButton;
    this.certificatePassword = certificatePassword;
    this.container = container;
    this.spinnerCertificates = spinnerCertificates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateInstallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the ID being searched, so the exception names exactly the first view that was absent.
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

      // container is not looked up: it is the root view itself cast to LinearLayout, so container
      // and getRoot return the same object, and a root of another type fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.spinner_certificates;
      CustomSpinnerWithTitle spinnerCertificates = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCertificates == null) {
        break missingId;
      }

      return new CertificateInstallBinding((LinearLayout) rootView, btInstallCertificateButton,
          certificatePassword, container, spinnerCertificates);
    }
    // Reached only through break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
