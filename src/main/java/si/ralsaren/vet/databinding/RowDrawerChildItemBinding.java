/*
 * Binds a drawer child row whose RelativeLayout root holds a caret container, an image and a
 * title. inflate builds R.layout.row_drawer_child_item and passes the root to bind, which finds
 * the three children in order and stores them with the root. The first missing child ends bind
 * with a NullPointerException naming its id, so a binding is returned only when all three are
 * present.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowDrawerChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final LinearLayout rowDrawerCaret;

  public final ImageView rowDrawerImage;

  public final TextView rowDrawerTitle;

  private RowDrawerChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rowDrawerCaret, @NonNull ImageView rowDrawerImage,
      @NonNull TextView rowDrawerTitle) {
    this.rootView = rootView;
    this.rowDrawerCaret = rowDrawerCaret;
    this.rowDrawerImage = rowDrawerImage;
    this.rowDrawerTitle = rowDrawerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's container layout params stay unset until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens once below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_drawer_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDrawerChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If row_drawer_image is absent, the caret lookup has already passed, id holds
    // R.id.row_drawer_image, and the title is never searched.
    missingId: {
      id = R.id.row_drawer_caret;
      LinearLayout rowDrawerCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowDrawerCaret == null) {
        break missingId;
      }

      id = R.id.row_drawer_image;
      ImageView rowDrawerImage = ViewBindings.findChildViewById(rootView, id);
      if (rowDrawerImage == null) {
        break missingId;
      }

      id = R.id.row_drawer_title;
      TextView rowDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowDrawerTitle == null) {
        break missingId;
      }

      // The given view must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new RowDrawerChildItemBinding((RelativeLayout) rootView, rowDrawerCaret, rowDrawerImage,
          rowDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
