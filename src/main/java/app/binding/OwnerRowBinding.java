/*
 * Binds the views of one owner row layout to typed fields. bind looks up the info icon and the
 * four text views by id and treats the root itself as the container, so only children can be
 * missing; the first absent one ends the lookup with an exception that names it. inflate creates
 * the layout and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * View binding for the row_owners layout.
 */
public final class OwnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView acSubjectText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final ImageView icInfoImage;

  @NonNull
  public final AppCompatTextView ownerStatusText;

  @NonNull
  public final AppCompatTextView phoneText;

  /**
   * Parameter order differs from field order, with the icon before the container; bind passes its
   * arguments in exactly this order.
   */
  private OwnerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icInfoImage,
      @NonNull LinearLayout container, @NonNull AppCompatTextView acSubjectText,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView ownerStatusText,
      @NonNull AppCompatTextView phoneText) {
    this.rootView = rootView;
    this.container = container;
    this.acSubjectText = acSubjectText;
    this.addressText = addressText;
    this.icInfoImage = icInfoImage;
    this.ownerStatusText = ownerStatusText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; when attachToParent is true the parent must be non-null
   * because it receives the new root.
   */
  @NonNull
  public static OwnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.ic_info;
      ImageView icInfoImage = ViewBindings.findChildViewById(rootView, R.id.ic_info);
      if (icInfoImage == null) {
        break missingId;
      }

      // The container field is the root view itself cast to LinearLayout, so it needs no lookup or
      // null check and getRoot and container return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_acSubject;
      AppCompatTextView acSubjectText = ViewBindings.findChildViewById(rootView, R.id.tv_acSubject);
      if (acSubjectText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_owner_status;
      AppCompatTextView ownerStatusText = ViewBindings.findChildViewById(rootView, R.id.tv_owner_status);
      if (ownerStatusText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (phoneText == null) {
        break missingId;
      }

      return new OwnerRowBinding((LinearLayout) rootView, icInfoImage, container, acSubjectText,
          addressText, ownerStatusText, phoneText);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
