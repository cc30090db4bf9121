/*
 * Holds typed references to the views of the dialog_create_sticker layout: a LinearLayout root, an
 * EditText and three TextViews. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id before the private constructor stores them. A child missing
 * from the layout makes bind throw a NullPointerException naming its id, so callers get either a
 * complete binding or an exception.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogCreateStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStickerNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateSticker;

  @NonNull
  public final TextView tvStickerNumber;

  /**
   * Only bind calls this, and only after all four lookups returned non-null views.
   */
  private DialogCreateStickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStickerNumber, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateSticker, @NonNull TextView tvStickerNumber) {
    this.rootView = rootView;
    this.etStickerNumber = etStickerNumber;
    this.tvCancel = tvCancel;
    this.tvCreateSticker = tvCreateSticker;
    this.tvStickerNumber = tvStickerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from the root's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root after inflation and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is et_sticker_number, tv_cancel, tv_create_sticker, tv_sticker_number; id
    // holds the current one, so with the EditText and tv_create_sticker both missing the message
    // names et_sticker_number.
    missingId: {
      id = R.id.et_sticker_number;
      // The lookup result is cast to EditText at assignment, so another view type under this id
      // throws ClassCastException instead of reaching the missing-view path.
      EditText etStickerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStickerNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_sticker;
      TextView tvCreateSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSticker == null) {
        break missingId;
      }

      id = R.id.tv_sticker_number;
      TextView tvStickerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerNumber == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or this cast throws.
      return new DialogCreateStickerBinding((LinearLayout) rootView, etStickerNumber, tvCancel,
          tvCreateSticker, tvStickerNumber);
    }
    // Turns the id of the failing step into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
