/*
 * Binds the floating-action-button menu layout, a LinearLayout root holding a card, the main
 * FloatingActionButton and a title text. bind() looks up three children by id, reuses the root
 * itself as fabLayout, then builds the binding or reports the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFabCard;

  @NonNull
  public final FloatingActionButton fabMainFab;

  /**
   * Always the same object as getRoot(); both fields hold the root.
   */
  @NonNull
  public final LinearLayout fabLayout;

  /**
   * Declared as AppCompatTextView, so the element under tv_fab_title must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvFabTitle;

  private FabMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFabCard,
      @NonNull FloatingActionButton fabMainFab, @NonNull LinearLayout fabLayout,
      @NonNull AppCompatTextView tvFabTitle) {
    this.rootView = rootView;
    this.cvFabCard = cvFabCard;
    this.fabMainFab = fabMainFab;
    this.fabLayout = fabLayout;
    this.tvFabTitle = tvFabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_fab_card;
      CardView cvFabCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFabCard == null) {
        break missingId;
      }

      id = R.id.fab_main_fab;
      FloatingActionButton fabMainFab = ViewBindings.findChildViewById(rootView, id);
      if (fabMainFab == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only beneath rootView; a
      // root that is not a LinearLayout throws ClassCastException here, before tv_fab_title is
      // checked.
      LinearLayout fabLayout = (LinearLayout) rootView;

      id = R.id.tv_fab_title;
      AppCompatTextView tvFabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFabTitle == null) {
        break missingId;
      }

      return new FabMenuBinding((LinearLayout) rootView, cvFabCard, fabMainFab, fabLayout,
          tvFabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
