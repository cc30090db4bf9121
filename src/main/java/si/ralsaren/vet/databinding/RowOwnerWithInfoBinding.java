/*
 * Holds references to the three AppCompatTextView children of the row_owner_with_info layout,
 * whose root is a LinearLayout. inflate builds the tree, and bind finds tvAcSubject, tvAddress and
 * tvGmid by id in that order. bind throws a NullPointerException naming the first one not found,
 * so an instance exists only when all three are present.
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

public final class RowOwnerWithInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAcSubject;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvGmid;

  private RowOwnerWithInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAcSubject, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvGmid) {
    this.rootView = rootView;
    this.tvAcSubject = tvAcSubject;
    this.tvAddress = tvAddress;
    this.tvGmid = tvGmid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnerWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams until the row is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOwnerWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_owner_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOwnerWithInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw with id left at the absent view. For example, a missing
    // tv_address yields its resource name, and tv_gmid is never looked up.
    missingId: {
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

      id = R.id.tv_gmid;
      AppCompatTextView tvGmid = ViewBindings.findChildViewById(rootView, id);
      if (tvGmid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is of
      // another type.
      return new RowOwnerWithInfoBinding((LinearLayout) rootView, tvAcSubject, tvAddress, tvGmid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
