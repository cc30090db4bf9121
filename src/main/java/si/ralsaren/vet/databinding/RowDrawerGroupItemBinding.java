/*
 * Binds the row_drawer_group_item layout to typed references: its RelativeLayout root plus nine
 * child views, all final and non-null. Both inflate overloads inflate the layout and pass the new
 * view to bind, and bind is the only caller of the private constructor; code that already holds an
 * inflated view calls bind directly. bind stops at the first ID it cannot find and throws, so a
 * binding either holds every view or is never created.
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

public final class RowDrawerGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonDrawerRow;

  @NonNull
  public final RelativeLayout drawerHead;

  @NonNull
  public final ImageView rowDrawerCaret;

  @NonNull
  public final TextView rowDrawerExtra;

  @NonNull
  public final ImageView rowDrawerImage;

  @NonNull
  public final TextView rowDrawerTitle;

  @NonNull
  public final TextView tvDrawerHeaderDatabase;

  @NonNull
  public final TextView tvDrawerHeaderLastSync;

  @NonNull
  public final TextView tvDrawerHeaderVersion;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set
   * exactly once and never holds null.
   */
  private RowDrawerGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonDrawerRow, @NonNull RelativeLayout drawerHead,
      @NonNull ImageView rowDrawerCaret, @NonNull TextView rowDrawerExtra,
      @NonNull ImageView rowDrawerImage, @NonNull TextView rowDrawerTitle,
      @NonNull TextView tvDrawerHeaderDatabase, @NonNull TextView tvDrawerHeaderLastSync,
      @NonNull TextView tvDrawerHeaderVersion) {
    this.rootView = rootView;
    this.commonDrawerRow = commonDrawerRow;
    this.drawerHead = drawerHead;
    this.rowDrawerCaret = rowDrawerCaret;
    this.rowDrawerExtra = rowDrawerExtra;
    this.rowDrawerImage = rowDrawerImage;
    this.rowDrawerTitle = rowDrawerTitle;
    this.tvDrawerHeaderDatabase = tvDrawerHeaderDatabase;
    this.tvDrawerHeaderLastSync = tvDrawerHeaderLastSync;
    this.tvDrawerHeaderVersion = tvDrawerHeaderVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDrawerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDrawerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the lines below; attachToParent true therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_drawer_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowDrawerGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched for, which skips the return and lands on the throw. For example, if
    // common_drawer_row is found but drawer_head is not, id is R.id.drawer_head and the seven
    // later IDs are never looked up.
    missingId: {
      id = R.id.common_drawer_row;
      LinearLayout commonDrawerRow = ViewBindings.findChildViewById(rootView, id);
      if (commonDrawerRow == null) {
        break missingId;
      }

      id = R.id.drawer_head;
      RelativeLayout drawerHead = ViewBindings.findChildViewById(rootView, id);
      if (drawerHead == null) {
        break missingId;
      }

      id = R.id.row_drawer_caret;
      ImageView rowDrawerCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowDrawerCaret == null) {
        break missingId;
      }

      id = R.id.row_drawer_extra;
      TextView rowDrawerExtra = ViewBindings.findChildViewById(rootView, id);
      if (rowDrawerExtra == null) {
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

      id = R.id.tv_drawer_header_database;
      TextView tvDrawerHeaderDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeaderDatabase == null) {
        break missingId;
      }

      id = R.id.tv_drawer_header_last_sync;
      TextView tvDrawerHeaderLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeaderLastSync == null) {
        break missingId;
      }

      id = R.id.tv_drawer_header_version;
      TextView tvDrawerHeaderVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeaderVersion == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new RowDrawerGroupItemBinding((RelativeLayout) rootView, commonDrawerRow, drawerHead,
          rowDrawerCaret, rowDrawerExtra, rowDrawerImage, rowDrawerTitle, tvDrawerHeaderDatabase,
          tvDrawerHeaderLastSync, tvDrawerHeaderVersion);
    }
    // Turns the numeric ID into its full resource name, such as si.ralsaren.vet:id/drawer_head, so
    // the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
