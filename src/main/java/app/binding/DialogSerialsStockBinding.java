/*
 * Gives typed access to the views of the serials stock dialog layout: a RecyclerView, a title, a
 * titles row, a valid-until title and one more layout. The inflate overloads load
 * R.layout.dialog_serials_stock and pass the root to bind. bind finds the five required views in
 * order, throws naming the first one missing, and otherwise passes them with the root to the
 * private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogSerialsStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptySerialsLayout;

  @NonNull
  public final RecyclerView serialsRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final LinearLayout titlesLayout;

  @NonNull
  public final AppCompatTextView validUntilTitle;

  private DialogSerialsStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptySerialsLayout, @NonNull RecyclerView serialsRecyclerView,
      @NonNull AppCompatTextView dialogTitle, @NonNull LinearLayout titlesLayout,
      @NonNull AppCompatTextView validUntilTitle) {
    this.rootView = rootView;
    this.emptySerialsLayout = emptySerialsLayout;
    this.serialsRecyclerView = serialsRecyclerView;
    this.dialogTitle = dialogTitle;
    this.titlesLayout = titlesLayout;
    this.validUntilTitle = validUntilTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSerialsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attaching is done with addView so
   * that bind gets the inflated root. Passing attachToParent true with a null parent fails on that
   * addView call.
   */
  @NonNull
  public static DialogSerialsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_serials_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSerialsStockBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.linear_layout_empty_serials_stock;
      LinearLayout emptySerialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySerialsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_serials_dialog_stock;
      RecyclerView serialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.serial_stock_dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.serial_stock_dialog_titles;
      LinearLayout titlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlesLayout == null) {
        break missingId;
      }

      id = R.id.tv_serial_valid_until_title_stock;
      AppCompatTextView validUntilTitle = ViewBindings.findChildViewById(rootView, id);
      if (validUntilTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogSerialsStockBinding((ConstraintLayout) rootView, emptySerialsLayout,
          serialsRecyclerView, dialogTitle, titlesLayout, validUntilTitle);
    }
    // Turns the last attempted id into its resource name. For example, if only the first two views
    // exist, the third lookup fails and the message ends with id/serial_stock_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
