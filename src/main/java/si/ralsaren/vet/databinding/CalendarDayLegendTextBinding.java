/*
 * Binds the calendar_day_legend_text layout, whose root is itself a TextView with no children to
 * look up. The same view is exposed twice, as getRoot() and as legendText1, so both references
 * always point at one object.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class CalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; text set through either reference changes the one view.
   */
  @NonNull
  public final TextView legendText1;

  private CalendarDayLegendTextBinding(@NonNull TextView rootView, @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as legendText1, so no child search is done; a root that is not a
    // TextView throws ClassCastException here.
    TextView legendText1 = (TextView) rootView;

    return new CalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}
