/*
 * Inflates or binds the serials_dialog layout, whose LinearLayout root holds: three quantity text
 * inputs, a serial search field and its layout, an empty-state layout, a RecyclerView and two
 * title texts. Both inflate overloads end in bind. bind resolves all nine child ids in a fixed
 * order and calls the private constructor only once every one is found. A missing id stops the
 * lookups there and throws a NullPointerException carrying its resource name, so a partly bound
 * object is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class SerialsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, it is set once in the constructor and cannot be null afterwards,
   * because bind rejects null lookups.
   */
  @NonNull
  public final TextInputEditText etQtyDifference;

  @NonNull
  public final TextInputEditText etQtyReq;

  @NonNull
  public final TextInputEditText etQtySelected;

  @NonNull
  public final EditText etSerialSearch;

  @NonNull
  public final LinearLayout emptySerialsLayout;

  @NonNull
  public final LinearLayout serialSearchLayout;

  @NonNull
  public final RecyclerView serialsRecyclerView;

  @NonNull
  public final TextView validUntilTitleText;

  @NonNull
  public final TextView serialsTitleText;

  /**
   * Private and unchecked: bind is the only caller and supplies views that have already passed
   * their null checks.
   */
  private SerialsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etQtyDifference, @NonNull TextInputEditText etQtyReq,
      @NonNull TextInputEditText etQtySelected, @NonNull EditText etSerialSearch,
      @NonNull LinearLayout emptySerialsLayout, @NonNull LinearLayout serialSearchLayout,
      @NonNull RecyclerView serialsRecyclerView, @NonNull TextView validUntilTitleText,
      @NonNull TextView serialsTitleText) {
    this.rootView = rootView;
    this.etQtyDifference = etQtyDifference;
    this.etQtyReq = etQtyReq;
    this.etQtySelected = etQtySelected;
    this.etSerialSearch = etSerialSearch;
    this.emptySerialsLayout = emptySerialsLayout;
    this.serialSearchLayout = serialSearchLayout;
    this.serialsRecyclerView = serialsRecyclerView;
    this.validUntilTitleText = validUntilTitleText;
    this.serialsTitleText = serialsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, so inflate returns the dialog's own root. Passing
    // parent still gives that root layout params taken from the parent.
    View root = inflater.inflate(R.layout.serials_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to its field's type. A view with a matching id but a
   * different class therefore fails with ClassCastException at that assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static SerialsDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_qty_difference;
      TextInputEditText etQtyDifference = ViewBindings.findChildViewById(rootView, id);
      if (etQtyDifference == null) {
        break missingId;
      }

      id = R.id.et_qty_req;
      TextInputEditText etQtyReq = ViewBindings.findChildViewById(rootView, id);
      if (etQtyReq == null) {
        break missingId;
      }

      id = R.id.et_qty_selected;
      TextInputEditText etQtySelected = ViewBindings.findChildViewById(rootView, id);
      if (etQtySelected == null) {
        break missingId;
      }

      id = R.id.et_serial_search;
      EditText etSerialSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSerialSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_serials;
      LinearLayout emptySerialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySerialsLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_serial_search;
      LinearLayout serialSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialSearchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_serials_dialog;
      RecyclerView serialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_serial_valid_until_title;
      TextView validUntilTitleText = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTitleText == null) {
        break missingId;
      }

      id = R.id.tv_serials_title;
      TextView serialsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serialsTitleText == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout and runs only after all nine lookups
      // pass.
      return new SerialsDialogBinding((LinearLayout) rootView, etQtyDifference, etQtyReq,
          etQtySelected, etSerialSearch, emptySerialsLayout, serialSearchLayout, serialsRecyclerView,
          validUntilTitleText, serialsTitleText);
    }
    // Example: if et_qty_req is absent, only et_qty_difference has been found and id holds
    // R.id.et_qty_req at the break. The thrown message then ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
