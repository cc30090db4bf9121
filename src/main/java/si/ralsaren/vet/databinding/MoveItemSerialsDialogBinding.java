/*
 * Binds the move_item_serials_dialog layout, whose root is a LinearLayout, to six typed fields:
 * two TextInputEditTexts, a TextInputLayout, an ImageButton, a SurfaceView and a TextView. inflate
 * builds the view tree and hands it to bind. bind resolves the ids in field order and returns a
 * binding only when all six are found; otherwise it throws a NullPointerException naming the first
 * id that came back null.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

public final class MoveItemSerialsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etQtyReq;

  @NonNull
  public final TextInputEditText etSerialNo;

  @NonNull
  public final ImageButton ibScannerSerials;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextInputLayout tilSerialNo;

  @NonNull
  public final TextView tvSerialsTitle;

  /**
   * etQtyReq and etSerialNo share a type and stand next to each other, so a swap in the call from
   * bind would compile and set each field to the other widget.
   */
  private MoveItemSerialsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etQtyReq, @NonNull TextInputEditText etSerialNo,
      @NonNull ImageButton ibScannerSerials, @NonNull SurfaceView surfaceView,
      @NonNull TextInputLayout tilSerialNo, @NonNull TextView tvSerialsTitle) {
    this.rootView = rootView;
    this.etQtyReq = etQtyReq;
    this.etSerialNo = etSerialNo;
    this.ibScannerSerials = ibScannerSerials;
    this.surfaceView = surfaceView;
    this.tilSerialNo = tilSerialNo;
    this.tvSerialsTitle = tvSerialsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveItemSerialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveItemSerialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout params, while false keeps it from attaching.
    // The add below happens only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.move_item_serials_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveItemSerialsDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both et_serial_no and surfaceView are missing, the
      // break fires at et_serial_no and that id is the one reported.
      id = R.id.et_qty_req;
      TextInputEditText etQtyReq = ViewBindings.findChildViewById(rootView, id);
      if (etQtyReq == null) {
        break missingId;
      }

      id = R.id.et_serial_no;
      TextInputEditText etSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNo == null) {
        break missingId;
      }

      id = R.id.ib_scanner_serials;
      ImageButton ibScannerSerials = ViewBindings.findChildViewById(rootView, id);
      if (ibScannerSerials == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.til_serial_no;
      TextInputLayout tilSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_serials_title;
      TextView tvSerialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another class throws ClassCastException
      // even after all six views were found.
      return new MoveItemSerialsDialogBinding((LinearLayout) rootView, etQtyReq, etSerialNo,
          ibScannerSerials, surfaceView, tilSerialNo, tvSerialsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
