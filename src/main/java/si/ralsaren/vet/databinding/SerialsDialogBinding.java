/*
 * Gives typed access to the serials dialog layout: a LinearLayout root with three
 * TextInputEditText fields, a plain EditText, two nested LinearLayouts, a RecyclerView and two
 * TextViews. Inflation goes through LayoutInflater and ends in bind, which finds the nine children
 * by id in a fixed order. The binding is built only when every child is found, so code holding a
 * SerialsDialogBinding can use any field without null checks. A missing id instead raises
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class SerialsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etQtyDifference;

  @NonNull
  public final TextInputEditText etQtyReq;

  @NonNull
  public final TextInputEditText etQtySelected;

  /**
   * This field is typed as plain EditText, so only EditText methods are reachable through it,
   * whatever view carries the et_serial_search id.
   */
  @NonNull
  public final EditText etSerialSearch;

  @NonNull
  public final LinearLayout linearLayoutEmptySerials;

  @NonNull
  public final LinearLayout linearLayoutSerialSearch;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the caller has to supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerviewSerialsDialog;

  @NonNull
  public final TextView tvSerialValidUntilTitle;

  @NonNull
  public final TextView tvSerialsTitle;

  private SerialsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etQtyDifference, @NonNull TextInputEditText etQtyReq,
      @NonNull TextInputEditText etQtySelected, @NonNull EditText etSerialSearch,
      @NonNull LinearLayout linearLayoutEmptySerials,
      @NonNull LinearLayout linearLayoutSerialSearch,
      @NonNull RecyclerView recyclerviewSerialsDialog,
      @NonNull TextView tvSerialValidUntilTitle, @NonNull TextView tvSerialsTitle) {
    this.rootView = rootView;
    this.etQtyDifference = etQtyDifference;
    this.etQtyReq = etQtyReq;
    this.etQtySelected = etQtySelected;
    this.etSerialSearch = etSerialSearch;
    this.linearLayoutEmptySerials = linearLayoutEmptySerials;
    this.linearLayoutSerialSearch = linearLayoutSerialSearch;
    this.recyclerviewSerialsDialog = recyclerviewSerialsDialog;
    this.tvSerialValidUntilTitle = tvSerialValidUntilTitle;
    this.tvSerialsTitle = tvSerialsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller places getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.serials_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported. If et_serial_search and
    // recyclerview_serials_dialog are both missing, the three quantity fields are found, the
    // search stops at et_serial_search, and the message names that id only. The remaining five are
    // never searched.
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
      // The search covers only views below the root. If this id sat on the root itself, the
      // descendant search would not match it and bind would fail.
      LinearLayout linearLayoutEmptySerials = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptySerials == null) {
        break missingId;
      }

      id = R.id.linear_layout_serial_search;
      LinearLayout linearLayoutSerialSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSerialSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_serials_dialog;
      RecyclerView recyclerviewSerialsDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSerialsDialog == null) {
        break missingId;
      }

      id = R.id.tv_serial_valid_until_title;
      TextView tvSerialValidUntilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialValidUntilTitle == null) {
        break missingId;
      }

      id = R.id.tv_serials_title;
      TextView tvSerialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the nine lookups, so a root of another type raises
      // ClassCastException only once all children exist.
      return new SerialsDialogBinding((LinearLayout) rootView, etQtyDifference, etQtyReq,
          etQtySelected, etSerialSearch, linearLayoutEmptySerials, linearLayoutSerialSearch,
          recyclerviewSerialsDialog, tvSerialValidUntilTitle, tvSerialsTitle);
    }
    // getResourceName resolves the stored id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
