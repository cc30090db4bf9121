/*
 * Binds the dialog_about_us layout, a LinearLayout root with two AppCompatTextView children whose
 * ids are dialog_about_us_tv_contact and dialog_about_us_tv_message. The inflate overloads load
 * the layout and pass its root to bind, which resolves both children in order and only then builds
 * the binding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view at this id must be that class or a subclass, or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dialogAboutUsTvContact;

  @NonNull
  public final AppCompatTextView dialogAboutUsTvMessage;

  private DialogAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogAboutUsTvContact,
      @NonNull AppCompatTextView dialogAboutUsTvMessage) {
    this.rootView = rootView;
    this.dialogAboutUsTvContact = dialogAboutUsTvContact;
    this.dialogAboutUsTvMessage = dialogAboutUsTvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the content comes back detached and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The contact view is checked first, so when both children are absent the error names
      // dialog_about_us_tv_contact.
      id = R.id.dialog_about_us_tv_contact;
      AppCompatTextView dialogAboutUsTvContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogAboutUsTvContact == null) {
        break missingId;
      }

      id = R.id.dialog_about_us_tv_message;
      AppCompatTextView dialogAboutUsTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAboutUsTvMessage == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAboutUsBinding((LinearLayout) rootView, dialogAboutUsTvContact,
          dialogAboutUsTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
