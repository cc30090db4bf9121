/*
 * Gives typed access to the calendar event row: inflate() builds the view tree from
 * R.layout.row_list_caledar_event_rv and hands its root to bind(), which looks up seven required
 * children and keeps them with the ConstraintLayout root. bind() can also be called directly on a
 * view tree that already exists. Any missing child stops construction with a NullPointerException
 * that names its id, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class CalendarEventRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeUntil;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * Reached only through bind(), which has already checked every argument for null.
   */
  private CalendarEventRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull LinearLayout itemContent,
      @NonNull ImageView ivTreatment, @NonNull TextView timeFrom, @NonNull TextView timeUntil,
      @NonNull TextView tvNote, @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.itemContent = itemContent;
    this.ivTreatment = ivTreatment;
    this.timeFrom = timeFrom;
    this.timeUntil = timeUntil;
    this.tvNote = tvNote;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, because inflate() would
    // otherwise return the parent and bind() would search the wrong view; parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.row_list_caledar_event_rv, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first absent view: if both tv_note and
    // tv_row_title are missing, only tv_note is reported.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_treatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.timeFrom;
      TextView timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.timeUntil;
      TextView timeUntil = ViewBindings.findChildViewById(rootView, id);
      if (timeUntil == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // Four arguments are TextViews, so a swapped order would still compile; the order must match
      // the constructor's parameter list exactly.
      return new CalendarEventRowBinding((ConstraintLayout) rootView, cardViewCycle, itemContent,
          ivTreatment, timeFrom, timeUntil, tvNote, tvRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
