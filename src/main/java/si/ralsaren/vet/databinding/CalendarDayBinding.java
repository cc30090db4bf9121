/*
 * Binds the calendar_day layout: a FrameLayout root holding a TextView and a plain View with id
 * calendarDotView. bind looks up both by id and builds the binding only when both exist; the
 * inflate overloads inflate the layout and pass its root to bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  /**
   * Typed only as View, so any view class at this id satisfies the lookup, and callers get no
   * widget-specific methods through this field.
   */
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
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // Reached only when the day text was found, so a missing dot view reports this id instead.
      id = R.id.calendarDotView;
      View calendarDotView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDotView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
      return new CalendarDayBinding((FrameLayout) rootView, calendarDayText, calendarDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
