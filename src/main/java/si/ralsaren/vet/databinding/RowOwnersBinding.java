/*
 * Binds the row_owners layout, a LinearLayout root holding an info icon and four text views.
 * inflate produces the tree and hands it to bind. bind checks each required child by id, treats
 * the root itself as linearLayoutRecyclerRow, and constructs the binding only when no lookup
 * returns null. The first missing id ends the checks and is named in a NullPointerException. The
 * fields are final, so a binding stays tied to the tree it was built from.
 */
package si.ralsaren.vet.databinding;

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

public final class RowOwnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icInfo;

  /**
   * Same object as getRoot(): bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final LinearLayout linearLayoutRecyclerRow;

  @NonNull
  public final AppCompatTextView tvAcSubject;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvOwnerStatus;

  @NonNull
  public final AppCompatTextView tvPhone;

  private RowOwnersBinding(@NonNull LinearLayout rootView, @NonNull ImageView icInfo,
      @NonNull LinearLayout linearLayoutRecyclerRow, @NonNull AppCompatTextView tvAcSubject,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvOwnerStatus,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.tvAcSubject = tvAcSubject;
    this.tvAddress = tvAddress;
    this.tvOwnerStatus = tvOwnerStatus;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; attaching happens below, by hand,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOwnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the absent view; for example, a missing
    // tv_owner_status means tv_phone is never checked and the message names tv_owner_status.
    missingId: {
      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // No lookup is made here, so the root never triggers the missing-view exception; a root that
      // is not a LinearLayout fails with ClassCastException instead.
      LinearLayout linearLayoutRecyclerRow = (LinearLayout) rootView;

      id = R.id.tv_acSubject;
      AppCompatTextView tvAcSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvAcSubject == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_owner_status;
      AppCompatTextView tvOwnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Five lookups must succeed to get here; rootView is passed twice, once as the private root
      // and once as linearLayoutRecyclerRow.
      return new RowOwnersBinding((LinearLayout) rootView, icInfo, linearLayoutRecyclerRow,
          tvAcSubject, tvAddress, tvOwnerStatus, tvPhone);
    }
    // The message carries the resource name, e.g. "si.ralsaren.vet:id/tv_phone", of the view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
