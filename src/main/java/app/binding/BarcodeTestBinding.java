/*
 * Binds the activity_barcode_test layout, a RelativeLayout holding a SurfaceView and a TextView.
 * inflate() creates the tree and passes it to bind(), which checks that both children are present
 * before returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class BarcodeTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView barcodeValue;

  private BarcodeTestBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView surfaceView,
      @NonNull TextView barcodeValue) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.barcodeValue = barcodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against. This form therefore suits a root passed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching inside inflate would return parent rather than
    // the layout root, and bind() needs the root. When attachToParent is true, parent must
    // therefore be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_barcode_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txtBarcodeValue;
      TextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      return new BarcodeTestBinding((RelativeLayout) rootView, surfaceView, barcodeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
