/*
 * Binds the day-cell layout, a FrameLayout root holding a day-number TextView and a dot View, into
 * one object; bind() resolves both children by id and fails with the first missing id's resource
 * name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final View calendarDotView;

  private CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView calendarDayText,
      @NonNull View calendarDotView) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.calendarDotView = calendarDotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.calendarDotView;
      View calendarDotView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDotView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-id error.
      return new CalendarDayBinding((FrameLayout) rootView, calendarDayText, calendarDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
