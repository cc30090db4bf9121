/*
 * Binds the add_calendar_layout layout, whose LinearLayout root holds a date EditText, two
 * ImageViews and a LinearLayout of icons. inflate builds the tree and calls bind, which finds each
 * child by id in order and throws a NullPointerException naming the first one that is missing.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class AddCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView imageViewCalendar;

  @NonNull
  public final ImageView imageViewDeleteCalendar;

  @NonNull
  public final LinearLayout linearLayoutCalendarIcons;

  /**
   * Private, so instances come only from bind after all four views are found.
   */
  private AddCalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
      @NonNull ImageView imageViewCalendar, @NonNull ImageView imageViewDeleteCalendar,
      @NonNull LinearLayout linearLayoutCalendarIcons) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewDeleteCalendar = imageViewDeleteCalendar;
    this.linearLayoutCalendarIcons = linearLayoutCalendarIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself comes back. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.add_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCalendarLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id still set to the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, et_date is reported first.
      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.imageView_calendar;
      ImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageView_delete_calendar;
      ImageView imageViewDeleteCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteCalendar == null) {
        break missingId;
      }

      id = R.id.linear_layout_calendar_icons;
      LinearLayout linearLayoutCalendarIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalendarIcons == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AddCalendarLayoutBinding((LinearLayout) rootView, etDate, imageViewCalendar,
          imageViewDeleteCalendar, linearLayoutCalendarIcons);
    }
    // Example: if imageView_delete_calendar is absent, id still holds that id here, and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
